package com.shopping.mall.babaoyun.model.data;

/**
 * One shipping address of user/get_addresses; no caller reads its fields.
 */
public class GetAddressesData {
}
