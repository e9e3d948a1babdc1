/*
 * Holds a numeric HTTP status code; valueOf makes a new instance on each call, and toString prints
 * just the number.
 */
package com.baidu.wallet.core.restframework.http;

public final class HttpStatus {
    private final int statusCode;

    private HttpStatus(int statusCode) {
        this.statusCode = statusCode;
    }

    public static HttpStatus valueOf(int statusCode) {
        return new HttpStatus(statusCode);
    }

    @Override
    public String toString() {
        return String.valueOf(this.statusCode);
    }
}
