package com.shopping.mall.lanke.model;

import com.shopping.mall.lanke.model.data.RebateList;

/**
 * Row of EarrinShouyiData.list: one rebate record.
 */
public class EarrinShouyiDataList extends RebateList {
}
