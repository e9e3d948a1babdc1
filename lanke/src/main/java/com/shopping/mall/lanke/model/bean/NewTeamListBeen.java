package com.shopping.mall.lanke.model.bean;

import com.shopping.mall.lanke.model.data.ChildListData;

/**
 * Reply of user/get_child_list: one page of one downline level.
 */
public class NewTeamListBeen {
    private int count;
    private ChildListData data;

    public int getCount() {
        return count;
    }

    public ChildListData getData() {
        return data;
    }
}
