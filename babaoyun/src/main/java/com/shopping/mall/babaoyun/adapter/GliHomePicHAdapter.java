package com.shopping.mall.babaoyun.adapter;

/**
 * Declared as an unused field of ProductDetailsActivity's spec adapter; nothing creates or calls
 * it, so it has no members.
 */
public class GliHomePicHAdapter {
}
