/*
 * Groups one GetGoodsinfoAndroidDataGoods with two lists, filter_spec and spec_goods_price, each
 * public with matching accessors. The two lists are separate references held as given, so nothing
 * here links a spec entry to a price entry; any matching between them is done by the caller.
 */
package com.shopping.mall.lanke.model.data;

import java.util.List;

public class GetGoodsinfoAndroidData {

	public GetGoodsinfoAndroidDataGoods goods;
	public List<GetGoodsinfoAndroidDatafilterSpec> filter_spec;
	public List<GetGoodsinfoAndroidDataSpecGoodsPrice> spec_goods_price;


	public List<GetGoodsinfoAndroidDatafilterSpec> getFilter_spec() {
		return filter_spec;
	}

	public void setFilter_spec(List<GetGoodsinfoAndroidDatafilterSpec> filter_spec) {
		this.filter_spec = filter_spec;
	}

	public List<GetGoodsinfoAndroidDataSpecGoodsPrice> getSpec_goods_price() {
		return spec_goods_price;
	}

	public void setSpec_goods_price(List<GetGoodsinfoAndroidDataSpecGoodsPrice> spec_goods_price) {
		this.spec_goods_price = spec_goods_price;
	}

	public GetGoodsinfoAndroidDataGoods getGoods() {
		return goods;
	}

	public void setGoods(GetGoodsinfoAndroidDataGoods goods) {
		this.goods = goods;
	}
}
