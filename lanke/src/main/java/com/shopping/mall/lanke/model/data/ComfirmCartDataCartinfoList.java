/*
 * One preview line: shop name, image, goods name, quantity, unit price, fee, line total, market
 * price, postage and the chosen spec as a key and a name.
 */
package com.shopping.mall.lanke.model.data;

/**
 * One line of the order preview.
 */
public class ComfirmCartDataCartinfoList {
	public String supplier_name;
	public String original_img;
	public String goods_name;
	/**
	 * Quantity and amounts are strings; parse them before multiplying or summing.
	 */
	public String goods_num;
	public String goods_price;
	public String goods_fee;
	/**
	 * goods_total comes from the reply as given; nothing here checks it against price times
	 * quantity.
	 */
	public String goods_total;
	public String market_price;
	public String postage;
	public String spec_key;
	public String spec_key_name;

	public String getSupplier_name() {
		return supplier_name;
	}

	public String getOriginal_img() {
		return original_img;
	}

	public String getGoods_name() {
		return goods_name;
	}

	public String getGoods_num() {
		return goods_num;
	}

	public String getGoods_price() {
		return goods_price;
	}

	public String getGoods_fee() {
		return goods_fee;
	}

	public String getGoods_total() {
		return goods_total;
	}

	public String getMarket_price() {
		return market_price;
	}

	public String getPostage() {
		return postage;
	}

	public String getSpec_key() {
		return spec_key;
	}

	public String getSpec_key_name() {
		return spec_key_name;
	}
}
