/*
 * Holds one page of the coupon statement: a count and rows with id, text, time, coupon amount and
 * type.
 */
package com.shopping.mall.babaoyun.model.bean;

import java.util.List;

/**
 * Reply of user/turn_voucher_water: the coupon statement, one page.
 */
public class QuanLiushui {
    /**
     * count is read independently of data; with no code field, an error reply leaves count at 0
     * and data null.
     */
    private int count;
    private List<DataBean> data;

    public int getCount() {
        return count;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String content;
        private String addtime;
        /**
         * coupon is the amount as a String; parse it before summing.
         */
        private String coupon;
        private String type;

        public String getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getCoupon() {
            return coupon;
        }

        public String getType() {
            return type;
        }
    }
}
