/*
 * Model contract for the Mine tab; getUserInfo takes a parameter map and returns a BaseResponse
 * typed with UserBean.
 */
package com.obvotix.midou.core.contract;

import com.jess.arms.mvp.IModel;
import com.obvotix.midou.mvp.model.api.entity.BaseResponse;
import com.obvotix.midou.mvp.model.api.entity.UserBean;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Loads the signed-in user (getuinfo).
 */
public interface MineModel2 extends IModel {
    Observable<BaseResponse<UserBean>> getUserInfo(Map<String, String> params);
}
