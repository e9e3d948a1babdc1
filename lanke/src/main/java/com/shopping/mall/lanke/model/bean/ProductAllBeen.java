/*
 * Holds one goods-list page: a public data object wrapping goods_list, and a private count read
 * through getCount. Each goods row keeps id, name, image, sales, price and the exchange-integral
 * amount, all as strings.
 */
package com.shopping.mall.lanke.model.bean;

import java.util.List;

/**
 * Reply of goods/get_goods_list_all and of goods/get_goods_list for one shop.
 */
public class ProductAllBeen {
    public DataBean data;
    /**
     * Stays 0 when the reply has no count, since it is an int.
     */
    private int count;

    public int getCount() {
        return count;
    }

    public static class DataBean {
        public List<GoodsListBean> goods_list;
    }

    public static class GoodsListBean {
        private String goods_id;
        private String goods_name;
        private String original_img;
        private String sales_sum;
        private String shop_price;
        /**
         * Kept as text like the price; parse it before comparing or summing.
         */
        private String max_exchange_integral;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getOriginal_img() {
            return original_img;
        }

        public String getSales_sum() {
            return sales_sum;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getMax_exchange_integral() {
            return max_exchange_integral;
        }
    }
}
