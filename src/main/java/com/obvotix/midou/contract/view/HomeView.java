/*
 * View contract for the home tab. The presenter closes the refresh and load-more indicators, shows
 * text and the banner, and signals the end of the list and empty results, with separate empty
 * calls for refresh and load-more.
 */
package com.obvotix.midou.contract.view;

import com.jess.arms.mvp.IView;
import com.obvotix.midou.mvp.model.api.entity.BannerBean;

import java.util.List;

/**
 * The home tab: the job list with its refresh and load-more states, the notice text and the banner.
 */
public interface HomeView extends IView {
    void finishRefresh();

    void finishLoadMore();

    void showText(String text);

    void showBanner(List<BannerBean> banner);

    /** The last page has been loaded. */
    void showNoMoreData();

    /** The server has no jobs to list. */
    void showEmpty();

    void showRefreshEmpty();

    void showLoadMoreEmpty();
}
