/*
 * View contract for one paged applications list; refresh and load-more each have their own end and
 * empty callbacks.
 */
package com.obvotix.midou.core.contract;

import com.jess.arms.mvp.IView;

/**
 * One applications page as MySendPresenter sees it.
 */
public interface MySendModule extends IView {
    void finishRefresh();

    void finishLoadMore();

    void showNoMoreData();

    void showEmpty();

    void onRefreshEmpty();

    void onLoadMoreEmpty();
}
