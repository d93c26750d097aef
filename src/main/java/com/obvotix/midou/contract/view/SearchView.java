/*
 * View contract for search; the presenter reports the end of the list, finished or failed refresh
 * and load-more, and empty results.
 */
package com.obvotix.midou.contract.view;

import com.jess.arms.mvp.IView;

/**
 * The search screen, as SearchPresenter drives it (the presenter fills the shared PostAdapter).
 */
public interface SearchView extends IView {
    void onNoMoreData();

    void onLoadMoreFinished();

    void onRefreshFinished();

    void onEmptyData();

    void onRefreshFailed();

    void onLoadMoreFailed();
}
