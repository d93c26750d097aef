package com.obvotix.midou.contract.model;

import com.jess.arms.mvp.IModel;

/**
 * The web page screen's model; it makes no requests of its own.
 */
public interface IH5Model extends IModel {
}
