/*
 * Holds a team's members as rows of mobile, join time, avatar and name.
 */
package com.shopping.mall.babaoyun.model.bean;

import java.util.List;

/**
 * Reply of user/leagueMember: the members of a team.
 */
public class TeamPersonDetailBeen {
    /**
     * The field is named date, unlike the data of other replies here, and is null when absent.
     */
    private List<DateBean> date;

    public List<DateBean> getDate() {
        return date;
    }

    public static class DateBean {
        private String mobile;
        private String join_time;
        private String head_pic;
        private String name;

        public String getMobile() {
            return mobile;
        }

        public String getJoin_time() {
            return join_time;
        }

        public String getHead_pic() {
            return head_pic;
        }

        public String getName() {
            return name;
        }
    }
}
