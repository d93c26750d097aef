/*
 * Static helpers that assign the injected Gson and Application to an existing HomeModel; each call
 * replaces the field's value, null included.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class HomeModel_MembersInjector {
  /**
   * Sets mGson directly, so it needs package visibility.
   */
  public static void injectGson(HomeModel instance, Gson gson) {
    instance.mGson = gson;
  }

  public static void injectApplication(HomeModel instance, Application application) {
    instance.mApplication = application;
  }
}
