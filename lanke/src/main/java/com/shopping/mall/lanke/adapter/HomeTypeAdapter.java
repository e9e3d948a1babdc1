package com.shopping.mall.lanke.adapter;

import android.content.Context;

import com.shopping.mall.lanke.model.data.HomeTypeModelDataGoodsList;

import java.util.List;

/**
 * Goods grid of a category (HomeTypeActivity): the same rows and click hand-off as
 * ShanghuTypeAdapter.
 */
public class HomeTypeAdapter extends ShanghuTypeAdapter {

    public HomeTypeAdapter(List<HomeTypeModelDataGoodsList> titles, Context context) {
        super(titles, context);
    }
}
