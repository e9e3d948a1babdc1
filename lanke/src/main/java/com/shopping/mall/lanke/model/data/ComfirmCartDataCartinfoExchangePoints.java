/*
 * Holds an integer is_vip flag and two totals kept as strings; values are stored and returned
 * unchanged, with no parsing.
 */
package com.shopping.mall.lanke.model.data;

public class ComfirmCartDataCartinfoExchangePoints {

	/**
	 * An int rather than a boolean, so callers compare it to a number; it reads 0 until set.
	 */
	public int is_vip;
	public String total_exchange_points;
	public String taotal_exchage_price;

	public int getIs_vip() {
		return is_vip;
	}

	public void setIs_vip(int is_vip) {
		this.is_vip = is_vip;
	}

	public String getTotal_exchange_points() {
		return total_exchange_points;
	}

	public void setTotal_exchange_points(String total_exchange_points) {
		this.total_exchange_points = total_exchange_points;
	}

	public String getTaotal_exchage_price() {
		return taotal_exchage_price;
	}

	public void setTaotal_exchage_price(String taotal_exchage_price) {
		this.taotal_exchage_price = taotal_exchage_price;
	}
}
