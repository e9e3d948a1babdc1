package com.shopping.mall.babaoyun.model.bean;

import com.shopping.mall.babaoyun.model.data.ChildListData;

/**
 * Reply of user/get_child_list: one page of one downline level, and the team size.
 */
public class TeamDteailSumBeen {
    private int count;
    private String all_son;
    private ChildListData data;

    public int getCount() {
        return count;
    }

    public String getAll_son() {
        return all_son;
    }

    public ChildListData getData() {
        return data;
    }
}
