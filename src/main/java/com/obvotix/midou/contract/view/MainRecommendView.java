/*
 * View contract for a paged list: the presenter ends refresh or load-more, marks the end of the
 * list, or reports empty results.
 */
package com.obvotix.midou.contract.view;

import com.jess.arms.mvp.IView;

/**
 * One paged module list opened from the home tab.
 */
public interface MainRecommendView extends IView {
    void finishRefresh();

    void finishLoadMore();

    /** The last page has been loaded. */
    void showNoMoreData();

    void showEmptyList();

    void onRefreshEmpty();

    void onLoadMoreEmpty();
}
