/*
 * Holds one shipping address with id, consignee, phone, the three region parts, the street text
 * and the default flag.
 */
package com.shopping.mall.babaoyun.model.data;

/**
 * One shipping address of user/get_addresses.
 */
public class GetAddressesData {
    public String address_id;
    public String consignee;
    public String mobile;
    /**
     * Province, city and district are separate Strings; the full line is built by joining them
     * with address.
     */
    public String province;
    public String city;
    public String district;
    public String address;
    /**
     * is_default is a String flag, not a boolean, so compare its text; it is null when absent.
     */
    public String is_default;

    public String getAddress_id() {
        return address_id;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    public String getIs_default() {
        return is_default;
    }
}
