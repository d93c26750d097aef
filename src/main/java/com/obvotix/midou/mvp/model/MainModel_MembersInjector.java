/*
 * Static helpers that write the injected Gson and Application into an already built MainModel;
 * each assignment replaces the previous value, null included.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class MainModel_MembersInjector {
  /**
   * Sets mGson directly, so it needs package visibility.
   */
  public static void injectGson(MainModel instance, Gson gson) {
    instance.mGson = gson;
  }

  public static void injectApplication(MainModel instance, Application application) {
    instance.mApplication = application;
  }
}
