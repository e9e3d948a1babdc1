/*
 * Holds one team member's mobile, join_time, head_pic and name as strings. The constructor sets
 * them once and the getters read them back; nothing in the class checks or changes them.
 */
package com.shopping.mall.lanke.model.entity;

/**
 * One team member shown by TeamPersonDetailAdapter.
 */
public class TeamPersonDetailEntity {
    private String mobile;
    private String join_time;
    private String head_pic;
    private String name;

    public TeamPersonDetailEntity(String mobile, String join_time, String head_pic, String name) {
        this.mobile = mobile;
        this.join_time = join_time;
        this.head_pic = head_pic;
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getJoin_time() {
        return join_time;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public String getName() {
        return name;
    }
}
