package com.shopping.mall.babaoyun.model.data;

/**
 * One nearby shop of GET_NEAR_SUPPLIERS.
 */
public class FactoryList {
    public String supplier_id;
    public String name;

    public String getSupplier_id() {
        return supplier_id;
    }

    public String getName() {
        return name;
    }
}
