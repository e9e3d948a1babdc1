/*
 * Holds code and a list of notices; getData returns the list itself, not a copy.
 */
package com.shopping.mall.babaoyun.model;

import com.shopping.mall.babaoyun.model.data.NoticData;

import java.util.List;

/**
 * Reply of the notice list.
 */
public class Notic {
    private String code;
    private List<NoticData> data;

    public String getCode() {
        return code;
    }

    public List<NoticData> getData() {
        return data;
    }
}
