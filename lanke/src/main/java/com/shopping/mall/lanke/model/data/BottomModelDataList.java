package com.shopping.mall.lanke.model.data;

/**
 * Row of BottomModelData.list; no caller reads a row.
 */
public class BottomModelDataList {
}
