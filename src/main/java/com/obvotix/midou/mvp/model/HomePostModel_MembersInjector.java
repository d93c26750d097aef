/*
 * Static helpers that write the injected Gson and Application directly into a built HomePostModel;
 * repeated calls overwrite, and null passes through unchecked.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class HomePostModel_MembersInjector {
  /**
   * Sets mGson directly, so it needs package visibility.
   */
  public static void injectGson(HomePostModel instance, Gson gson) {
    instance.mGson = gson;
  }

  public static void injectApplication(HomePostModel instance, Application application) {
    instance.mApplication = application;
  }
}
