package com.shopping.mall.lanke.activity.fenyetool;

/**
 * One withdrawal record of MytixianAdapter. status: 0 under review, 1 approved, 2 refused.
 */
public class TixianInfo {

    private String account_name;
    private String add_time;
    private String money;
    private int status;

    public String getAccount_name() {
        return account_name;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getMoney() {
        return money;
    }

    public int getStatus() {
        return status;
    }
}
