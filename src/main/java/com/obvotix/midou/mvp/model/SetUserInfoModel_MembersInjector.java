/*
 * Two setters that put a Gson and the Application into SetUserInfoModel's gson and application
 * fields, writing the values exactly as passed.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class SetUserInfoModel_MembersInjector {
  public static void injectGson(SetUserInfoModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SetUserInfoModel instance, Application application) {
    instance.application = application;
  }
}
