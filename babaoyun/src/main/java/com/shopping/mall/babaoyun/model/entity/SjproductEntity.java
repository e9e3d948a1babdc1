/*
 * Holds one product tile's seven values, all Strings, fixed by the constructor and read through
 * getters that return them as stored; prices and counts stay text, so any sum or comparison needs
 * parsing by the caller.
 */
package com.shopping.mall.babaoyun.model.entity;

/**
 * One product tile shown by SjpAdapter.
 */
public class SjproductEntity {
    private String pid;
    private String purlImage;
    private String pnum;
    private String pname;
    private String pprice;
    private String is_vip;
    private String max_exchange_integral;

    /**
     * The seven Strings are positional, so pnum, pname and pprice must come in this order; a
     * mix-up still compiles.
     */
    public SjproductEntity(String pid, String purlImage, String pnum, String pname, String pprice,
            String is_vip, String max_exchange_integral) {
        this.pid = pid;
        this.purlImage = purlImage;
        this.pnum = pnum;
        this.pname = pname;
        this.pprice = pprice;
        this.is_vip = is_vip;
        this.max_exchange_integral = max_exchange_integral;
    }

    public String getPid() {
        return pid;
    }

    public String getPurlImage() {
        return purlImage;
    }

    public String getPnum() {
        return pnum;
    }

    public String getPname() {
        return pname;
    }

    public String getPprice() {
        return pprice;
    }

    public String getIs_vip() {
        return is_vip;
    }
}
