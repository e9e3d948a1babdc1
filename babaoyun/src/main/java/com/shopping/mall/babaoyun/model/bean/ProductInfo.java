/*
 * Carries a product listing response: a message, a numeric code and a DataBean whose goods_list
 * holds one GoodsListBean per item, all as public fields with no accessors.
 */
package com.shopping.mall.babaoyun.model.bean;

import java.util.List;

public class ProductInfo {

    public String msg;
    public DataBean data;
    public int code;

    public static class DataBean {
        public List<GoodsListBean> goods_list;

        public static class GoodsListBean {

            public int goods_id;
            public String goods_name;
            /**
             * Prices are Strings while discount and the counts are ints that default to 0.
             */
            public String shop_price;
            public String market_price;
            public int discount;
            public String original_img;
            public int sales_sum;
            public int exchange_integral;
            public int max_exchange_integral;
            public String exchange_price;
            public int is_vip_user;
        }
    }
}
