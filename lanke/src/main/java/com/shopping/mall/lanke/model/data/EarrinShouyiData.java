/*
 * Gathers money totals, three counts, an EarrinShouyiDataAccount and a list of
 * EarrinShouyiDataList entries into one object with public fields and matching accessors. Every
 * total and count is a String, so nothing here adds or compares them.
 */
package com.shopping.mall.lanke.model.data;

import com.shopping.mall.lanke.model.EarrinShouyiDataList;

import java.util.List;

public class EarrinShouyiData {
	public String total_award;
	public String first_num;
	public String second_num;
	public String third_num;
	public EarrinShouyiDataAccount account;
	/**
	 * The list reference is stored as given, so changes a caller makes to it after setList are
	 * seen through getList.
	 */
	public List<EarrinShouyiDataList> list;
	/**
	 * These three are text, so a caller that sums them, for example "30.00" and "70.00" into
	 * 100.00, must parse each one and handle null.
	 */
	public String wait_money;
	public String yet_money;
	public String have_money;

	public List<EarrinShouyiDataList> getList() {
		return list;
	}

	public void setList(List<EarrinShouyiDataList> list) {
		this.list = list;
	}

	public String getTotal_award() {
		return total_award;
	}

	public void setTotal_award(String total_award) {
		this.total_award = total_award;
	}

	public String getFirst_num() {
		return first_num;
	}

	public void setFirst_num(String first_num) {
		this.first_num = first_num;
	}

	public String getSecond_num() {
		return second_num;
	}

	public void setSecond_num(String second_num) {
		this.second_num = second_num;
	}

	public String getThird_num() {
		return third_num;
	}

	public void setThird_num(String third_num) {
		this.third_num = third_num;
	}

	public EarrinShouyiDataAccount getAccount() {
		return account;
	}

	public void setAccount(EarrinShouyiDataAccount account) {
		this.account = account;
	}

	public String getWait_money() {
		return wait_money;
	}

	public void setWait_money(String wait_money) {
		this.wait_money = wait_money;
	}

	public String getYet_money() {
		return yet_money;
	}

	public void setYet_money(String yet_money) {
		this.yet_money = yet_money;
	}

	public String getHave_money() {
		return have_money;
	}

	public void setHave_money(String have_money) {
		this.have_money = have_money;
	}
}
