/*
 * Holds one page of the balance statement: a count and rows with text, time, amount, type and the
 * two user ids of the transfer.
 */
package com.shopping.mall.babaoyun.model.bean;

import java.util.List;

/**
 * Reply of user/get_commission_water: the balance statement, one page.
 */
public class Jiangjinbeen {
    /**
     * There is no code field, so this object alone cannot tell an error from an empty page; an
     * absent count reads 0.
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
        private String content;
        private String addtime;
        /**
         * money and type stay Strings, so any sign or category logic must parse them.
         */
        private String money;
        private String type;
        private String to_user_id;
        private String from_user_id;

        public String getContent() {
            return content;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getMoney() {
            return money;
        }

        public String getType() {
            return type;
        }

        public String getTo_user_id() {
            return to_user_id;
        }

        public String getFrom_user_id() {
            return from_user_id;
        }
    }
}
