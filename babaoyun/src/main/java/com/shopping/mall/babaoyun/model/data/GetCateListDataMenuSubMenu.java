package com.shopping.mall.babaoyun.model.data;

/**
 * Entry of GetCateListDataMenu.sub_menu, named in SearchRightMenuAdapter's grid.
 */
public class GetCateListDataMenuSubMenu {
    public String cate_name;

    public String getCate_name() {
        return cate_name;
    }
}
