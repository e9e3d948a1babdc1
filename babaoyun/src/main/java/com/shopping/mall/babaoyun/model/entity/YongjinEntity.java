package com.shopping.mall.babaoyun.model.entity;

/**
 * One balance statement row shown by YongjinAdapter; the type and user ids its callers pass are
 * not shown.
 */
public class YongjinEntity {
    private String content;
    private String addtime;
    private String money;

    public YongjinEntity(String content, String addtime, String money, String type,
            String to_user_id, String from_user_id) {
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
