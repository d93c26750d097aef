/*
 * Declares the callback through which the feedback presenter reports a successful submission.
 */
package com.obvotix.midou.feature.contract;

import com.jess.arms.mvp.IView;

/**
 * The feedback screen as FeedbackPresenter sees it.
 */
public interface FeedbackView extends IView {
    void onFeedbackSuccess();
}
