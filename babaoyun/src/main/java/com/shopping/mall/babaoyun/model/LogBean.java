/*
 * Holds code, msg and a DataBean of user_id, token and mobile, all strings. The keys
 * BaseActivity.logError clears, USER_ID, TOKEN and USER_MOBILE, match these three fields.
 */
package com.shopping.mall.babaoyun.model;

/**
 * Reply of DO_LOGIN.
 */
public class LogBean {
    private String code;
    private DataBean data;
    private String msg;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private String user_id;
        private String token;
        private String mobile;

        public String getUser_id() {
            return user_id;
        }

        public String getToken() {
            return token;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
