/*
 * Holds the cart totals total_fee and cut_fee as Strings, null when absent.
 */
package com.shopping.mall.babaoyun.model.data;

/**
 * Totals of the cart.
 */
public class GetCartListDataTotalPrice {
    public String total_fee;
    public String cut_fee;

    public String getTotal_fee() {
        return total_fee;
    }

    public String getCut_fee() {
        return cut_fee;
    }
}
