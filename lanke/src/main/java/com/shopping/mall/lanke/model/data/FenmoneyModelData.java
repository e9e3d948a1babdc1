/*
 * Wraps one private list of Fenmoney entries, read and written only through getList and setList;
 * the list is null until set.
 */
package com.shopping.mall.lanke.model.data;

import java.util.List;

public class FenmoneyModelData {

    private List<Fenmoney> list;

    public List<Fenmoney> getList() {
        return list;
    }

    public void setList(List<Fenmoney> list) {
        this.list = list;
    }
}
