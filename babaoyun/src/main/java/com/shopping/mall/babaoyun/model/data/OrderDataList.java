/*
 * Carries one order's values for display, each as a String exposed both as a public field and
 * through a getter that returns it unchanged. Nothing here parses, checks or formats, so amounts
 * such as goods_price, order_amount and payables, and the count in count_goods_num, stay text, and
 * any arithmetic or number formatting falls to the caller.
 */
package com.shopping.mall.babaoyun.model.data;

/**
 * One order of OrderData.order_list.
 */
public class OrderDataList {
    public String order_id;
    public String order_sn;
    public String add_time;
    public String shop_name;
    public String shop_type;
    public String goods_name;
    public String original_img;
    public String goods_price;
    public String count_goods_num;
    public String order_amount;
    public String payables;

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getShop_type() {
        return shop_type;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getOriginal_img() {
        return original_img;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getCount_goods_num() {
        return count_goods_num;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public String getPayables() {
        return payables;
    }
}
