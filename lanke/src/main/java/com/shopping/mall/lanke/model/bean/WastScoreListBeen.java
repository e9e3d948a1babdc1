/*
 * Holds one page of the points statement: a count and rows of id, content, time and coupon amount,
 * listed under date.
 */
package com.shopping.mall.lanke.model.bean;

import java.util.List;

/**
 * Reply of user/coupon_list: the points statement, one page.
 */
public class WastScoreListBeen {
    private int count;
    /**
     * The key is date, not data; a field named otherwise would stay null.
     */
    private List<DateBean> date;

    public int getCount() {
        return count;
    }

    public List<DateBean> getDate() {
        return date;
    }

    public static class DateBean {
        private String id;
        private String content;
        private String addtime;
        private String coupon;

        public String getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getCoupon() {
            return coupon;
        }
    }
}
