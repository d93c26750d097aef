/*
 * Model contract for the sift tab; one request returns the whole tab's content as a HomeSiftBean.
 */
package com.obvotix.midou.contract.model;

import com.jess.arms.mvp.IModel;
import com.obvotix.midou.mvp.model.api.entity.BaseResponse;
import com.obvotix.midou.mvp.model.api.entity.HomeSiftBean;

import java.util.Map;

import io.reactivex.Observable;

public interface SiftContract extends IModel {
    Observable<BaseResponse<HomeSiftBean>> getHomeSift(Map<String, String> map);
}
