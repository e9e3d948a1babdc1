/*
 * Wraps the address reply in one public list of address rows, read directly.
 */
package com.shopping.mall.lanke.model.bean;

import com.shopping.mall.lanke.model.data.GetAddressesData;

import java.util.List;

/**
 * Reply of user/get_addresses.
 */
public class MyaddressBeen {
    public List<GetAddressesData> data;
}
