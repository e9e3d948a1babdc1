package com.shopping.mall.lanke.utils;

/**
 * ManufactorActivity declares a field of this type and never uses it.
 */
public class ImageChange {
}
