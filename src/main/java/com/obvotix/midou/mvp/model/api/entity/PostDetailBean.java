/*
 * info is null when missing. PostDetailPresenter checks only that the whole bean is non-null, not
 * info.
 */
package com.obvotix.midou.mvp.model.api.entity;

import java.util.List;

/**
 * A post's detail and the posts recommended beside it.
 */
public class PostDetailBean {
    private PostBean info;
    private List<PostBean> recommend;

    public PostBean getInfo() {
        return info;
    }

    public List<PostBean> getRecommend() {
        return recommend;
    }
}
