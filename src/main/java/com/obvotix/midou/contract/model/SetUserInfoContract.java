/*
 * Model contract for completing a profile; one request sends the fields, and the response carries
 * no typed data.
 */
package com.obvotix.midou.contract.model;

import com.jess.arms.mvp.IModel;
import com.obvotix.midou.mvp.model.api.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

public interface SetUserInfoContract extends IModel {
    /** Keys uid, sex, age, qq, school_year, school_name. */
    Observable<BaseResponse> setUserInfo(Map<String, String> param);
}
