/*
 * Holds one spec string with its list of GetGoodsinfoAndroidDatafilterSpecList options. Both are
 * public, stored as given, and null until set.
 */
package com.shopping.mall.lanke.model.data;

import java.util.List;

public class GetGoodsinfoAndroidDatafilterSpec {

	public String spec;
	public List<GetGoodsinfoAndroidDatafilterSpecList> list;

	public String getSpec() {
		return spec;
	}

	public void setSpec(String spec) {
		this.spec = spec;
	}

	public List<GetGoodsinfoAndroidDatafilterSpecList> getList() {
		return list;
	}

	public void setList(List<GetGoodsinfoAndroidDatafilterSpecList> list) {
		this.list = list;
	}
}
