package com.obvotix.midou.contract.model;

/**
 * The name the model class and its component use for the presenter's contract
 * {@link com.obvotix.midou.mvp.contract.SetContract}.
 */
public interface SetContract extends com.obvotix.midou.mvp.contract.SetContract {
}
