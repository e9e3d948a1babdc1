/*
 * Pairs a ComfirmCartDataAddress with a ComfirmCartDataCartinfo, each null until set.
 */
package com.shopping.mall.babaoyun.model.data;

public class ComfirmCartData {
    public ComfirmCartDataAddress address;
    /**
     * Package-private, unlike address, so outside this package it is reachable only through
     * getCartinfo and setCartinfo.
     */
    ComfirmCartDataCartinfo cartinfo;

    public ComfirmCartDataAddress getAddress() {
        return address;
    }

    public void setAddress(ComfirmCartDataAddress address) {
        this.address = address;
    }

    public ComfirmCartDataCartinfo getCartinfo() {
        return cartinfo;
    }

    public void setCartinfo(ComfirmCartDataCartinfo cartinfo) {
        this.cartinfo = cartinfo;
    }
}
