package com.obvotix.midou.core.contract;

import com.jess.arms.mvp.IView;

/**
 * The applications screen as MineSendPresenter sees it; the pages do the work.
 */
public interface MineSendModule extends IView {
}
