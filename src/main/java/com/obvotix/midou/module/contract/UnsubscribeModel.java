package com.obvotix.midou.module.contract;

import com.jess.arms.mvp.IModel;

/**
 * UnsubscribePresenter's model; it makes no requests.
 */
public interface UnsubscribeModel extends IModel {
}
