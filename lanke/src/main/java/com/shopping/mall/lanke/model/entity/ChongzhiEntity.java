/*
 * A recharge option whose id, name and amount are set once by the constructor and never changed
 * here; only name and amount have getters.
 */
package com.shopping.mall.lanke.model.entity;

/**
 * One recharge option.
 */
public class ChongzhiEntity {
    private String id;
    private String name;
    private String money;

    public ChongzhiEntity(String id, String name, String money) {
        this.id = id;
        this.name = name;
        this.money = money;
    }

    public String getName() {
        return name;
    }

    public String getMoney() {
        return money;
    }
}
