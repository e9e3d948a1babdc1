package com.shopping.mall.babaoyun.model.entity;

/**
 * One balance statement row shown by YongjinAdapter.
 */
public class YongjinEntity {
    private String content;
    private String addtime;
    private String money;
    private String type;
    private String to_user_id;
    private String from_user_id;

    public YongjinEntity(String content, String addtime, String money, String type,
            String to_user_id, String from_user_id) {
        this.content = content;
        this.addtime = addtime;
        this.money = money;
        this.type = type;
        this.to_user_id = to_user_id;
        this.from_user_id = from_user_id;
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
