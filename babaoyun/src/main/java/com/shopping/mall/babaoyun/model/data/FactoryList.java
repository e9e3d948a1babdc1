/*
 * Holds one nearby shop: id, name, address and distance. distance is a String as sent, so sorting
 * by it needs a numeric parse.
 */
package com.shopping.mall.babaoyun.model.data;

/**
 * One nearby shop of GET_NEAR_SUPPLIERS.
 */
public class FactoryList {
    public String supplier_id;
    public String name;
    public String address;
    public String distance;

    public String getSupplier_id() {
        return supplier_id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getDistance() {
        return distance;
    }
}
