/*
 * Value holder for one downline member: the constructor copies the values this class keeps into
 * private fields, and getters return them unchanged, all as text.
 */
package com.shopping.mall.babaoyun.model.entity;

/**
 * One downline member shown by NewJinAdapter: picture, name, count, phone, level and team total.
 */
public class MyfirstVip {
    private String pImage;
    private String pname;
    private String vnum;
    private String vphone;
    private String is_vip;
    private String totalscore;

    /**
     * Ten of the eleven parameters are Strings, so callers must keep this exact order; a swapped
     * phone and name still compiles.
     */
    public MyfirstVip(String pImage, String pname, String vnum, String vphone, String is_vip,
            String vtime, String vid, String vscore, String vjihuo, int vtype, String totalscore) {
        this.pImage = pImage;
        this.pname = pname;
        this.vnum = vnum;
        this.vphone = vphone;
        this.is_vip = is_vip;
        this.totalscore = totalscore;
    }

    public String getpImage() {
        return pImage;
    }

    public String getPname() {
        return pname;
    }

    public String getVnum() {
        return vnum;
    }

    public String getVphone() {
        return vphone;
    }

    public String getIs_vip() {
        return is_vip;
    }

    public String getTotalscore() {
        return totalscore;
    }
}
