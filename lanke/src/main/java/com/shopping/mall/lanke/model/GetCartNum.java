/*
 * Same shape as GetCartList: code is kept as text and data is one object, and Gson fills both by
 * field name.
 */
package com.shopping.mall.lanke.model;

import com.shopping.mall.lanke.model.data.GetCartNumData;

/**
 * Reply of GET_CART_NUM.
 */
public class GetCartNum {
	private String code;
	private GetCartNumData data;

	public String getCode() {
		return code;
	}

	public GetCartNumData getData() {
		return data;
	}
}
