package com.obvotix.midou.core.contract;

import com.jess.arms.mvp.IView;

/**
 * The business contact screen as MineBusinessPresenter sees it.
 */
public interface MineBusinessView extends IView {
}
