/*
 * Declares the feedback model contract: a single call that submits a parameter map and emits the
 * server's BaseResponse.
 */
package com.obvotix.midou.feature.contract;

import com.jess.arms.mvp.IModel;
import com.obvotix.midou.mvp.model.api.entity.BaseResponse;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Sends feedback (suggest).
 */
public interface FeedbackModel extends IModel {
    Observable<BaseResponse> feedback(Map<String, String> params);
}
