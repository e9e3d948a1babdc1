/*
 * Gson fills these plain fields by name: code and msg at the top level, and every profile value in
 * the nested DataBean. Nearly all values stay the strings the reply sends, so amounts and levels
 * must be parsed before any arithmetic or numeric comparison.
 */
package com.shopping.mall.lanke.model;

/**
 * Reply of GET_USER_INFO: the full profile.
 */
public class GetUserinfo {
	private String code;
	private DataBean data;
	private String msg;

	public String getCode() {
		return code;
	}

	public DataBean getData() {
		return data;
	}

	public String getMsg() {
		return msg;
	}

	/**
	 * Static, so Gson can create it without an enclosing GetUserinfo. Field names are the reply's
	 * keys, so renaming a field quietly leaves it null.
	 */
	public static class DataBean {
		private String name;
		private String head_pic;
		private String mobile;
		private String sex;
		private String re_code;
		private String re_url;
		private String leader_re_code;
		private String lk_level;
		/**
		 * user_money, coupon, distribution_money and dtotal are strings. A missing key gives null,
		 * not zero, so any code that formats them must check for null first.
		 */
		private String user_money;
		private String coupon;
		private String distribution_money;
		private String dtotal;
		/**
		 * province, city and district come from keys separate from province_name, city_name and
		 * district_name. Nothing here keeps the two sets in step.
		 */
		private String province;
		private String city;
		private String district;
		private String province_name;
		private String city_name;
		private String district_name;
		private String address;
		private String zipcode;
		private String qq_number;
		private String weixin;
		private String bank_name;
		private String bank_account;
		private String bank_address;
		private String bname;
		private String weixin_account;
		private String alipay_account;
		private String alipay_name;
		/**
		 * The only int field in DataBean. A missing key leaves it 0, and it has a setter but no
		 * getter.
		 */
		private int mobile_validated;

		public String getName() {
			return name;
		}

		public String getHead_pic() {
			return head_pic;
		}

		public String getMobile() {
			return mobile;
		}

		public String getSex() {
			return sex;
		}

		public String getRe_code() {
			return re_code;
		}

		public String getRe_url() {
			return re_url;
		}

		public String getLeader_re_code() {
			return leader_re_code;
		}

		public String getLk_level() {
			return lk_level;
		}

		public String getUser_money() {
			return user_money;
		}

		public String getCoupon() {
			return coupon;
		}

		public String getDistribution_money() {
			return distribution_money;
		}

		public String getDtotal() {
			return dtotal;
		}

		public String getProvince() {
			return province;
		}

		public String getCity() {
			return city;
		}

		public String getDistrict() {
			return district;
		}

		public String getProvince_name() {
			return province_name;
		}

		public String getCity_name() {
			return city_name;
		}

		public String getDistrict_name() {
			return district_name;
		}

		public String getAddress() {
			return address;
		}

		public String getZipcode() {
			return zipcode;
		}

		public String getQq_number() {
			return qq_number;
		}

		public String getWeixin() {
			return weixin;
		}

		public String getBank_name() {
			return bank_name;
		}

		public String getBank_account() {
			return bank_account;
		}

		public String getBank_address() {
			return bank_address;
		}

		public String getBname() {
			return bname;
		}

		public String getWeixin_account() {
			return weixin_account;
		}

		public String getAlipay_account() {
			return alipay_account;
		}

		public String getAlipay_name() {
			return alipay_name;
		}

		public void setMobile_validated(int mobile_validated) {
			this.mobile_validated = mobile_validated;
		}
	}
}
