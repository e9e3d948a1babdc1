/*
 * Pairs a list of GetCartListDataCartList rows with a GetCartListDataTotalPrice object.
 */
package com.shopping.mall.babaoyun.model.data;

import java.util.List;

public class GetCartListData {
    /**
     * Both fields are package-private and null until set, so code outside this package must go
     * through the accessors.
     */
    List<GetCartListDataCartList> cartList;
    GetCartListDataTotalPrice total_price;

    public List<GetCartListDataCartList> getCartList() {
        return cartList;
    }

    public void setCartList(List<GetCartListDataCartList> cartList) {
        this.cartList = cartList;
    }

    public GetCartListDataTotalPrice getTotal_price() {
        return total_price;
    }

    public void setTotal_price(GetCartListDataTotalPrice total_price) {
        this.total_price = total_price;
    }
}
