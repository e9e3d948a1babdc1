package com.shopping.mall.babaoyun.model;

/**
 * Base of FenxiaoInfo; nothing reads a field of its own.
 */
public class Common {
}
