/*
 * Wraps one private list of Fenmoney entries, reachable only through getList and setList.
 */
package com.shopping.mall.babaoyun.model.data;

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
