/*
 * View contract for the sift tab: the presenter hands it the loaded HomeSiftBean and ends refresh
 * or load-more.
 */
package com.obvotix.midou.contract.view;

import com.jess.arms.mvp.IView;
import com.obvotix.midou.mvp.model.api.entity.HomeSiftBean;

/**
 * The sift tab: the week ranking, editor picks and selected sections in one list.
 */
public interface SiftView extends IView {
    void showSiftData(HomeSiftBean homeSiftBean);

    void finishRefresh();

    void finishLoadMoreWithNoData();
}
