/*
 * Gson fills code and data by field name. A reply without data leaves it null, so read code first.
 */
package com.shopping.mall.lanke.model;

import com.shopping.mall.lanke.model.data.GetGoodsinfoAndroidData;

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
