package com.shopping.mall.lanke.model.entity;

/**
 * One statement row shown by IncomDetailAdapter; the id its callers pass is not shown.
 */
public class IncomDetailEntity {
    private String content;
    private String addtime;
    private String money;

    public IncomDetailEntity(String id, String content, String addtime, String money) {
        this.content = content;
        this.addtime = addtime;
        this.money = money;
    }

    public String getContent() {
        return content;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getMoney() {
        return money;
    }
}
