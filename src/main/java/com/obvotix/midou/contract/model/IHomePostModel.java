/*
 * Model contract for home posts; it declares no requests beyond IModel.
 */
package com.obvotix.midou.contract.model;

import com.jess.arms.mvp.IModel;

public interface IHomePostModel extends IModel {
}
