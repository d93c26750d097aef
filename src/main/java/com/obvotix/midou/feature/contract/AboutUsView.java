package com.obvotix.midou.feature.contract;

import com.jess.arms.mvp.IView;

/**
 * The about screen as AboutUsPresenter sees it.
 */
public interface AboutUsView extends IView {
}
