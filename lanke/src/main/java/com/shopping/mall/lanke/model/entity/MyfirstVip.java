/*
 * Keeps only four of the constructor's eleven arguments: the picture, phone, is_vip and time.
 */
package com.shopping.mall.lanke.model.entity;

/**
 * One downline member shown by NewJinAdapter: picture, phone, level and join time.
 */
public class MyfirstVip {
    private String pImage;
    private String vphone;
    private String is_vip;
    private String vtime;

    /**
     * pname, vnum, vid, vscore, vjihuo, vtype and totalscore are accepted but not stored, so
     * getters exist only for the four kept fields.
     */
    public MyfirstVip(String pImage, String pname, String vnum, String vphone, String is_vip,
            String vtime, String vid, String vscore, String vjihuo, int vtype, String totalscore) {
        this.pImage = pImage;
        this.vphone = vphone;
        this.is_vip = is_vip;
        this.vtime = vtime;
    }

    public String getpImage() {
        return pImage;
    }

    public String getVphone() {
        return vphone;
    }

    public String getIs_vip() {
        return is_vip;
    }

    public String getVtime() {
        return vtime;
    }
}
