package com.obvotix.midou.core.contract;

import com.jess.arms.mvp.IModel;

/**
 * MineBusinessPresenter's model; it makes no requests.
 */
public interface IMineBusinessModel extends IModel {
}
