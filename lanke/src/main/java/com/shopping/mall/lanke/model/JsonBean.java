/*
 * Gson reads the province file into a list of these. Each level holds the next one, a province
 * holding cities and a city holding areas. Only the province supplies picker text.
 */
package com.shopping.mall.lanke.model;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * One province of assets/province.json, with its cities and their districts.
 */
public class JsonBean implements IPickerViewData {
	private String id;
	private String name;
	private List<CityBean> city;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public List<CityBean> getCity() {
		return city;
	}

	/**
	 * The picker calls this for a row's label, so provinces are listed by name.
	 */
	public String getPickerViewText() {
		return name;
	}

	public static class CityBean {
		private String id;
		private String name;
		private List<AreaBean> area;

		public String getId() {
			return id;
		}

		public String getName() {
			return name;
		}

		public List<AreaBean> getArea() {
			return area;
		}
	}

	/**
	 * The last level: only id and name, with no further list.
	 */
	public static class AreaBean {
		private String id;
		private String name;

		public String getId() {
			return id;
		}

		public String getName() {
			return name;
		}
	}
}
