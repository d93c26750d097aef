/*
 * View contract with one callback, fired once the resume update succeeds.
 */
package com.obvotix.midou.core.contract;

import com.jess.arms.mvp.IView;

/**
 * The resume editor as MineResumePresenter sees it.
 */
public interface MineResumeView extends IView {
    void onUpdateSuccess();
}
