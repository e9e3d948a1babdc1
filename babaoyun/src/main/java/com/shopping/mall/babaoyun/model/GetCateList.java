/*
 * Read-only holder of code, msg and the list of top-level categories. getData returns the list
 * itself, so a caller's changes alter this reply.
 */
package com.shopping.mall.babaoyun.model;

import com.shopping.mall.babaoyun.model.data.GetCateListData;

import java.util.List;

/**
 * Reply of GET_ICREATE_LIST: the category tree.
 */
public class GetCateList {
    private String code;
    private List<GetCateListData> data;
    private String msg;

    public String getCode() {
        return code;
    }

    public List<GetCateListData> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
