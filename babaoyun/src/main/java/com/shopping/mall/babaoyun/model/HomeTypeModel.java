/*
 * Two levels: code beside a DataBean whose only field is goods_list. A caller reads
 * getData().getGoods_list() and must check both steps for null.
 */
package com.shopping.mall.babaoyun.model;

import com.shopping.mall.babaoyun.model.data.HomeTypeModelDataGoodsList;

import java.util.List;

/**
 * Reply of GET_GOODS_LIST for one category.
 */
public class HomeTypeModel {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<HomeTypeModelDataGoodsList> goods_list;

        public List<HomeTypeModelDataGoodsList> getGoods_list() {
            return goods_list;
        }
    }
}
