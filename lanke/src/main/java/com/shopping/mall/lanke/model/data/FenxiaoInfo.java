/*
 * Extends Common and adds one package-private FenmoneyModelData, which code in other packages
 * reaches only through its getter and setter.
 */
package com.shopping.mall.lanke.model.data;

import com.shopping.mall.lanke.model.Common;

public class FenxiaoInfo extends Common {
FenmoneyModelData fenmoneydata;

	public FenmoneyModelData getFenmoneydata() {
		return fenmoneydata;
	}

	public void setFenmoneydata(FenmoneyModelData fenmoneydata) {
		this.fenmoneydata = fenmoneydata;
	}
}
