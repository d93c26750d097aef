/*
 * Model contract for SMS-code login: sendCode requests a code for a mobile number, and login
 * exchanges mobile and code for a LoginBean.
 */
package com.obvotix.midou.contract.model;

import com.jess.arms.mvp.IModel;
import com.obvotix.midou.mvp.model.api.entity.BaseResponse;
import com.obvotix.midou.mvp.model.api.entity.LoginBean;

import io.reactivex.Observable;

import java.util.Map;

public interface ILoginModel extends IModel {
    Observable<BaseResponse> sendCode(String mobile);

    /** Keys mobile, code. */
    Observable<BaseResponse<LoginBean>> login(Map<String, String> params);
}
