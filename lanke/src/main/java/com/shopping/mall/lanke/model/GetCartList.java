/*
 * Gson fills code and data by field name. code is kept as text, so callers compare it as a String.
 */
package com.shopping.mall.lanke.model;

import com.shopping.mall.lanke.model.data.GetCartListData;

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
