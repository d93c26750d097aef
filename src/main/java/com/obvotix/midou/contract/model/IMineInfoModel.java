package com.obvotix.midou.contract.model;

/**
 * The name the model class and its component use for the presenter's contract
 * {@link com.obvotix.midou.core.contract.MineInfoModel2}.
 */
public interface IMineInfoModel extends com.obvotix.midou.core.contract.MineInfoModel2 {
}
