package com.shopping.mall.babaoyun.model.data;

/**
 * Row of BottomModelData.list; no caller reads a row.
 */
public class BottomModelDataList {
}
