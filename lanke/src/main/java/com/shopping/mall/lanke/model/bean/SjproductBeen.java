/*
 * Holds VIP goods whose list sits under msg, not data; each row has id, name, image and price as
 * strings.
 */
package com.shopping.mall.lanke.model.bean;

import java.util.List;

/**
 * Reply of goods/get_vip_goods: msg is the goods list.
 */
public class SjproductBeen {
    /**
     * Public and read directly; null when the reply carries no msg array.
     */
    public List<MsgBean> msg;

    public static class MsgBean {
        private String goods_id;
        private String goods_name;
        private String original_img;
        private String shop_price;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getOriginal_img() {
            return original_img;
        }

        public String getShop_price() {
            return shop_price;
        }
    }
}
