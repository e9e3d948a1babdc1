package com.shopping.mall.lanke.model.data;

/**
 * Account part of EarrinShouyiData; no caller reads it.
 */
public class EarrinShouyiDataAccount {
}
