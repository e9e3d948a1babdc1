package com.shopping.mall.lanke.adapter;

/**
 * Declared as a field type in ProductDetailsActivity.FilterSpecAdapter, which never assigns or
 * uses it.
 */
public class GliHomePicHAdapter {
}
