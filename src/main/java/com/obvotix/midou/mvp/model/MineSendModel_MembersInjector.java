/*
 * Assigns a Gson and the Application to a MineSendModel's mGson and mApplication. The fields must
 * stay visible to this package for these writes to compile.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class MineSendModel_MembersInjector {
  public static void injectGson(MineSendModel instance, Gson gson) {
    instance.mGson = gson;
  }

  public static void injectApplication(MineSendModel instance, Application application) {
    instance.mApplication = application;
  }
}
