/*
 * Pairs a list of GetCartListDataCartList rows with a GetCartListDataTotalPrice. Both fields are
 * package-private, so other packages use the accessors. The total is held as given and is not
 * recomputed from the list.
 */
package com.shopping.mall.lanke.model.data;

import java.util.List;

public class GetCartListData {
List<GetCartListDataCartList> cartList;
	GetCartListDataTotalPrice total_price ;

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
