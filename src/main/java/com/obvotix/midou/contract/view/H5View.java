package com.obvotix.midou.contract.view;

import com.jess.arms.mvp.IView;

/**
 * The web page screen; its presenter calls nothing beyond IView.
 */
public interface H5View extends IView {
}
