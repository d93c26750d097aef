package com.obvotix.midou.feature.contract;

import com.jess.arms.mvp.IModel;

/**
 * AboutUsPresenter's model; it makes no requests.
 */
public interface AboutUsModel extends IModel {
}
