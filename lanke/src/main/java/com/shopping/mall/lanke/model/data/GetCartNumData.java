/*
 * Holds the cart count as a string, so any numeric use needs parsing.
 */
package com.shopping.mall.lanke.model.data;

public class GetCartNumData {
	public String cart_num;

	public String getCart_num() {
		return cart_num;
	}

	public void setCart_num(String cart_num) {
		this.cart_num = cart_num;
	}
}
