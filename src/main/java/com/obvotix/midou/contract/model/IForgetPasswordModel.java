/*
 * Model contract for the forgot-password flow: send an SMS code to a mobile number, then reset the
 * password with it.
 */
package com.obvotix.midou.contract.model;

import com.jess.arms.mvp.IModel;
import com.obvotix.midou.mvp.model.api.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

public interface IForgetPasswordModel extends IModel {
    Observable<BaseResponse> sendCode(String mobile);

    /** Keys mobile, code, password, repassword. */
    Observable<BaseResponse> resetPassword(Map<String, String> params);
}
