/*
 * Holds one rebate record as five public String fields with getters that return them as stored;
 * status stays text, so a check against the codes in the class comment is a string comparison, not
 * a numeric one.
 */
package com.shopping.mall.babaoyun.model.data;

/**
 * One rebate record: status "0" pending, "1" received, "2" cancelled.
 */
public class RebateList {
    public String order_sn;
    public String money;
    public String change_time;
    public String desc;
    public String status;

    public String getOrder_sn() {
        return order_sn;
    }

    public String getMoney() {
        return money;
    }

    public String getChange_time() {
        return change_time;
    }

    public String getDesc() {
        return desc;
    }

    public String getStatus() {
        return status;
    }
}
