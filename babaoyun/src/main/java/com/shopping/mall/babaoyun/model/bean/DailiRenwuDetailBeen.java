/*
 * Holds the reply about the user's own agent task: a status code, a message, and a DataBean with
 * the person, the region and the task's progress counts. No constructor or setter fills any field.
 * Values can therefore appear only through reflection, as a JSON parser matching the snake_case
 * names would do; otherwise every getter returns 0 or null.
 */
package com.shopping.mall.babaoyun.model.bean;

/**
 * Reply of user/taskInfo: the user's own agent task.
 */
public class DailiRenwuDetailBeen {
    /**
     * An int, so a reply without code reads as 0, the same as a sent 0.
     */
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
        private String name;
        private String id_number;
        private int level;
        private int status;
        /**
         * Each region level has an int code and a String name kept side by side; nothing here
         * checks that they agree.
         */
        private int province_code;
        private String province_name;
        private int city_code;
        private String city_name;
        private int district_code;
        private String district_name;
        /**
         * target_number, number and need_number are Strings, so progress math needs them parsed
         * and null handled.
         */
        private String target_number;
        private String number;
        private String need_number;
        private String time;

        public String getName() {
            return name;
        }

        public String getId_number() {
            return id_number;
        }

        public int getLevel() {
            return level;
        }

        public int getStatus() {
            return status;
        }

        public int getProvince_code() {
            return province_code;
        }

        public String getProvince_name() {
            return province_name;
        }

        public int getCity_code() {
            return city_code;
        }

        public String getCity_name() {
            return city_name;
        }

        public int getDistrict_code() {
            return district_code;
        }

        public String getDistrict_name() {
            return district_name;
        }

        public String getTarget_number() {
            return target_number;
        }

        public String getNumber() {
            return number;
        }

        public String getNeed_number() {
            return need_number;
        }

        public String getTime() {
            return time;
        }
    }
}
