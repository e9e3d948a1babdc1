package com.shopping.mall.babaoyun.model.data;

/**
 * One of the four home posters; the parsed list is not read.
 */
public class MainFourImg {
}
