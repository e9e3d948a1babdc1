/*
 * Read-only holder of code and the cart data; its fields stay null until filled from the reply.
 */
package com.shopping.mall.babaoyun.model;

import com.shopping.mall.babaoyun.model.data.GetCartListData;

/**
 * Reply of GET_CART_LIST.
 */
public class GetCartList {
    private String code;
    private GetCartListData data;

    public String getCode() {
        return code;
    }

    public GetCartListData getData() {
        return data;
    }
}
