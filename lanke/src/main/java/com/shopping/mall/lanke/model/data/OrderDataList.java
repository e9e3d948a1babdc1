package com.shopping.mall.lanke.model.data;

/**
 * Row of OrderData.order_list (user/order_list), and the data of ADD_ORDER's reply: the order, its
 * first goods' picture and name, how many goods it holds and what it comes to.
 */
public class OrderDataList {
	public String order_id;
	public String order_sn;
	public String original_img;
	public String goods_name;
	public String count_goods_num;
	public String order_amount;
	public String add_time;
}
