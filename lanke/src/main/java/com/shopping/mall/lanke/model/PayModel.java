package com.shopping.mall.lanke.model;

import com.shopping.mall.lanke.model.data.OrderDataList;

/**
 * Reply of ADD_ORDER: the order placed is in data.
 */
public class PayModel {
	private String code;
	private String msg;
	private OrderDataList data;

	public String getCode() {
		return code;
	}

	public String getMsg() {
		return msg;
	}

	public OrderDataList getData() {
		return data;
	}
}
