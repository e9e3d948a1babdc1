package com.shopping.mall.babaoyun.model.data;

/**
 * Entry of GetCateListDataMenu.sub_menu; no caller reads its fields.
 */
public class GetCateListDataMenuSubMenu {
}
