/*
 * Holds the share-number reply as a total count plus a list of rows, each with a mobile number,
 * the time it was added and an integer status.
 */
package com.shopping.mall.lanke.model.bean;

import java.util.List;

/**
 * Reply of user/mobileList: the user's share numbers.
 */
public class MyPhonelistBeen {
    private int count;
    /**
     * Null when the reply has no data key, so check it before iterating.
     */
    private List<DataBean> data;

    public int getCount() {
        return count;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String mobile;
        private String add_time;
        private int status;

        public String getMobile() {
            return mobile;
        }

        public String getAdd_time() {
            return add_time;
        }

        public int getStatus() {
            return status;
        }
    }
}
