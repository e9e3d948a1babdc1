package com.shopping.mall.babaoyun;

/**
 * The tab host opened on the user-centre tab, where finished flows (withdrawal, verification,
 * agent application ...) return. Without a stored USER_ID it opens LogActivity at start instead.
 */
public class Main2Activity extends MainActivity {

    @Override
    protected int firstTab() {
        return R.id.radio_user;
    }
}
