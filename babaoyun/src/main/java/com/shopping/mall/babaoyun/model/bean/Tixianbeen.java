/*
 * Holds the withdrawals as two public fields: msg carries the list and data carries two totals.
 * Neither has a getter on the outer class.
 */
package com.shopping.mall.babaoyun.model.bean;

import java.util.List;

/**
 * Reply of user/get_ask_money: msg is the withdrawal list, data the totals.
 */
public class Tixianbeen {
    public DataBean data;
    public List<MsgBean> msg;

    public static class DataBean {
        /**
         * num and num2 are Strings and are null when absent.
         */
        private String num;
        private String num2;

        public String getNum() {
            return num;
        }

        public String getNum2() {
            return num2;
        }
    }

    public static class MsgBean {
        private String account_name;
        private String add_time;
        private String money;
        private String remark;
        /**
         * status is an int per withdrawal and reads 0 when absent; money stays a String and must
         * be parsed before arithmetic.
         */
        private int status;

        public String getAccount_name() {
            return account_name;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getMoney() {
            return money;
        }

        public String getRemark() {
            return remark;
        }

        public int getStatus() {
            return status;
        }
    }
}
