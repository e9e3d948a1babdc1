package com.shopping.mall.babaoyun.model.data;

/**
 * One notice of Notic.
 */
public class NoticData {
    public String title;

    public String getTitle() {
        return title;
    }
}
