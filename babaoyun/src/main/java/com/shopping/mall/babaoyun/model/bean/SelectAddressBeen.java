/*
 * Holds the regions under one parent: a code and rows of id, parent id, name and status.
 */
package com.shopping.mall.babaoyun.model.bean;

import java.util.List;

/**
 * Reply of user/cityList: regions under a parent region.
 */
public class SelectAddressBeen {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        /**
         * parent_id names the region each row sits under, so one list holds one level of the tree.
         */
        private String parent_id;
        private String name;
        /**
         * status is an int and defaults to 0.
         */
        private int status;

        public String getId() {
            return id;
        }

        public String getParent_id() {
            return parent_id;
        }

        public String getName() {
            return name;
        }

        public int getStatus() {
            return status;
        }
    }
}
