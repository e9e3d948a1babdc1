/*
 * Holds one item of a spec: item_id, its text, and spec_id naming the spec it belongs to; all
 * three are Strings.
 */
package com.shopping.mall.babaoyun.model.data;

/**
 * One item of a spec.
 */
public class GetGoodsinfoAndroidDatafilterSpecList {
    public String item_id;
    public String item;
    public String spec_id;

    public String getItem_id() {
        return item_id;
    }

    public String getItem() {
        return item;
    }

    public String getSpec_id() {
        return spec_id;
    }
}
