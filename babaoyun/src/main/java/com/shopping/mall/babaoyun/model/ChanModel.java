package com.shopping.mall.babaoyun.model;

/**
 * Status-only reply of the NoHttp requests: code "0" is success, msg is shown otherwise.
 */
public class ChanModel {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
