/*
 * Supplies the framework's global network settings at start-up: where requests go, what every
 * request carries, and what the user sees when one fails. The base URL and the token are both read
 * from UserPrefs when a request is made, not when this runs. Values saved later therefore reach
 * the next request without rebuilding anything.
 */
package com.obvotix.midou.app;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.BaseUrl;
import com.jess.arms.integration.ConfigModule;
import com.obvotix.midou.app.utils.StringUtils;
import com.obvotix.midou.app.utils.ToastUtils;

import java.io.IOException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * What the app gives the framework: the server's base URL (read on the first request), the token
 * header on every request, and a toast for every failed request.
 */
public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder) {
        builder.baseurl(new BaseUrl() {
            @NonNull
            @Override
            public HttpUrl url() {
                // HttpUrl.get throws IllegalArgumentException when the saved or resource string is
                // not a well-formed http or https URL.
                return HttpUrl.get(UserPrefs.getBaseUrl());
            }
        });
        // The saved token identifies the user to the server; none is sent while logged out.
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // Read again on every request, so a token saved after login is sent from the next
                // request on.
                String token = UserPrefs.getToken(context);
                if (StringUtils.isNotEmpty(token)) {
                    // header replaces any "token" header the request already had instead of adding
                    // a second one.
                    request = request.newBuilder().header("token", token).build();
                }
                return chain.proceed(request);
            }
        });
        builder.responseErrorListener(new ResponseErrorListener() {
            @Override
            public void handleResponseError(Context context, Throwable t) {
                String message = t.getMessage();
                // When the throwable has no message, its class name is shown instead, e.g.
                // "SocketTimeoutException".
                ToastUtils.show(StringUtils.isEmpty(message) ? t.getClass().getSimpleName() : message);
            }
        });
    }
}
