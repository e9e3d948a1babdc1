/*
 * Gson fills an int code and one object holding the two totals.
 */
package com.shopping.mall.lanke.model.bean;

/**
 * Reply of user/get_child_count: downline counts.
 */
public class CountTeamBeen {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Both totals stay the reply's strings. A missing key gives null rather than "0".
         */
        private String z_total;
        private String j_total;

        public String getZ_total() {
            return z_total;
        }

        public String getJ_total() {
            return j_total;
        }
    }
}
