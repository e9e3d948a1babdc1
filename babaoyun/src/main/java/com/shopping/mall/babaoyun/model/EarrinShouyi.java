package com.shopping.mall.babaoyun.model;

/**
 * Declared by UserCenterActivity; nothing reads or fills it.
 */
public class EarrinShouyi {
}
