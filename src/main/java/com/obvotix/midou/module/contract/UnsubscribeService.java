package com.obvotix.midou.module.contract;

import com.jess.arms.mvp.IView;

/**
 * The account cancellation screen as UnsubscribePresenter sees it.
 */
public interface UnsubscribeService extends IView {
}
