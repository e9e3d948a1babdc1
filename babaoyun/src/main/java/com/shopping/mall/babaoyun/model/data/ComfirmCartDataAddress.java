/*
 * Holds the default address of the order preview: id, consignee, phone and the address text.
 */
package com.shopping.mall.babaoyun.model.data;

/**
 * Default shipping address of the order preview.
 */
public class ComfirmCartDataAddress {
    /**
     * All four fields are public Strings and are null when their keys are absent.
     */
    public String address_id;
    public String consignee;
    public String mobile;
    public String address;

    public String getAddress_id() {
        return address_id;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }
}
