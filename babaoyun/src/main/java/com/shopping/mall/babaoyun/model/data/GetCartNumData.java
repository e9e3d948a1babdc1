/*
 * Holds cart_num as a String, reachable directly or through its getter and setter.
 */
package com.shopping.mall.babaoyun.model.data;

public class GetCartNumData {
    public String getCart_num() {
        return cart_num;
    }

    public void setCart_num(String cart_num) {
        this.cart_num = cart_num;
    }

    public String cart_num;
}
