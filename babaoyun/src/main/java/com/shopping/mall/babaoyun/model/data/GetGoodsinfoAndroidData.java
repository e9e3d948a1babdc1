/*
 * Groups three parts of one goods response: a GetGoodsinfoAndroidDataGoods object, a list of
 * filter specs and a list of spec prices, all public and also behind accessors.
 */
package com.shopping.mall.babaoyun.model.data;

import java.util.List;

public class GetGoodsinfoAndroidData {
    public List<GetGoodsinfoAndroidDatafilterSpec> filter_spec;
    public GetGoodsinfoAndroidDataGoods goods;

    public List<GetGoodsinfoAndroidDatafilterSpec> getFilter_spec() {
        return filter_spec;
    }

    public void setFilter_spec(List<GetGoodsinfoAndroidDatafilterSpec> filter_spec) {
        this.filter_spec = filter_spec;
    }

    public List<GetGoodsinfoAndroidDataSpecGoodsPrice> getSpec_goods_price() {
        return spec_goods_price;
    }

    public void setSpec_goods_price(List<GetGoodsinfoAndroidDataSpecGoodsPrice> spec_goods_price) {
        this.spec_goods_price = spec_goods_price;
    }

    public GetGoodsinfoAndroidDataGoods getGoods() {
        return goods;
    }

    public void setGoods(GetGoodsinfoAndroidDataGoods goods) {
        this.goods = goods;
    }

    /**
     * Declared last but stored like the other fields. It is null until set, so code that iterates
     * it must check for null first.
     */
    public List<GetGoodsinfoAndroidDataSpecGoodsPrice> spec_goods_price;
}
