/*
 * Gson fills code as text and data as one nested object, by field name.
 */
package com.shopping.mall.lanke.model;

import com.shopping.mall.lanke.model.data.HomeTypeModelDataGoodsList;

import java.util.List;

/**
 * Reply of GET_GOODS_LIST for one category.
 */
public class HomeTypeModel {
	private String code;
	private DataBean data;

	public String getCode() {
		return code;
	}

	public DataBean getData() {
		return data;
	}

	/**
	 * Only the goods_list array inside data is mapped; Gson skips any other key in data.
	 */
	public static class DataBean {
		private List<HomeTypeModelDataGoodsList> goods_list;

		public List<HomeTypeModelDataGoodsList> getGoods_list() {
			return goods_list;
		}
	}
}
