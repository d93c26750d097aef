package com.obvotix.midou.core.contract;

import com.jess.arms.mvp.IModel;

/**
 * MineSendPresenter's model; it makes no requests.
 */
public interface MineSendModel2 extends IModel {
}
