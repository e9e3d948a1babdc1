package com.shopping.mall.babaoyun.model.data;

/**
 * Account part of EarrinShouyiData; no caller reads it.
 */
public class EarrinShouyiDataAccount {
}
