package com.shopping.mall.lanke.model;

/**
 * Row of EarrinShouyiData.list; no caller reads a row.
 */
public class EarrinShouyiDataList {
}
