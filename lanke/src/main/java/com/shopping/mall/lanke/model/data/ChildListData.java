/*
 * Wraps one public child_list of ChildListDataChildList items; the field and the accessors share
 * the same list reference, which is null until set.
 */
package com.shopping.mall.lanke.model.data;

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
