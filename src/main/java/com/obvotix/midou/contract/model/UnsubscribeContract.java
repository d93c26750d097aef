package com.obvotix.midou.contract.model;

/**
 * The name the model class and its component use for the presenter's contract
 * {@link com.obvotix.midou.module.contract.UnsubscribeModel}.
 */
public interface UnsubscribeContract extends com.obvotix.midou.module.contract.UnsubscribeModel {
}
