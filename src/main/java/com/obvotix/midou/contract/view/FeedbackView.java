package com.obvotix.midou.contract.view;

/**
 * The name the activity or fragment and its component use for the presenter's contract
 * {@link com.obvotix.midou.feature.contract.FeedbackView}.
 */
public interface FeedbackView extends com.obvotix.midou.feature.contract.FeedbackView {
}
