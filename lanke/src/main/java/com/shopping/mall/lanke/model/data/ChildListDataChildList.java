/*
 * One downline member with public string fields, lk_level among them as text rather than a number;
 * getters return the fields unchanged.
 */
package com.shopping.mall.lanke.model.data;

/**
 * One downline member in child_list of user/get_child_list.
 */
public class ChildListDataChildList {
	public String head_pic;
	public String name;
	public String mobile;
	public String lk_level;
	public String add_time;

	public String getHead_pic() {
		return head_pic;
	}

	public String getName() {
		return name;
	}

	public String getMobile() {
		return mobile;
	}

	public String getLk_level() {
		return lk_level;
	}

	public String getAdd_time() {
		return add_time;
	}
}
