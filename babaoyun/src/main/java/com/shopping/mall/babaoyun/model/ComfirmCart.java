/*
 * Read-only holder of code, data and msg. No code here assigns them, so each stays null until
 * filled from the reply.
 */
package com.shopping.mall.babaoyun.model;

import com.shopping.mall.babaoyun.model.data.ComfirmCartData;

/**
 * Reply of the order preview (COMFIRM_CART, RIGHT_COMFIRM_CART).
 */
public class ComfirmCart {
    private String code;
    private ComfirmCartData data;
    private String msg;

    public String getCode() {
        return code;
    }

    public ComfirmCartData getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
