/*
 * Flattens the sections of HomeSiftBean into rows for a multi-type list adapter, which reads
 * getItemType to choose a layout. Each row is built empty and filled through setters. Fields that
 * a row's type does not use stay null, and postion stays 0.
 */
package com.obvotix.midou.mvp.model.api.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * One row of the sift list: type 1 a section title, 2 a ranked post, 3 the horizontal list of
 * editor picks, 4 a selected post. postion is the rank (type 2) or the index in the section (type 4).
 */
public class SiftQuickMultipleEntity implements MultiItemEntity {
    private int itemType;
    private SiftTitleBean titleBean;
    private PostBean postBean;
    /**
     * Only the horizontal editor-picks row (type 3) holds a whole list instead of a single post.
     */
    private List<PostBean> postBeanList;
    private int postion;

    /**
     * Returns 0 until setItemType is called, and 0 matches none of the four types.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public SiftTitleBean getTitleBean() {
        return titleBean;
    }

    public void setTitleBean(SiftTitleBean titleBean) {
        this.titleBean = titleBean;
    }

    public PostBean getPostBean() {
        return postBean;
    }

    public void setPostBean(PostBean postBean) {
        this.postBean = postBean;
    }

    public List<PostBean> getPostBeanList() {
        return postBeanList;
    }

    public void setPostBeanList(List<PostBean> postBeanList) {
        this.postBeanList = postBeanList;
    }

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }
}
