/*
 * Wraps one public goods list of CollectListDataGoods items, shared as-is by the field and the
 * accessors.
 */
package com.shopping.mall.lanke.model.data;

import java.util.List;

public class CollectListData {
public List<CollectListDataGoods> goods;

	public List<CollectListDataGoods> getGoods() {
		return goods;
	}

	public void setGoods(List<CollectListDataGoods> goods) {
		this.goods = goods;
	}
}
