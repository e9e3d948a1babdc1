package com.shopping.mall.lanke.model;

/**
 * Declared by ProductDetailsActivity; nothing reads or fills it.
 */
public class GetAddresses {
}
