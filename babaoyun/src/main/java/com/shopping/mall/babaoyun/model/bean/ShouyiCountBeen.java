/*
 * Wraps a response of a message, an integer code and a DateBean of thirteen text figures, each
 * reached through getters and setters. Values are stored exactly as given and nothing is computed,
 * so all is not derived from the other twelve fields; it holds only what setAll received.
 */
package com.shopping.mall.babaoyun.model.bean;

public class ShouyiCountBeen {
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    private int code;
    /**
     * Named date but typed DateBean; null until setDate runs.
     */
    private DateBean date;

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

    public static class DateBean {

        /**
         * Capitalised field; its accessors are getToday and setToday.
         */
        private String Today;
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

        public String getToday() {
            return Today;
        }

        /**
         * The parameter today differs from the field Today only in case, so it does not shadow the
         * field and this unqualified assignment writes the field. Renaming the parameter to Today
         * would make this line assign the parameter to itself.
         */
        public void setToday(String today) {
            Today = today;
        }

        public String getBTeam_all() {
            return BTeam_all;
        }

        /**
         * Here the parameter name equals the field name exactly, so this. is required to reach the
         * field.
         */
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
         * Same pattern as setToday: y_all_son is a different name from Y_all_son, so no this. is
         * needed. The setters below that assign without this. rely on the same case difference.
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

        public void setB_myself(String b_myself) {
            B_myself = b_myself;
        }

        public String getB_zhitui() {
            return B_zhitui;
        }

        public void setB_zhitui(String b_zhitui) {
            B_zhitui = b_zhitui;
        }

        public String getB_tuan() {
            return B_tuan;
        }

        public void setB_tuan(String b_tuan) {
            B_tuan = b_tuan;
        }

        public String getAll() {
            return all;
        }

        public void setAll(String all) {
            this.all = all;
        }
    }
}
