/*
 * Holds one home category tile with an id, a name and an int image.
 */
package com.shopping.mall.babaoyun.model.data;

/**
 * One home category tile, built by the home screens.
 */
public class GetIndexCateData {
    public String id;
    public String name;
    /**
     * Unlike the other beans this one has setters, so tiles can be built in code; image is an int,
     * not a URL String.
     */
    public int image;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
