/*
 * Holds one region of the picker: its id, parent id, display name and an int status, set once by
 * the constructor; getters expose the id, name and status.
 */
package com.shopping.mall.babaoyun.model.entity;

/**
 * One region of the agent region picker.
 */
public class SelectAddressEntity {
    private String addressId;
    private String parentId;
    private String addressName;
    private int status;

    public SelectAddressEntity(String addressId, String parentId, String addressName, int status) {
        this.addressId = addressId;
        this.parentId = parentId;
        this.addressName = addressName;
        this.status = status;
    }

    public String getAddressId() {
        return addressId;
    }

    public String getAddressName() {
        return addressName;
    }

    public int getStatus() {
        return status;
    }
}
