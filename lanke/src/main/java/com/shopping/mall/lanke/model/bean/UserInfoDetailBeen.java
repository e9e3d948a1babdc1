/*
 * Reads the same profile reply as PersonInfo but keeps only the balance, as a string, and
 * lk_level, as an int.
 */
package com.shopping.mall.lanke.model.bean;

/**
 * Reply of user/get_userinfo_new read for the balance and level.
 */
public class UserInfoDetailBeen {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String user_money;
        /**
         * Reads 0 when the reply omits it.
         */
        private int lk_level;

        public String getUser_money() {
            return user_money;
        }

        public int getLk_level() {
            return lk_level;
        }
    }
}
