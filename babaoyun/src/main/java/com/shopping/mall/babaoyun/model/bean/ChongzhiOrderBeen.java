/*
 * An int code and msg beside a DataBean of order_sn, payables and time, all kept as strings.
 * getData stays null until filled, so a caller checks code before reading it.
 */
package com.shopping.mall.babaoyun.model.bean;

/**
 * Reply of cart/add_order_new: the recharge order.
 */
public class ChongzhiOrderBeen {
    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private String order_sn;
        private String payables;
        private String time;

        public String getOrder_sn() {
            return order_sn;
        }

        public String getPayables() {
            return payables;
        }

        public String getTime() {
            return time;
        }
    }
}
