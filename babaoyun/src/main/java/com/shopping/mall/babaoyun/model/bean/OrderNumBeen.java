/*
 * Holds order counts for three states, reached through getData() and then get_$0, get_$1 or
 * get_$2.
 */
package com.shopping.mall.babaoyun.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of user/get_order_number: order counts by state, under the keys "0", "1" and "2".
 */
public class OrderNumBeen {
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
         * Java names cannot start with a digit, so SerializedName maps the keys "0", "1" and "2"
         * onto these fields.
         */
        @SerializedName("0")
        private NumberBean _$0;
        @SerializedName("1")
        private NumberBean _$1;
        @SerializedName("2")
        private NumberBean _$2;

        public NumberBean get_$0() {
            return _$0;
        }

        public NumberBean get_$1() {
            return _$1;
        }

        public NumberBean get_$2() {
            return _$2;
        }
    }

    /**
     * A state missing from the reply leaves its NumberBean null, so check for null before calling
     * getNumber.
     */
    public static class NumberBean {
        private int number;

        public int getNumber() {
            return number;
        }
    }
}
