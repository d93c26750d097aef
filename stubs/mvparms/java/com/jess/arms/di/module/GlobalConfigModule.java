// Stand-in for MVPArms (com.jess.arms): the options a ConfigModule gives the framework.
package com.jess.arms.di.module;

import androidx.annotation.NonNull;

import com.jess.arms.http.BaseUrl;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.Interceptor;

public class GlobalConfigModule {
    private final BaseUrl mBaseUrl;
    private final List<Interceptor> mInterceptors;
    private final ResponseErrorListener mErrorListener;

    private GlobalConfigModule(Builder builder) {
        this.mBaseUrl = builder.baseUrl;
        this.mInterceptors = builder.interceptors;
        this.mErrorListener = builder.responseErrorListener;
    }

    public static Builder builder() {
        return new Builder();
    }

    public BaseUrl provideBaseUrl() {
        return mBaseUrl;
    }

    public List<Interceptor> provideInterceptors() {
        return mInterceptors;
    }

    public ResponseErrorListener provideResponseErrorListener() {
        return mErrorListener == null ? ResponseErrorListener.EMPTY : mErrorListener;
    }

    public static final class Builder {
        private BaseUrl baseUrl;
        private final List<Interceptor> interceptors = new ArrayList<>();
        private ResponseErrorListener responseErrorListener;

        private Builder() {
        }

        /**
         * Stores the argument without a null check, unlike MVPArms, whose baseurl(BaseUrl) rejects
         * a null with a NullPointerException; here a null only comes back later as a null from
         * provideBaseUrl.
         */
        public Builder baseurl(@NonNull BaseUrl baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder addInterceptor(@NonNull Interceptor interceptor) {
            this.interceptors.add(interceptor);
            return this;
        }

        public Builder responseErrorListener(@NonNull ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
