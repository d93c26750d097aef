/*
 * View contract for the profile editor: a success callback and dismissLoading2.
 */
package com.obvotix.midou.core.contract;

import com.jess.arms.mvp.IView;

/**
 * The profile editor as MineInfoPresenter sees it.
 */
public interface MineInfoView extends IView {
    void onUpdateSuccess();

    void dismissLoading2();
}
