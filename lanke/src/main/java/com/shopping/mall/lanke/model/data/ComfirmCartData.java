/*
 * Pairs a ComfirmCartDataAddress with a ComfirmCartDataCartinfo. address is public, but cartinfo
 * is package-private, so code in other packages reaches it only through its getter and setter.
 */
package com.shopping.mall.lanke.model.data;

public class ComfirmCartData {
public ComfirmCartDataAddress address;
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
