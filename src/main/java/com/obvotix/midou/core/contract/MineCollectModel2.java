/*
 * Model contract for the collection list; both requests take a parameter map, and only getCollect
 * returns typed data, a PostListBean.
 */
package com.obvotix.midou.core.contract;

import com.jess.arms.mvp.IModel;
import com.obvotix.midou.mvp.model.api.entity.BaseResponse;
import com.obvotix.midou.mvp.model.api.entity.PostListBean;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Pages the user's collections (myCollect) and toggles one (collect).
 */
public interface MineCollectModel2 extends IModel {
    Observable<BaseResponse<PostListBean>> getCollect(Map<String, String> params);

    /**
     * Its response carries no typed data.
     */
    Observable<BaseResponse> setCollect(Map<String, String> params);
}
