/*
 * Model contract for one applications page; getSend returns the page selected by the parameter
 * map, as a PostListBean.
 */
package com.obvotix.midou.core.contract;

import com.jess.arms.mvp.IModel;
import com.obvotix.midou.mvp.model.api.entity.BaseResponse;
import com.obvotix.midou.mvp.model.api.entity.PostListBean;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Pages the user's applications of one state (myRoll).
 */
public interface MySendModel2 extends IModel {
    Observable<BaseResponse<PostListBean>> getSend(Map<String, String> params);
}
