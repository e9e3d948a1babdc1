/*
 * Holds a list of agent tasks, each with an id, level and status, the holder's name, the target
 * and reached counts, and the region names.
 */
package com.shopping.mall.babaoyun.model.bean;

import java.util.List;

/**
 * Reply of user/myAgentSon: the agent tasks in the user's region.
 */
public class JuniorTeamBeen {
    /**
     * This is the only field; with no code, a failed reply shows as data being null, and no tasks
     * as an empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        /**
         * level and status are ints that default to 0 when absent, so 0 cannot be told apart from
         * a missing value.
         */
        private int level;
        private int status;
        private String name;
        /**
         * target_number and number are Strings; comparing progress needs both parsed.
         */
        private String target_number;
        private String number;
        private String province_name;
        private String city_name;
        private String district_name;

        public String getId() {
            return id;
        }

        public int getLevel() {
            return level;
        }

        public int getStatus() {
            return status;
        }

        public String getName() {
            return name;
        }

        public String getTarget_number() {
            return target_number;
        }

        public String getNumber() {
            return number;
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
    }
}
