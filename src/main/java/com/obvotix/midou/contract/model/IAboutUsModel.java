package com.obvotix.midou.contract.model;

/**
 * The name the model class and its component use for the presenter's contract
 * {@link com.obvotix.midou.feature.contract.AboutUsModel}.
 */
public interface IAboutUsModel extends com.obvotix.midou.feature.contract.AboutUsModel {
}
