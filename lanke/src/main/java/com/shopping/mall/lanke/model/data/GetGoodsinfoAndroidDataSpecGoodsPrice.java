package com.shopping.mall.lanke.model.data;

/**
 * Price and stock of one spec combination; key joins the item_ids of the chosen spec items.
 */
public class GetGoodsinfoAndroidDataSpecGoodsPrice {
	public String key;
	public String key_name;
	public String price;
	public String store_count;

	public String getKey() {
		return key;
	}

	public String getKey_name() {
		return key_name;
	}

	public String getPrice() {
		return price;
	}

	public String getStore_count() {
		return store_count;
	}
}
