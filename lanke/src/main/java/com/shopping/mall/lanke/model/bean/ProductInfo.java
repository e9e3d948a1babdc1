/*
 * Carries a product listing result as public fields only: a code, a message, and a DataBean that
 * holds the goods list. Prices are kept as strings and counts as ints.
 */
package com.shopping.mall.lanke.model.bean;

import java.util.List;

public class ProductInfo {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public List<GoodsListBean> goods_list;

        public static class GoodsListBean {

            public int goods_id;
            public String goods_name;
            public int sales_sum;
            /**
             * Prices stay strings, so any arithmetic on them needs parsing first.
             */
            public String shop_price;
            public String market_price;
            public String original_img;
            public String exchange_price;
            public int exchange_integral;
            public int max_exchange_integral;
            public int discount;
            public int is_vip_user;
        }
    }
}
