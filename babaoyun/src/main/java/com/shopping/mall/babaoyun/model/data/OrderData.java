/*
 * Wraps one public order_list of OrderDataList entries, null until assigned directly or through
 * setOrder_list.
 */
package com.shopping.mall.babaoyun.model.data;

import java.util.List;

public class OrderData {
    public List<OrderDataList> order_list;

    public List<OrderDataList> getOrder_list() {
        return order_list;
    }

    public void setOrder_list(List<OrderDataList> order_list) {
        this.order_list = order_list;
    }
}
