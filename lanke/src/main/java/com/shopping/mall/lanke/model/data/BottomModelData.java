/*
 * Wraps a single list of BottomModelDataList entries; getList returns the same reference that was
 * set, or null.
 */
package com.shopping.mall.lanke.model.data;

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
