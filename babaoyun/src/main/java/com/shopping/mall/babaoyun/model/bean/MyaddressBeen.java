/*
 * Wraps the address list in a public field; data is null when absent.
 */
package com.shopping.mall.babaoyun.model.bean;

import com.shopping.mall.babaoyun.model.data.GetAddressesData;

import java.util.List;

/**
 * Reply of user/get_addresses.
 */
public class MyaddressBeen {
    public List<GetAddressesData> data;
}
