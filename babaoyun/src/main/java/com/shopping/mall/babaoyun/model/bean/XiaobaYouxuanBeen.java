/*
 * Holds one page of a goods feed: code, a count, and product rows with id, name, image, sales,
 * price, a VIP flag and max_exchange_integral.
 */
package com.shopping.mall.babaoyun.model.bean;

import java.util.List;

/**
 * Reply of the goods feeds (goods/xb_hot, goods/xb_cat, goods/zn_goods, goods/hotGoods).
 */
public class XiaobaYouxuanBeen {
    private int code;
    /**
     * count is kept apart from data; data.size() gives only the rows of this page.
     */
    private int count;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String goods_id;
        private String goods_name;
        private String original_img;
        /**
         * sales_sum and shop_price are Strings as sent.
         */
        private String sales_sum;
        private String shop_price;
        /**
         * is_vip_user is a String here, while GetGoodsinfoAndroidDataGoods keeps it as an int, so
         * a check on this bean must compare text, not numbers.
         */
        private String is_vip_user;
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

        public String getIs_vip_user() {
            return is_vip_user;
        }

        public String getMax_exchange_integral() {
            return max_exchange_integral;
        }
    }
}
