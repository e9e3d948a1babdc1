/*
 * A transaction row with time, account, score, status and other text; it has no constructor or
 * setters, so its fields are filled only by reflection and otherwise stay null.
 */
package com.shopping.mall.lanke.model.entity;

/**
 * One transaction row of SuoquOtherAdapter.
 */
public class JiaoyiInfo {
    private String dealTime;
    private String dealZhanghao;
    private String dealScore;
    private String dealStaus;
    private String dealOther;

    public String getDealTime() {
        return dealTime;
    }

    public String getDealZhanghao() {
        return dealZhanghao;
    }

    public String getDealScore() {
        return dealScore;
    }

    public String getDealStaus() {
        return dealStaus;
    }

    public String getDealOther() {
        return dealOther;
    }
}
