/*
 * Holds the profile reply: public code, msg and data, with the name, avatar, real-name flag and
 * the money balances inside DataBean.
 */
package com.shopping.mall.babaoyun.model.bean;

/**
 * Reply of user/get_userinfo_new: the profile.
 */
public class PersonInfo {
    /**
     * Unlike most replies here, these three fields are public and have no getters; callers read
     * them directly.
     */
    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean {
        private String name;
        private String head_pic;
        /**
         * is_real is an int flag and reads 0 when absent.
         */
        private int is_real;
        /**
         * The balances are Strings kept as sent and are null when a key is missing, so parse them
         * with care.
         */
        private String user_money;
        private String coupon;
        private String distribution_money;
        private String performance_money;
        private String gold_points;

        public String getName() {
            return name;
        }

        public String getHead_pic() {
            return head_pic;
        }

        public int getIs_real() {
            return is_real;
        }

        public String getUser_money() {
            return user_money;
        }

        public String getCoupon() {
            return coupon;
        }

        public String getDistribution_money() {
            return distribution_money;
        }

        public String getPerformance_money() {
            return performance_money;
        }

        public String getGold_points() {
            return gold_points;
        }
    }
}
