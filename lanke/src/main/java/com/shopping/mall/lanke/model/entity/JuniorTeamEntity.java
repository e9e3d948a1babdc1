/*
 * An agent task row set by the constructor: an id, an integer level, target and current numbers as
 * strings, an integer status, a name and three region names.
 */
package com.shopping.mall.lanke.model.entity;

/**
 * One agent task of the region, shown by JuniorTeamAdapter.
 */
public class JuniorTeamEntity {
    private String id;
    private int level;
    private String target_number;
    private String number;
    private int status;
    private String name;
    private String province_name;
    private String city_name;
    private String district_name;

    /**
     * Takes nine values in a fixed order; id and the three region names are stored but have no
     * getter, so they cannot be read through this class.
     */
    public JuniorTeamEntity(String id, int level, String target_number, String number, int status,
            String name, String province_name, String city_name, String district_name) {
        this.id = id;
        this.level = level;
        this.target_number = target_number;
        this.number = number;
        this.status = status;
        this.name = name;
        this.province_name = province_name;
        this.city_name = city_name;
        this.district_name = district_name;
    }

    public int getLevel() {
        return level;
    }

    /**
     * The target and current counts are strings; parse both before comparing progress.
     */
    public String getTarget_number() {
        return target_number;
    }

    public String getNumber() {
        return number;
    }

    public int getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }
}
