/*
 * Holds the review state of the shop application as a list of rows, each with one int status.
 */
package com.shopping.mall.babaoyun.model.bean;

import java.util.List;

/**
 * Reply of user/supplier_check_status: review state of the shop application.
 */
public class ShenheBeen {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * An absent status reads 0; an empty or null list has no row to read.
         */
        private int status;

        public int getStatus() {
            return status;
        }
    }
}
