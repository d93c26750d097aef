package com.obvotix.midou.mvp.contract;

import com.jess.arms.mvp.IView;

/**
 * The settings screen as SetPresenter sees it.
 */
public interface SetView extends IView {
}
