/*
 * Model contract for the profile editor; changeUser sends the edited fields and returns an untyped
 * BaseResponse.
 */
package com.obvotix.midou.core.contract;

import com.jess.arms.mvp.IModel;
import com.obvotix.midou.mvp.model.api.entity.BaseResponse;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Saves profile fields (editUser).
 */
public interface MineInfoModel2 extends IModel {
    Observable<BaseResponse> changeUser(Map<String, String> params);
}
