/*
 * Holds the product shown on the details page: ids, name, content, pictures, prices, sales, stock,
 * postage, favourite flag and shop.
 */
package com.shopping.mall.babaoyun.model.data;

import java.util.List;

/**
 * The product of the product details.
 */
public class GetGoodsinfoAndroidDataGoods {
    public String goods_id;
    public String goods_name;
    public String goods_content;
    /**
     * goods_newtype and is_vip_user are ints that default to 0 when absent, while every other
     * single value here is a String.
     */
    public int goods_newtype;
    /**
     * Null when absent; each entry holds one image_url.
     */
    public List<GetGoodsinfoAndroidDataGoodsGoodsImagesList> goods_images_list;
    /**
     * The prices, max_exchange_integral, sales_sum and store_count are Strings, so compare or add
     * them only after parsing.
     */
    public String shop_price;
    public String market_price;
    public String max_exchange_integral;
    public int is_vip_user;
    public String sales_sum;
    public String store_count;
    public String postage;
    /**
     * is_collect is a String flag, so reading it means comparing text.
     */
    public String is_collect;
    public String supplier_id;
    public String supplier_name;

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_content() {
        return goods_content;
    }

    public int getGoods_newtype() {
        return goods_newtype;
    }

    public List<GetGoodsinfoAndroidDataGoodsGoodsImagesList> getGoods_images_list() {
        return goods_images_list;
    }

    public String getShop_price() {
        return shop_price;
    }

    public String getMarket_price() {
        return market_price;
    }

    public String getMax_exchange_integral() {
        return max_exchange_integral;
    }

    public int getIs_vip_user() {
        return is_vip_user;
    }

    public String getSales_sum() {
        return sales_sum;
    }

    public String getStore_count() {
        return store_count;
    }

    public String getPostage() {
        return postage;
    }

    public String getIs_collect() {
        return is_collect;
    }

    public String getSupplier_id() {
        return supplier_id;
    }

    public String getSupplier_name() {
        return supplier_name;
    }
}
