package com.shopping.mall.babaoyun.model.entity;

/**
 * One banner item handed to the Banner view.
 */
public class BannersBean {
    private String image;
    private String ad_link;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setAd_link(String ad_link) {
        this.ad_link = ad_link;
    }
}
