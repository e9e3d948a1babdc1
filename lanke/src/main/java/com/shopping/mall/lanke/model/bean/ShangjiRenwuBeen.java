/*
 * Holds the upline task reply: a code and a list of rows, each giving a person's name and mobile,
 * an integer level, and a province, city and district.
 */
package com.shopping.mall.lanke.model.bean;

import java.util.List;

/**
 * Reply of user/jkudgmentTask: the upline's open agent task.
 */
public class ShangjiRenwuBeen {
    private int code;
    /**
     * A list although the reply describes one task, so callers pick rows from it; null if data is
     * absent.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String mobile;
        private int level;
        private String province;
        private String city;
        private String district;

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public int getLevel() {
            return level;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }
    }
}
