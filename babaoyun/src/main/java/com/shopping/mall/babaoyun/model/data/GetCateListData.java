/*
 * Holds one top category: its name and tmenu, the list of its sub-categories, which is null when
 * absent.
 */
package com.shopping.mall.babaoyun.model.data;

import java.util.List;

/**
 * One top category with its sub-categories.
 */
public class GetCateListData {
    public String cate_name;
    public List<GetCateListDataMenu> tmenu;

    public String getCate_name() {
        return cate_name;
    }

    public List<GetCateListDataMenu> getTmenu() {
        return tmenu;
    }
}
