/*
 * Holds the six strings of one withdrawal row. The constructor sets each one once and its getter
 * returns it unchanged, so any formatting of amounts, times or status text has to happen before
 * construction.
 */
package com.shopping.mall.lanke.model.entity;

/**
 * One withdrawal row shown by TixianAdapter: texts ready for its views.
 */
public class TixianEntity {
    private String te_bottom_nume;
    private String te_bottom_time;
    private String te_tixianStaus;
    private String te_money;
    private String te_tomyMoney;
    private String te_remark;

    /**
     * Arguments are stored in the order given. All six are Strings, so two swapped arguments still
     * compile but show their text in the wrong views.
     */
    public TixianEntity(String te_bottom_nume, String te_bottom_time, String te_tixianStaus,
            String te_money, String te_tomyMoney, String te_remark) {
        this.te_bottom_nume = te_bottom_nume;
        this.te_bottom_time = te_bottom_time;
        this.te_tixianStaus = te_tixianStaus;
        this.te_money = te_money;
        this.te_tomyMoney = te_tomyMoney;
        this.te_remark = te_remark;
    }

    public String getTe_bottom_nume() {
        return te_bottom_nume;
    }

    public String getTe_bottom_time() {
        return te_bottom_time;
    }

    public String getTe_tixianStaus() {
        return te_tixianStaus;
    }

    public String getTe_money() {
        return te_money;
    }

    public String getTe_tomyMoney() {
        return te_tomyMoney;
    }

    public String getTe_remark() {
        return te_remark;
    }
}
