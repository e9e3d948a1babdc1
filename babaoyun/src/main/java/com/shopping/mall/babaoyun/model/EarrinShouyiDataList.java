package com.shopping.mall.babaoyun.model;

/**
 * Row of EarrinShouyiData.list; no caller reads a row.
 */
public class EarrinShouyiDataList {
}
