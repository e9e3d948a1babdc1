package com.shopping.mall.lanke.model.data;

/**
 * Row of OrderData.order_list; no caller reads a row.
 */
public class OrderDataList {
}
