/*
 * Wraps one public list of ChildListDataChildList entries; setChild_list stores the given
 * reference, not a copy, so later changes to that list show here.
 */
package com.shopping.mall.babaoyun.model.data;

import java.util.List;

public class ChildListData {
    public List<ChildListDataChildList> child_list;

    public List<ChildListDataChildList> getChild_list() {
        return child_list;
    }

    public void setChild_list(List<ChildListDataChildList> child_list) {
        this.child_list = child_list;
    }
}
