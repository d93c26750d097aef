/*
 * Assigns a MineInfoModel's mGson and mApplication directly from the arguments, without null
 * checks; a later call replaces the stored values.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class MineInfoModel_MembersInjector {
  public static void injectGson(MineInfoModel instance, Gson gson) {
    instance.mGson = gson;
  }

  public static void injectApplication(MineInfoModel instance, Application application) {
    instance.mApplication = application;
  }
}
