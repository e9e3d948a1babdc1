/*
 * Extends Common with one extra FenmoneyModelData field, so it carries whatever Common declares
 * plus that nested list.
 */
package com.shopping.mall.babaoyun.model.data;

import com.shopping.mall.babaoyun.model.Common;

public class FenxiaoInfo extends Common {

    public FenmoneyModelData getFenmoneydata() {
        return fenmoneydata;
    }

    public void setFenmoneydata(FenmoneyModelData fenmoneydata) {
        this.fenmoneydata = fenmoneydata;
    }

    FenmoneyModelData fenmoneydata;
}
