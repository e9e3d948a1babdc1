package com.shopping.mall.lanke.utils;

/**
 * SendCodeActivity declares a field of this type and never uses it.
 */
public class VerifyCodeView {
}
