package com.shopping.mall.lanke.model.bean;

/**
 * Reply of the logistics lookup (GetMyAPI); nothing reads it.
 */
public class WuliuSeeDetailBeen {
}
