/*
 * Static helpers that assign the injected Gson and Application to an already built
 * MainRecommendModel; each call overwrites the field, and null is stored without complaint.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class MainRecommendModel_MembersInjector {
  /**
   * Sets mGson directly, so it needs package visibility.
   */
  public static void injectGson(MainRecommendModel instance, Gson gson) {
    instance.mGson = gson;
  }

  public static void injectApplication(MainRecommendModel instance, Application application) {
    instance.mApplication = application;
  }
}
