package com.shopping.mall.lanke.model.data;

/**
 * Account part of EarrinShouyiData: the user's member level, by name, and balance.
 */
public class EarrinShouyiDataAccount {
	public String level_name;
	public String user_money;
}
