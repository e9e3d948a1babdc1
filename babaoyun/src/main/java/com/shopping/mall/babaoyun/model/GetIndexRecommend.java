package com.shopping.mall.babaoyun.model;

import com.shopping.mall.babaoyun.model.bean.HomeBean;

import java.util.List;

/**
 * Reply of the home recommendations; HomeActivity reads its goods through HomeBean, the same reply.
 */
public class GetIndexRecommend {
    private String code;
    private List<HomeBean.DataBean> data;

    public String getCode() {
        return code;
    }

    public List<HomeBean.DataBean> getData() {
        return data;
    }
}
