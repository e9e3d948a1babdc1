/*
 * Holds one favourite product: id, name, image and price. Each is a public String that also has a
 * getter, and each is null when absent.
 */
package com.shopping.mall.babaoyun.model.data;

/**
 * One favourite in CollectListData.goods.
 */
public class CollectListDataGoods {
    public String goods_id;
    public String goods_name;
    public String original_img;
    public String shop_price;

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
}
