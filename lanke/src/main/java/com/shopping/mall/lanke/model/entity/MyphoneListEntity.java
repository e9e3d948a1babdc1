/*
 * Holds one share number row: the constructor sets all four fields once, and the getters return
 * the phone, its add time and an integer status. Nothing in the class changes them afterwards.
 */
package com.shopping.mall.lanke.model.entity;

/**
 * One share number shown by MyPhoneListAdapter.
 */
public class MyphoneListEntity {
    private String id;
    private String phone;
    private String addtime;
    private int status;

    public MyphoneListEntity(String id, String phone, String addtime, int status) {
        this.id = id;
        this.phone = phone;
        this.addtime = addtime;
        this.status = status;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddtime() {
        return addtime;
    }

    public int getStatus() {
        return status;
    }
}
