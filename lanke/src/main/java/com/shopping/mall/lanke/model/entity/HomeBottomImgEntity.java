package com.shopping.mall.lanke.model.entity;

/**
 * One image of the lower home image list.
 */
public class HomeBottomImgEntity {
    private String link;
    private String imgurl;

    public HomeBottomImgEntity(String link, String imgurl) {
        this.link = link;
        this.imgurl = imgurl;
    }

    public String getImgurl() {
        return imgurl;
    }
}
