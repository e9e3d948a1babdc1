/*
 * Gson fills an int code, msg and the login data object by field name.
 */
package com.shopping.mall.lanke.model.bean;

/**
 * Reply of user/sms_login.
 */
public class LoginBeen {
    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        /**
         * BaseActivity.logError blanks the stored USER_ID, TOKEN and USER_MOBILE on logout.
         * Whatever stores these three values must use those same keys for logout to clear them.
         */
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
