package com.shopping.mall.lanke.model;

/**
 * The code and msg that every NoHttp reply carries; FenxiaoInfo adds its payload to them.
 */
public class Common {
	public String code;
	public String msg;
}
