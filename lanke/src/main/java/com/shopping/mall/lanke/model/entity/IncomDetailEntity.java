package com.shopping.mall.lanke.model.entity;

/**
 * One statement row shown by IncomDetailAdapter.
 */
public class IncomDetailEntity {
    private String id;
    private String content;
    private String addtime;
    private String money;

    public IncomDetailEntity(String id, String content, String addtime, String money) {
        this.id = id;
        this.content = content;
        this.addtime = addtime;
        this.money = money;
    }

    public String getId() {
        return id;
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
