package com.shopping.mall.babaoyun.model.bean;

/**
 * Reply of the logistics lookup (GetMyAPI); nothing reads it.
 */
public class WuliuSeeDetailBeen {
}
