package com.obvotix.midou.contract.view;

/**
 * The name the activity or fragment and its component use for the presenter's contract
 * {@link com.obvotix.midou.module.contract.UnsubscribeService}.
 */
public interface UnsubscribeService extends com.obvotix.midou.module.contract.UnsubscribeService {
}
