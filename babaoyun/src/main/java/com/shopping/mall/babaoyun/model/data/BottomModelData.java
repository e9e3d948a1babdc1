/*
 * Wraps one list of BottomModelDataList entries; the field is package-private and null until
 * setList runs.
 */
package com.shopping.mall.babaoyun.model.data;

import java.util.List;

public class BottomModelData {
    List<BottomModelDataList> list;

    public List<BottomModelDataList> getList() {
        return list;
    }

    public void setList(List<BottomModelDataList> list) {
        this.list = list;
    }
}
