/*
 * Model contract for one sift section's paged list; getSiftMore returns the page the map selects,
 * as a PostListBean.
 */
package com.obvotix.midou.contract.model;

import com.jess.arms.mvp.IModel;
import com.obvotix.midou.mvp.model.api.entity.BaseResponse;
import com.obvotix.midou.mvp.model.api.entity.PostListBean;

import java.util.Map;

import io.reactivex.Observable;

public interface SiftRecommendContract extends IModel {
    Observable<BaseResponse<PostListBean>> getSiftMore(Map<String, String> map);
}
