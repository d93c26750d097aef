/*
 * Model contract for search: the parameter named keyword is the whole request map, and results
 * come back as a PostListBean.
 */
package com.obvotix.midou.contract.model;

import com.jess.arms.mvp.IModel;
import com.obvotix.midou.mvp.model.api.entity.BaseResponse;
import com.obvotix.midou.mvp.model.api.entity.PostListBean;

import io.reactivex.Observable;

import java.util.Map;

public interface SearchContract extends IModel {
    Observable<BaseResponse<PostListBean>> getSearchList(Map<String, String> keyword);
}
