package com.shopping.mall.babaoyun.model;

/**
 * Id and selected flag of one cart line, collected by ShopCarActivity.
 */
public class ChexModelList {
    private String id;
    private String isselected;

    public void setId(String id) {
        this.id = id;
    }

    public void setIsselected(String isselected) {
        this.isselected = isselected;
    }
}
