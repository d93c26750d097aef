/*
 * Model contract the splash screen's presenter calls; its one request returns an RxJava Observable
 * of the raw response.
 */
package com.obvotix.midou.contract.model;

import com.jess.arms.mvp.IModel;
import com.obvotix.midou.mvp.model.api.entity.BaseResponse;

import java.util.Map;

import io.reactivex.Observable;

/**
 * The splash's request: the channel check (POST api/alive with "from").
 */
public interface IFlashModel extends IModel {
    Observable<BaseResponse> alive(Map<String, String> params);
}
