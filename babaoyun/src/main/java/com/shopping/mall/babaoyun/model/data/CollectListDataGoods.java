package com.shopping.mall.babaoyun.model.data;

/**
 * One favourite in CollectListData.goods.
 */
public class CollectListDataGoods {
    public String goods_id;

    public String getGoods_id() {
        return goods_id;
    }
}
