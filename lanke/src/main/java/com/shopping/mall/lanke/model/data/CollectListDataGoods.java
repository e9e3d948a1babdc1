package com.shopping.mall.lanke.model.data;

/**
 * One favourite in CollectListData.goods; no caller reads a row.
 */
public class CollectListDataGoods {
}
