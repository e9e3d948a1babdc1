/*
 * An int code and a list of entries, each only an id and a name, both strings. Code is an int
 * here, unlike the String code of the models package.
 */
package com.shopping.mall.babaoyun.model.bean;

import java.util.List;

/**
 * Reply of goods/zn_cat: the sub-categories of a home tile.
 */
public class ClasstypeBeen {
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
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
