package com.shopping.mall.lanke.model.data;

/**
 * Row of FenmoneyModelData.list; no caller reads a row.
 */
public class Fenmoney {
}
