/*
 * Model contract for a post's detail screen: load the detail, plus three actions on it (copy the
 * contact, sign up, toggle collection), each driven by a parameter map.
 */
package com.obvotix.midou.contract.model;

import com.jess.arms.mvp.IModel;
import com.obvotix.midou.mvp.model.api.entity.BaseResponse;
import com.obvotix.midou.mvp.model.api.entity.PostDetailBean;

import io.reactivex.Observable;

import java.util.Map;

public interface IPostDetailModel extends IModel {
    Observable<BaseResponse<PostDetailBean>> getPostDetail(Map<String, String> params);

    Observable<BaseResponse> postCopy(Map<String, String> params);

    Observable<BaseResponse> postSignUp(Map<String, String> params);

    Observable<BaseResponse> setCollect(Map<String, String> params);
}
