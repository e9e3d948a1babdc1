package com.shopping.mall.lanke.model;

/**
 * Declared by UserCenterActivity; nothing reads or fills it.
 */
public class EarrinShouyi {
}
