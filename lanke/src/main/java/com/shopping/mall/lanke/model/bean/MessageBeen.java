/*
 * Holds the marquee reply: a status code and a nested object whose one field, position_desc,
 * carries the text to show.
 */
package com.shopping.mall.lanke.model.bean;

/**
 * Reply of user/advertising: the marquee text.
 */
public class MessageBeen {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String position_desc;

        public String getPosition_desc() {
            return position_desc;
        }
    }
}
