/*
 * Holds a response made of an integer code and a nested MsgBean of text settings, which callers
 * read through plain getters and setters. Nothing is validated or converted, so every MsgBean
 * value stays a String, even one that looks like a number or a time, and a field that was never
 * set reads back as null (or 0 for code).
 */
package com.shopping.mall.babaoyun.model.bean;

public class NoticeBeen {

    /**
     * Starts at 0 until setCode runs, so a 0 here cannot be told apart from a code that was never
     * assigned.
     */
    private int code;
    /**
     * Null until setMsg is called, so callers must check it before reading any MsgBean field.
     */
    private MsgBean msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public MsgBean getMsg() {
        return msg;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    /**
     * Static nested class, so it can be created without a NoticeBeen instance. All thirteen of its
     * fields are Strings, and each accessor stores or returns the reference unchanged.
     */
    public static class MsgBean {

        private String phone;
        private String address;
        private String version;
        private String qq;
        private String micro_letter;
        private String cjkg;
        /**
         * Kept as text and never parsed here, so any comparison or arithmetic on this value or the
         * ones beside it must parse them first.
         */
        private String cjxsstar;
        private String cjfzstar;
        private String cjxsend;
        private String cjfzend;
        private String broadcast;

        private String sms_key;
        private String sms_pwd;

        public String getSms_key() {
            return sms_key;
        }

        public void setSms_key(String sms_key) {
            this.sms_key = sms_key;
        }

        public String getSms_pwd() {
            return sms_pwd;
        }

        public void setSms_pwd(String sms_pwd) {
            this.sms_pwd = sms_pwd;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getQq() {
            return qq;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public String getMicro_letter() {
            return micro_letter;
        }

        public void setMicro_letter(String micro_letter) {
            this.micro_letter = micro_letter;
        }

        public String getCjkg() {
            return cjkg;
        }

        public void setCjkg(String cjkg) {
            this.cjkg = cjkg;
        }

        public String getCjxsstar() {
            return cjxsstar;
        }

        public void setCjxsstar(String cjxsstar) {
            this.cjxsstar = cjxsstar;
        }

        public String getCjfzstar() {
            return cjfzstar;
        }

        public void setCjfzstar(String cjfzstar) {
            this.cjfzstar = cjfzstar;
        }

        public String getCjxsend() {
            return cjxsend;
        }

        public void setCjxsend(String cjxsend) {
            this.cjxsend = cjxsend;
        }

        public String getCjfzend() {
            return cjfzend;
        }

        public void setCjfzend(String cjfzend) {
            this.cjfzend = cjfzend;
        }

        public String getBroadcast() {
            return broadcast;
        }

        public void setBroadcast(String broadcast) {
            this.broadcast = broadcast;
        }
    }
}
