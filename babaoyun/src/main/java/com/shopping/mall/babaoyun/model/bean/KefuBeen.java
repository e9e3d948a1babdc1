package com.shopping.mall.babaoyun.model.bean;

/**
 * Reply of user/config read for the customer-service numbers; the same reply as NoticeBeen.
 */
public class KefuBeen {
    private NoticeBeen.MsgBean msg;

    public NoticeBeen.MsgBean getMsg() {
        return msg;
    }
}
