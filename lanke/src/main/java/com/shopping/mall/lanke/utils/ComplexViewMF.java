/*
 * Declares only a private LayoutInflater field, with no methods.
 */
package com.shopping.mall.lanke.utils;

import android.view.LayoutInflater;

public class ComplexViewMF {
    private LayoutInflater inflater;
}
