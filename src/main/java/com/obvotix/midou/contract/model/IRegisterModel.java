/*
 * Model contract for registration: sendCode asks for a code for a mobile number, and register
 * sends the form and returns a LoginBean in the response.
 */
package com.obvotix.midou.contract.model;

import com.jess.arms.mvp.IModel;
import com.obvotix.midou.mvp.model.api.entity.BaseResponse;
import com.obvotix.midou.mvp.model.api.entity.LoginBean;

import io.reactivex.Observable;

import java.util.Map;

public interface IRegisterModel extends IModel {
    Observable<BaseResponse> sendCode(String mobile);

    /** Keys mobile, password, repassword, code, recommend_code. */
    Observable<BaseResponse<LoginBean>> register(Map<String, String> params);
}
