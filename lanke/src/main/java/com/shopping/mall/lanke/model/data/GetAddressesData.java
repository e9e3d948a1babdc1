package com.shopping.mall.lanke.model.data;

/**
 * One shipping address of user/get_addresses; is_default "1" marks the one checkout uses.
 */
public class GetAddressesData {
	public String address_id;
	public String consignee;
	public String mobile;
	public String province;
	public String city;
	public String district;
	public String address;
	public String is_default;
}
