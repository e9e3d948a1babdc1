/*
 * Holds the home recommendations as a list of groups, each with its own list of goods, so reading
 * a product takes two levels: data, then goods.
 */
package com.shopping.mall.babaoyun.model.bean;

import java.util.List;

/**
 * Reply of the home recommendations: groups of goods (see GetIndexRecommend).
 */
public class HomeBean {
    /**
     * There is no code field, so a failed or empty reply shows only as data being null.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private List<GoodsBean> goods;

        public List<GoodsBean> getGoods() {
            return goods;
        }
    }

    public static class GoodsBean {
        private String goods_id;
        private String goods_name;
        private String original_img;
        /**
         * Both prices stay Strings as sent: showing them needs no parse, but comparing them does.
         */
        private String shop_price;
        private String market_price;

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

        public String getMarket_price() {
            return market_price;
        }
    }
}
