package com.shopping.mall.babaoyun.model.data;

/**
 * Row of FenmoneyModelData.list; no caller reads a row.
 */
public class Fenmoney {
}
