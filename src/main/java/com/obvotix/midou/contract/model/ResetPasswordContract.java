/*
 * Model contract with one request, changing the password; its response carries no typed data.
 */
package com.obvotix.midou.contract.model;

import com.jess.arms.mvp.IModel;
import com.obvotix.midou.mvp.model.api.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

public interface ResetPasswordContract extends IModel {
    /** Keys password, repassword; the user is the signed-in one. */
    Observable<BaseResponse> changePassword(Map<String, String> params);
}
