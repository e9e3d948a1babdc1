package com.shopping.mall.lanke.model.bean;

import java.util.List;

/**
 * Reply of the banner and image lists of the home page.
 */
public class HomeBannerBeen {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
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
