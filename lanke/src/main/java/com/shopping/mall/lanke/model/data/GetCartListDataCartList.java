/*
 * One cart line with its own id, the goods id, name, quantity, price, image, selected flag, spec
 * name and shop name.
 */
package com.shopping.mall.lanke.model.data;

/**
 * One cart line.
 */
public class GetCartListDataCartList {
	/**
	 * Two ids sit here: id for the cart line and goods_id for the product.
	 */
	public String id;
	public String goods_id;
	public String goods_name;
	public String goods_num;
	public String goods_price;
	public String original_img;
	/**
	 * A string flag, not a boolean, so compare its text.
	 */
	public String selected;
	public String spec_key_name;
	public String supplier_name;

	public String getId() {
		return id;
	}

	public String getGoods_id() {
		return goods_id;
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

	public String getOriginal_img() {
		return original_img;
	}

	public String getSelected() {
		return selected;
	}

	public String getSpec_key_name() {
		return spec_key_name;
	}

	public String getSupplier_name() {
		return supplier_name;
	}
}
