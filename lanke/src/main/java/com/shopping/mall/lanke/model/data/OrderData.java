/*
 * Wraps one public order_list of OrderDataList entries; the field and the accessors share the same
 * reference.
 */
package com.shopping.mall.lanke.model.data;

import java.util.List;

public class OrderData {

	public List<OrderDataList> order_list;

	public List<OrderDataList> getOrder_list() {
		return order_list;
	}

	public void setOrder_list(List<OrderDataList> order_list) {
		this.order_list = order_list;
	}
}
