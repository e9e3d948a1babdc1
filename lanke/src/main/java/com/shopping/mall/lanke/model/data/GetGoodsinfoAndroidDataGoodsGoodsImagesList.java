package com.shopping.mall.lanke.model.data;

/**
 * One picture of the product.
 */
public class GetGoodsinfoAndroidDataGoodsGoodsImagesList {
	public String image_url;

	public String getImage_url() {
		return image_url;
	}
}
