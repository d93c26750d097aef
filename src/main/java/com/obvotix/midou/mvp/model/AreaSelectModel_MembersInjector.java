/*
 * Assigns an AreaSelectModel's mGson and mApplication fields directly, without checking for null;
 * a repeated call overwrites the previous value.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class AreaSelectModel_MembersInjector {
  public static void injectGson(AreaSelectModel instance, Gson gson) {
    instance.mGson = gson;
  }

  public static void injectApplication(AreaSelectModel instance, Application application) {
    instance.mApplication = application;
  }
}
