/*
 * Groups the preview's lines, the total price as a string and the exchange-points part, all public
 * fields with matching getters.
 */
package com.shopping.mall.lanke.model.data;

import java.util.List;

/**
 * Goods and totals of the order preview.
 */
public class ComfirmCartDataCartinfo {
	public List<ComfirmCartDataCartinfoList> cartList;
	public String total_price;
	public ComfirmCartDataCartinfoExchangePoints exchange_points;

	public List<ComfirmCartDataCartinfoList> getCartList() {
		return cartList;
	}

	public String getTotal_price() {
		return total_price;
	}

	public ComfirmCartDataCartinfoExchangePoints getExchange_points() {
		return exchange_points;
	}
}
