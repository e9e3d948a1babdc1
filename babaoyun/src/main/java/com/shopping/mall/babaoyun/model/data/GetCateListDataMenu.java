/*
 * Holds one sub-category with id, parent id, name, image, type and its own sub_menu, which adds a
 * third level to the tree.
 */
package com.shopping.mall.babaoyun.model.data;

import java.util.List;

/**
 * One sub-category of the category tree, shown by SearchRightAdapter.
 */
public class GetCateListDataMenu {
    public String id;
    /**
     * parent_id ties this entry to the category it sits under.
     */
    public String parent_id;
    public String cate_name;
    public String image;
    public String type;
    /**
     * sub_menu is null when absent, so check it before iterating.
     */
    public List<GetCateListDataMenuSubMenu> sub_menu;

    public String getId() {
        return id;
    }

    public String getParent_id() {
        return parent_id;
    }

    public String getCate_name() {
        return cate_name;
    }

    public String getImage() {
        return image;
    }

    public String getType() {
        return type;
    }

    public List<GetCateListDataMenuSubMenu> getSub_menu() {
        return sub_menu;
    }
}
