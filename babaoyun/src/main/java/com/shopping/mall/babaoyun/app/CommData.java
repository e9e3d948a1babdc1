package com.shopping.mall.babaoyun.app;

/**
 * Fixed data of the app.
 */
public class CommData {

    /**
     * 银行名称（收款账号的开户银行选择）
     */
    public static String[] titles = {"中国工商银行", "中国农业银行", "中国银行", "中国建设银行", "交通银行",
            "中国邮政储蓄银行", "招商银行", "中信银行", "浦发银行", "兴业银行", "民生银行", "光大银行",
            "华夏银行", "平安银行", "广发银行"};
}
