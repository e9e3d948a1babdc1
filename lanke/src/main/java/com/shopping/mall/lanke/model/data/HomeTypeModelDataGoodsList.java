/*
 * A category-list product with id, name, image, price and exchange-integral amount, all public
 * strings that the getters return unchanged.
 */
package com.shopping.mall.lanke.model.data;

/**
 * One product of a category list.
 */
public class HomeTypeModelDataGoodsList {
	public String goods_id;
	public String goods_name;
	public String original_img;
	public String shop_price;
	/**
	 * Text like the price; parse it before using it in sums.
	 */
	public String max_exchange_integral;

	public String getGoods_id() {
		return goods_id;
	}

	public String getGoods_name() {
		return goods_name;
	}

	public String getOriginal_img() {
		return original_img;
	}

	public String getShop_price() {
		return shop_price;
	}

	public String getMax_exchange_integral() {
		return max_exchange_integral;
	}
}
