package com.obvotix.midou.contract.view;

/**
 * The name the activity or fragment and its component use for the presenter's contract
 * {@link com.obvotix.midou.mvp.contract.SetView}.
 */
public interface SetView extends com.obvotix.midou.mvp.contract.SetView {
}
