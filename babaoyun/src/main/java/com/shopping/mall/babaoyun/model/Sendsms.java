package com.shopping.mall.babaoyun.model;

/**
 * Reply of SEND_SMS, and of the other requests that need only code and msg.
 */
public class Sendsms {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
