package com.obvotix.midou.contract.view;

/**
 * The name the activity or fragment and its component use for the presenter's contract
 * {@link com.obvotix.midou.core.contract.MySendModule}.
 */
public interface MySendModule extends com.obvotix.midou.core.contract.MySendModule {
}
