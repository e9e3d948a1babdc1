/*
 * Unlike the String codes of the models package, code here is an int. The options sit in a list
 * field named date, not data, and each option has an id, a name and money, all strings.
 */
package com.shopping.mall.babaoyun.model.bean;

import java.util.List;

/**
 * Reply of user/investList: the recharge options.
 */
public class ChongzhiBeen {
    private int code;
    private List<DateBean> date;

    public int getCode() {
        return code;
    }

    public List<DateBean> getDate() {
        return date;
    }

    public static class DateBean {
        private String id;
        private String name;
        private String money;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getMoney() {
            return money;
        }
    }
}
