/*
 * A mutable title row built locally. titleType 1, 2 and 3 correspond to HomeSiftBean's week, xbtj
 * and tjjx lists, and titleType is 0 until set.
 */
package com.obvotix.midou.mvp.model.api.entity;

/**
 * The title row of a sift section; titleType 1 week ranking, 2 editor picks, 3 selected.
 */
public class SiftTitleBean {
    private String name;
    private int titleType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTitleType() {
        return titleType;
    }

    public void setTitleType(int titleType) {
        this.titleType = titleType;
    }
}
