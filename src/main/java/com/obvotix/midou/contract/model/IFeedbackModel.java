package com.obvotix.midou.contract.model;

/**
 * The name the model class and its component use for the presenter's contract
 * {@link com.obvotix.midou.feature.contract.FeedbackModel}.
 */
public interface IFeedbackModel extends com.obvotix.midou.feature.contract.FeedbackModel {
}
