/*
 * Holds a product tile's id, image, name and price as text, set once by the constructor and read
 * through getters. All four parameters are Strings, so their order must be kept: swapped arguments
 * still compile.
 */
package com.shopping.mall.babaoyun.model.entity;

/**
 * One product tile of the home feeds.
 */
public class HomeCommentProductEntity {
    private String pid;
    private String pimg;
    private String pname;
    private String pprice;

    public HomeCommentProductEntity(String pid, String pimg, String pname, String pprice) {
        this.pid = pid;
        this.pimg = pimg;
        this.pname = pname;
        this.pprice = pprice;
    }

    public String getPid() {
        return pid;
    }

    public String getPimg() {
        return pimg;
    }

    public String getPname() {
        return pname;
    }

    public String getPprice() {
        return pprice;
    }
}
