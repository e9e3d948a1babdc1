package com.shopping.mall.babaoyun.model.entity;

/**
 * One coupon statement row shown by LiushuiAdapter; the id and types its callers pass are not
 * shown.
 */
public class ScoreMoneyEntity {
    private int image;
    private String content;
    private String addtime;
    private String coupon;

    public ScoreMoneyEntity(int image, String content, String addtime, String coupon, String id,
            String type, String rawType) {
        this.image = image;
        this.content = content;
        this.addtime = addtime;
        this.coupon = coupon;
    }

    public int getImage() {
        return image;
    }

    public String getContent() {
        return content;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getCoupon() {
        return coupon;
    }
}
