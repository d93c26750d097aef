package com.obvotix.midou.contract.model;

/**
 * The name the model class and its component use for the presenter's contract
 * {@link com.obvotix.midou.core.contract.MineModel2}.
 */
public interface IMineModel extends com.obvotix.midou.core.contract.MineModel2 {
}
