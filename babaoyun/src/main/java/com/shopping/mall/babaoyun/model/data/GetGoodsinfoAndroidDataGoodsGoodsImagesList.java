package com.shopping.mall.babaoyun.model.data;

/**
 * One picture of the product.
 */
public class GetGoodsinfoAndroidDataGoodsGoodsImagesList {
    public String image_url;

    public String getImage_url() {
        return image_url;
    }
}
