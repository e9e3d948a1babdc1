/*
 * Wraps one public goods list of CollectListDataGoods entries, null until assigned directly or
 * through setGoods.
 */
package com.shopping.mall.babaoyun.model.data;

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
