/*
 * Holds code, msg and a list of banner slides, each with an image and an ad_link. The getters
 * return the fields as held, so the list is shared, not copied.
 */
package com.shopping.mall.babaoyun.model;

import java.util.List;

/**
 * Reply of GET_INDEX_AD: the top banner.
 */
public class InderxPic {
    private String code;
    private List<DataBean> data;
    private String msg;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private String image;
        private String ad_link;

        public String getImage() {
            return image;
        }

        public String getAd_link() {
            return ad_link;
        }
    }
}
