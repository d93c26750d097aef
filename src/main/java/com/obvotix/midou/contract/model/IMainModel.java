/*
 * Model contract for the main screen; it adds nothing to IModel.
 */
package com.obvotix.midou.contract.model;

import com.jess.arms.mvp.IModel;

public interface IMainModel extends IModel {
}
