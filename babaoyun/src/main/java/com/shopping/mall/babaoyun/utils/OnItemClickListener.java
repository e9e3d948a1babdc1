package com.shopping.mall.babaoyun.utils;

/**
 * Click on a list row, by its adapter position.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
