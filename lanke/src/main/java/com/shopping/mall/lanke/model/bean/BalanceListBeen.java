/*
 * Gson fills count and the page's rows by field name.
 */
package com.shopping.mall.lanke.model.bean;

import java.util.List;

/**
 * Reply of user/census_list: the balance statement, one page.
 */
public class BalanceListBeen {
    private int count;
    /**
     * The reply's key is date, not data. The field must keep that spelling, or Gson leaves the
     * list null.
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
        private String money;

        public String getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getMoney() {
            return money;
        }
    }
}
