package com.shopping.mall.lanke.model.bean;

/**
 * Status-only reply: code 200 is success, msg is shown.
 */
public class SuccessBeen {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
