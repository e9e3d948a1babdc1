/*
 * Holds a result with a message, an integer code and a nested DateBean of thirteen string totals,
 * all private and reached through getters and setters. No value is parsed or checked, so every
 * total comes back as the exact text that was set, or null if it never was.
 */
package com.shopping.mall.lanke.model.bean;

public class ShouyiCountBeen {

    private String msg;
    private int code;
    /**
     * The nested totals sit under the name date with type DateBean; getDate returns null until
     * setDate runs.
     */
    private DateBean date;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DateBean getDate() {
        return date;
    }

    public void setDate(DateBean date) {
        this.date = date;
    }

    /**
     * Every total is a String, so summing, for example, "12.50" and "7.50" into 20.00 means
     * parsing each with a decimal type first. Null fields must be skipped or given a default.
     */
    public static class DateBean {

        private String BTeam_all;
        private String YTeam_all;
        private String Y_all_son;
        private String Y_all_self;
        private String Y_myself_xiaoshou;
        private String Y_myself_leader;
        private String Y_tuijian;
        private String Y_myself;
        private String B_myself;
        private String B_zhitui;
        private String B_tuan;
        private String all;

        /**
         * Today is declared apart from the rest and starts with a capital letter. Its setter
         * assigns it without this, because the parameter today differs in case and so does not
         * shadow the field.
         */
        private String Today;

        public String getToday() {
            return Today;
        }

        public void setToday(String today) {
            Today = today;
        }

        public String getBTeam_all() {
            return BTeam_all;
        }

        public void setBTeam_all(String BTeam_all) {
            this.BTeam_all = BTeam_all;
        }

        public String getYTeam_all() {
            return YTeam_all;
        }

        public void setYTeam_all(String YTeam_all) {
            this.YTeam_all = YTeam_all;
        }

        public String getY_all_son() {
            return Y_all_son;
        }

        /**
         * Setters whose parameter differs from the field in case assign the field directly. Those
         * where the name matches exactly, such as setBTeam_all and setB_myself, need this to reach
         * the field instead of the parameter.
         */
        public void setY_all_son(String y_all_son) {
            Y_all_son = y_all_son;
        }

        public String getY_all_self() {
            return Y_all_self;
        }

        public void setY_all_self(String y_all_self) {
            Y_all_self = y_all_self;
        }

        public String getY_myself_xiaoshou() {
            return Y_myself_xiaoshou;
        }

        public void setY_myself_xiaoshou(String y_myself_xiaoshou) {
            Y_myself_xiaoshou = y_myself_xiaoshou;
        }

        public String getY_myself_leader() {
            return Y_myself_leader;
        }

        public void setY_myself_leader(String y_myself_leader) {
            Y_myself_leader = y_myself_leader;
        }

        public String getY_tuijian() {
            return Y_tuijian;
        }

        public void setY_tuijian(String y_tuijian) {
            Y_tuijian = y_tuijian;
        }

        public String getY_myself() {
            return Y_myself;
        }

        public void setY_myself(String y_myself) {
            Y_myself = y_myself;
        }

        public String getB_myself() {
            return B_myself;
        }

        public void setB_myself(String B_myself) {
            this.B_myself = B_myself;
        }

        public String getB_zhitui() {
            return B_zhitui;
        }

        public void setB_zhitui(String B_zhitui) {
            this.B_zhitui = B_zhitui;
        }

        public String getB_tuan() {
            return B_tuan;
        }

        public void setB_tuan(String B_tuan) {
            this.B_tuan = B_tuan;
        }

        public String getAll() {
            return all;
        }

        public void setAll(String all) {
            this.all = all;
        }
    }
}
