/*
 * Holds the three post lists for the recommend page in the order week, xbtj, tjjx. A list the
 * server leaves out stays null.
 */
package com.obvotix.midou.mvp.model.api.entity;

import java.util.List;

/**
 * The recommend page's three sections: this week's ranking, editor's picks and selected posts.
 */
public class HomeSiftBean {
    private List<PostBean> week;
    private List<PostBean> xbtj;
    private List<PostBean> tjjx;

    public List<PostBean> getWeek() {
        return week;
    }

    public List<PostBean> getXbtj() {
        return xbtj;
    }

    public List<PostBean> getTjjx() {
        return tjjx;
    }
}
