/*
 * Static helpers that assign the injected Gson and Application to an existing LoginModel; each
 * call overwrites the field and accepts null.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class LoginModel_MembersInjector {
  public static void injectGson(LoginModel instance, Gson gson) {
    instance.mGson = gson;
  }

  public static void injectApplication(LoginModel instance, Application application) {
    instance.mApplication = application;
  }
}
