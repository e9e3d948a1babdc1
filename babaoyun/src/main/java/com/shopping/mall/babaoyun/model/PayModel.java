/*
 * Only code and msg, both strings, with getters and no setters.
 */
package com.shopping.mall.babaoyun.model;

/**
 * Reply of ADD_ORDER.
 */
public class PayModel {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
