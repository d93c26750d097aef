/*
 * Model contract for the home tab: one request that returns MainPostBean data wrapped in
 * BaseResponse.
 */
package com.obvotix.midou.contract.model;

import com.jess.arms.mvp.IModel;
import com.obvotix.midou.mvp.model.api.entity.BaseResponse;
import com.obvotix.midou.mvp.model.api.entity.MainPostBean;

import java.util.Map;

import io.reactivex.Observable;

public interface IHomeModel extends IModel {
    Observable<BaseResponse<MainPostBean>> getHomeList(Map<String, String> params);
}
