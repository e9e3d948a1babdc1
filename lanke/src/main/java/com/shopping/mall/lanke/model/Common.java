package com.shopping.mall.lanke.model;

/**
 * Base of FenxiaoInfo; nothing reads a field of its own.
 */
public class Common {
}
