package com.shopping.mall.babaoyun.model;

/**
 * Declared by ProductDetailsActivity; nothing reads or fills it.
 */
public class CheboxModel {
}
