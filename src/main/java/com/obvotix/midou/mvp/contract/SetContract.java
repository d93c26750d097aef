package com.obvotix.midou.mvp.contract;

import com.jess.arms.mvp.IModel;

/**
 * SetPresenter's model; it makes no requests.
 */
public interface SetContract extends IModel {
}
