/*
 * View contract for a sift section list; the presenter brackets requests with start and done, and
 * reports refresh and load-more outcomes.
 */
package com.obvotix.midou.contract.view;

import com.jess.arms.mvp.IView;

/**
 * One paged list of a sift section.
 */
public interface SiftRecommendView extends IView {
    void onRequestStart();

    void onRequestDone();

    void finishRefresh();

    void finishLoadMore();

    void showRefreshError();

    void showLoadMoreError();

    /** The last page has been loaded. */
    void setNoMoreData();

    void showEmpty();
}
