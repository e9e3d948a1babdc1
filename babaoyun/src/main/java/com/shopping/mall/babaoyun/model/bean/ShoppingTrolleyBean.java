/*
 * Holds one recommended product built step by step: the Builder writes the private fields
 * directly, and build hands back the object.
 */
package com.shopping.mall.babaoyun.model.bean;

/**
 * One product of the home recommendations, shown by HomeAdapter; made with its Builder.
 */
public class ShoppingTrolleyBean {
    private String name;
    private String mID;
    private String picUrl;
    private String price;
    private String delPrice;

    public String getName() {
        return name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getPrice() {
        return price;
    }

    public static class Builder {
        /**
         * Use one bean per Builder: build returns this same instance every time, so a setter
         * called after build also changes the bean already handed out.
         */
        private final ShoppingTrolleyBean bean = new ShoppingTrolleyBean();

        /**
         * Each setter returns the Builder, so calls chain, e.g. new
         * Builder().setName(n).setPrice(p).build().
         */
        public Builder setName(String name) {
            bean.name = name;
            return this;
        }

        public Builder setmID(String mID) {
            bean.mID = mID;
            return this;
        }

        public Builder setPicUrl(String picUrl) {
            bean.picUrl = picUrl;
            return this;
        }

        public Builder setPrice(String price) {
            bean.price = price;
            return this;
        }

        public Builder setDelPrice(String delPrice) {
            bean.delPrice = delPrice;
            return this;
        }

        public ShoppingTrolleyBean build() {
            return bean;
        }
    }
}
