/*
 * Holds the ranking reply: code, message and a list of entries with only an avatar and a name
 * each.
 */
package com.shopping.mall.lanke.model.bean;

import java.util.List;

/**
 * Reply of user/rank: the day's top five.
 */
public class TeamPaihangBeen {
    private int code;
    /**
     * Keeps the reply's array order; nothing in this class sorts it or limits it to five.
     */
    private List<DataBean> data;
    private String msg;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private String head_pic;
        private String name;

        public String getHead_pic() {
            return head_pic;
        }

        public String getName() {
            return name;
        }
    }
}
