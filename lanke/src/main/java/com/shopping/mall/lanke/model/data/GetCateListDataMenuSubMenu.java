package com.shopping.mall.lanke.model.data;

/**
 * Entry of GetCateListDataMenu.sub_menu; no caller reads its fields.
 */
public class GetCateListDataMenuSubMenu {
}
