/*
 * Holds the code and favourites data of the reply; no setter exists, so only the JSON mapping
 * fills it.
 */
package com.shopping.mall.babaoyun.model;

import com.shopping.mall.babaoyun.model.data.CollectListData;

/**
 * Reply of USER_COLLECT_LIST: the favourites.
 */
public class CollectList {
    private String code;
    private CollectListData data;

    public String getCode() {
        return code;
    }

    public CollectListData getData() {
        return data;
    }
}
