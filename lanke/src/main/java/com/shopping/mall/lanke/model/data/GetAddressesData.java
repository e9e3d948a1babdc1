package com.shopping.mall.lanke.model.data;

/**
 * One shipping address of user/get_addresses; no caller reads its fields.
 */
public class GetAddressesData {
}
