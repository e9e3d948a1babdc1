package com.shopping.mall.lanke.model;

import com.shopping.mall.lanke.model.data.EarrinShouyiData;

/**
 * Reply of user/user_total: the user's earnings summary and rebate records.
 */
public class EarrinShouyi {
	public int code;
	public String msg;
	public EarrinShouyiData data;
}
