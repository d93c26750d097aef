/*
 * Declares the Retrofit HTTP endpoints of the app's backend. Each endpoint returns an RxJava
 * Observable that emits the parsed BaseResponse envelope. The envelope is typed with a payload
 * bean when the call returns data, and left raw when only the status and message matter.
 * Presenters reach these calls through their models: they build the parameter map, subscribe on an
 * io scheduler, then read isSuccess, getMsg and getData from the result. Every call except
 * sendCode is a form-encoded POST whose fields come from a map the caller builds; sendCode is a
 * GET that takes the mobile number as a query parameter.
 */
package com.obvotix.midou.mvp.model.api.service;

import com.obvotix.midou.mvp.model.api.entity.BaseResponse;
import com.obvotix.midou.mvp.model.api.entity.HomeSiftBean;
import com.obvotix.midou.mvp.model.api.entity.LoginBean;
import com.obvotix.midou.mvp.model.api.entity.MainPostBean;
import com.obvotix.midou.mvp.model.api.entity.PostDetailBean;
import com.obvotix.midou.mvp.model.api.entity.PostListBean;
import com.obvotix.midou.mvp.model.api.entity.UserBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * 验证渠道是否上线
     */
    @FormUrlEncoded
    @POST("/api/alive")
    Observable<BaseResponse> alive(@FieldMap Map<String,String> fm);

    /**
     * 获取验证码
     */
    @GET("/api/sendmsg")
    Observable<BaseResponse> sendCode(@Query("mobile") String mobile);

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("/api/register")
    Observable<BaseResponse<LoginBean>> regist(@FieldMap Map<String,String> fm);

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("/api/msglogin")
    Observable<BaseResponse<LoginBean>> login(@FieldMap Map<String,String> fm);

    /**
     * 获取首页兼职信息
     */
    @FormUrlEncoded
    @POST("/api/joblist")
    Observable<BaseResponse<MainPostBean>> getHomeList(@FieldMap Map<String,String> fm);

    /**
     * 获取首页的推荐信息
     */
    @FormUrlEncoded
    @POST("/api/recommendindex")
    Observable<BaseResponse<HomeSiftBean>> getHomeSift(@FieldMap Map<String,String> fm);

    /**
     * 首页推荐列表
     */
    @FormUrlEncoded
    @POST("/api/recommendlist")
    Observable<BaseResponse<PostListBean>> getSiftMore(@FieldMap Map<String,String> fm);

    /**
     * 首页兼职类型列表
     */
    @FormUrlEncoded
    @POST("/api/module")
    Observable<BaseResponse<PostListBean>> getHomeRecommendList(@FieldMap Map<String,String> fm);

    /**
     * 获取用户信息
     */
    @FormUrlEncoded
    @POST("/api/getuinfo")
    Observable<BaseResponse<UserBean>> getUserInfo(@FieldMap Map<String,String> fm);

    /**
     * 获取兼职详情
     */
    @FormUrlEncoded
    @POST("/api/jobinfo")
    Observable<BaseResponse<PostDetailBean>> getPostDetail(@FieldMap Map<String,String> fm);

    /**
     * 收藏
     */
    @FormUrlEncoded
    @POST("/api/collect")
    Observable<BaseResponse> setCollect(@FieldMap Map<String,String> fm);

    /**
     * 查询
     */
    @FormUrlEncoded
    @POST("/api/search")
    Observable<BaseResponse<PostListBean>> getSearchList(@FieldMap Map<String,String> fm);

    /**
     * 我的收藏
     */
    @FormUrlEncoded
    @POST("/api/myCollect")
    Observable<BaseResponse<PostListBean>> getMineCollect(@FieldMap Map<String,String> fm);

    /**
     * 我的报名
     */
    @FormUrlEncoded
    @POST("/api/myRoll")
    Observable<BaseResponse<PostListBean>> getMineSend(@FieldMap Map<String,String> fm);

    /**
     * 更新简历
     */
    @FormUrlEncoded
    @POST("/api/upJl")
    Observable<BaseResponse> setLoginInfo(@FieldMap Map<String,String> fm);

    /**
     * 复制
     */
    @FormUrlEncoded
    @POST("/api/copy")
    Observable<BaseResponse> postCopy(@FieldMap Map<String,String> fm);

    /**
     * 报名
     */
    @FormUrlEncoded
    @POST("/api/signup")
    Observable<BaseResponse> postSignUp(@FieldMap Map<String,String> fm);

    /**
     * 反馈
     */
    @FormUrlEncoded
    @POST("/api/suggest")
    Observable<BaseResponse> feedback(@FieldMap Map<String,String> fm);

    /**
     * 更改用户信息
     */
    @FormUrlEncoded
    @POST("/api/editUser")
    Observable<BaseResponse> changeUser(@FieldMap Map<String,String> fm);

    /**
     * 忘记密码
     */
    @FormUrlEncoded
    @POST("/api/forgetPwd")
    Observable<BaseResponse> forgetPassword(@FieldMap Map<String,String> fm);

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("/api/editPwd")
    Observable<BaseResponse> changePassword(@FieldMap Map<String,String> fm);

}
