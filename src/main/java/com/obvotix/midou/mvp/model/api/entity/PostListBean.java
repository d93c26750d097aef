/*
 * Worked case: current_p 3 with total_p 3 is the last page. The list is null if its key is
 * missing.
 */
package com.obvotix.midou.mvp.model.api.entity;

import java.util.List;

/**
 * One page of posts: the page sent back ({@code current_p}), the page count ({@code total_p}, 0 when
 * nothing matches) and the page's posts.
 */
public class PostListBean {
    private int total_p;
    private int current_p;
    private List<PostBean> list;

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
