/*
 * An int code and one DateBean under the field date. The bean mixes int fields, level and status,
 * with string fields for the rest, including the three counts target_number, number and
 * need_number.
 */
package com.shopping.mall.babaoyun.model.bean;

/**
 * Reply of user/getJkudgment: the team the user is in.
 */
public class CodeDataBeen {
    private int code;
    private DateBean date;

    public int getCode() {
        return code;
    }

    public DateBean getDate() {
        return date;
    }

    public static class DateBean {
        private String leader_uid;
        private String name;
        /**
         * Primitive ints read 0 when not filled, so a 0 here cannot be told apart from a real zero
         * level or status.
         */
        private int level;
        private int status;
        private String province_name;
        private String city_name;
        private String district_name;
        /**
         * The counts are text and must be parsed before comparing, since as strings "9" sorts
         * after "10".
         */
        private String target_number;
        private String number;
        private String need_number;
        private String time;

        public String getLeader_uid() {
            return leader_uid;
        }

        public String getName() {
            return name;
        }

        public int getLevel() {
            return level;
        }

        public int getStatus() {
            return status;
        }

        public String getProvince_name() {
            return province_name;
        }

        public String getCity_name() {
            return city_name;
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
