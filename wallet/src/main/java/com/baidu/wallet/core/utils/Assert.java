/*
 * Throws IllegalArgumentException with the given message when a condition is false.
 */
package com.baidu.wallet.core.utils;

public abstract class Assert {
    public static void isTrue(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }
}
