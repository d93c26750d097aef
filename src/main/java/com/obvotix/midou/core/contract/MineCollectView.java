/*
 * View contract for the collections list: paging outcomes as in the other lists, plus a callback
 * after a collection toggle.
 */
package com.obvotix.midou.core.contract;

import com.jess.arms.mvp.IView;

/**
 * The collections list as MineCollectPresenter sees it.
 */
public interface MineCollectView extends IView {
    void finishRefresh();

    void finishLoadMore();

    void showNoMoreData();

    void showEmpty();

    void onRefreshEmpty();

    void onLoadMoreEmpty();

    void onCollectSuccess();
}
