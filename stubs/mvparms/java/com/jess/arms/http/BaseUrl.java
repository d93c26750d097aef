// Stand-in for MVPArms (com.jess.arms): supplies the server's base URL when Retrofit is first built.
package com.jess.arms.http;

import androidx.annotation.NonNull;

import okhttp3.HttpUrl;

public interface BaseUrl {
    @NonNull
    HttpUrl url();
}
