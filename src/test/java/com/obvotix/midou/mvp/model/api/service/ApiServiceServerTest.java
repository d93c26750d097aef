package com.obvotix.midou.mvp.model.api.service;

import com.obvotix.midou.mvp.model.api.entity.BaseResponse;
import com.obvotix.midou.mvp.model.api.entity.LoginBean;
import com.obvotix.midou.mvp.model.api.entity.PostListBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import midou.server.StubServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The app's ApiService against the stand-in server: sign-in by SMS code, the token, toggling and paging. */
public class ApiServiceServerTest {
    private StubServer server;
    private ApiService api;
    private String token = "";

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request().newBuilder().header("token", token).build();
            return chain.proceed(request);
        }).build();
        api = new Retrofit.Builder().baseUrl("http://localhost:" + server.port() + "/").client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(ApiService.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static Map<String, String> form(String... kv) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put(kv[i], kv[i + 1]);
        return map;
    }

    @Test
    public void signInWithTheSentCodeOnly() {
        assertTrue(api.sendCode("13900000001").blockingFirst().isSuccess());
        String code = server.codeFor("13900000001");
        BaseResponse<LoginBean> wrong = api.login(form("mobile", "13900000001", "code", code + "1")).blockingFirst();
        assertFalse(wrong.isSuccess());
        assertEquals("验证码错误", wrong.getMsg());

        LoginBean login = api.login(form("mobile", "13900000001", "code", code)).blockingFirst().getData();
        assertNotNull(login.getUid());
        assertNotNull(login.getToken());
        assertEquals(0, login.getAge());
    }

    @Test
    public void userPathsNeedTheTokenAndCollectToggles() {
        BaseResponse refused = api.getUserInfo(form()).blockingFirst();
        assertFalse(refused.isSuccess());
        assertEquals("请先登录", refused.getMsg());

        api.sendCode("13900000002").blockingFirst();
        token = api.login(form("mobile", "13900000002", "code", server.codeFor("13900000002"))).blockingFirst()
                .getData().getToken();
        assertEquals("13900000002", api.getUserInfo(form()).blockingFirst().getData().getMobile());
        assertTrue(api.setCollect(form("job_id", "103")).blockingFirst().isSuccess());
        assertEquals("103", api.getMineCollect(form("p", "1")).blockingFirst().getData().getList().get(0).getId());
        assertTrue(api.setCollect(form("job_id", "103")).blockingFirst().isSuccess());
        assertEquals(0, api.getMineCollect(form("p", "1")).blockingFirst().getData().getTotal_p());
    }

    @Test
    public void pagingReportsCurrentAndTotalPages() {
        PostListBean first = api.getHomeRecommendList(form("p", "1", "module", "5")).blockingFirst().getData();
        PostListBean second = api.getHomeRecommendList(form("p", "2", "module", "5")).blockingFirst().getData();
        assertEquals(1, first.getCurrent_p());
        assertEquals(2, first.getTotal_p());
        assertEquals(5, first.getList().size());
        assertEquals(2, second.getCurrent_p());
        assertEquals(1, second.getList().size());
    }
}
