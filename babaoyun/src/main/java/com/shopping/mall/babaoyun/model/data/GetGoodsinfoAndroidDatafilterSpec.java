/*
 * Pairs a spec text with a list of GetGoodsinfoAndroidDatafilterSpecList entries under it.
 */
package com.shopping.mall.babaoyun.model.data;

import java.util.List;

public class GetGoodsinfoAndroidDatafilterSpec {
    public String spec;
    /**
     * Null until set; setList keeps the passed reference rather than copying it.
     */
    public List<GetGoodsinfoAndroidDatafilterSpecList> list;

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public List<GetGoodsinfoAndroidDatafilterSpecList> getList() {
        return list;
    }

    public void setList(List<GetGoodsinfoAndroidDatafilterSpecList> list) {
        this.list = list;
    }
}
