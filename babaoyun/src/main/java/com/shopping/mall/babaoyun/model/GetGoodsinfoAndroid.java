/*
 * Read-only holder of code and the product data. Both getters return the fields as held, null
 * until filled.
 */
package com.shopping.mall.babaoyun.model;

import com.shopping.mall.babaoyun.model.data.GetGoodsinfoAndroidData;

/**
 * Reply of GET_GOODS_INFO_ANDROID: product details.
 */
public class GetGoodsinfoAndroid {
    private String code;
    private GetGoodsinfoAndroidData data;

    public String getCode() {
        return code;
    }

    public GetGoodsinfoAndroidData getData() {
        return data;
    }
}
