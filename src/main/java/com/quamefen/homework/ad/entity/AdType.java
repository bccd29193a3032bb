package com.quamefen.homework.ad.entity;

/**
 * A row of a list that holds an ad instead of data. Type 1 is an info ad.
 */
public class AdType {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
