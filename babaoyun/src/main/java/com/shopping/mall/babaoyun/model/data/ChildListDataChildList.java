package com.shopping.mall.babaoyun.model.data;

/**
 * One downline member in child_list of user/get_child_list; dtotal is sent for the first level,
 * bby_total for the second.
 */
public class ChildListDataChildList {
    public String head_pic;
    public String name;
    public String mobile;
    public String level;
    public String dtotal;
    public String bby_total;

    public String getHead_pic() {
        return head_pic;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getLevel() {
        return level;
    }

    public String getDtotal() {
        return dtotal;
    }

    public String getBby_total() {
        return bby_total;
    }
}
