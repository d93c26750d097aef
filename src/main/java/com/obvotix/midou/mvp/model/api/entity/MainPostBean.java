/*
 * Bundles the home page's first load so that one answer fills the notice, the banner and the list.
 * Lists that are not set stay null, and the page numbers stay 0.
 */
package com.obvotix.midou.mvp.model.api.entity;

import java.util.List;

/**
 * The home page: its notice text, the banners and one page of posts.
 */
public class MainPostBean {
    private String text;
    private List<BannerBean> banner;
    private int total_p;
    private int current_p;
    private List<PostBean> list;

    public String getText() {
        return text;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public int getTotal_p() {
        return total_p;
    }

    public int getCurrent_p() {
        return current_p;
    }

    public List<PostBean> getList() {
        return list;
    }
}
