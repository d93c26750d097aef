/*
 * Static helpers that write the injected Gson and Application straight into a built
 * ForgetPasswordModel; each is a plain assignment that overwrites any earlier value and accepts
 * null.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class ForgetPasswordModel_MembersInjector {
  public static void injectGson(ForgetPasswordModel instance, Gson gson) {
    instance.mGson = gson;
  }

  public static void injectApplication(ForgetPasswordModel instance, Application application) {
    instance.mApplication = application;
  }
}
