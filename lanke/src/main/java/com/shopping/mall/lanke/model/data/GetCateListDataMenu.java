/*
 * A sub-category row with its id, its parent's id, a name, an image address and a type string.
 */
package com.shopping.mall.lanke.model.data;

/**
 * One sub-category of the category tree, shown by SearchRightAdapter.
 */
public class GetCateListDataMenu {
	public String id;
	public String parent_id;
	public String cate_name;
	public String image;
	public String type;

	public String getId() {
		return id;
	}

	public String getParent_id() {
		return parent_id;
	}

	public String getCate_name() {
		return cate_name;
	}

	public String getImage() {
		return image;
	}

	public String getType() {
		return type;
	}
}
