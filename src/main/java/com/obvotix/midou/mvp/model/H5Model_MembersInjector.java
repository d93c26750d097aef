/*
 * Static helpers that assign the injected Gson and Application to an already built H5Model; each
 * call overwrites the field, and null is stored as given.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class H5Model_MembersInjector {
  /**
   * Sets mGson directly, so it needs package visibility.
   */
  public static void injectGson(H5Model instance, Gson gson) {
    instance.mGson = gson;
  }

  public static void injectApplication(H5Model instance, Application application) {
    instance.mApplication = application;
  }
}
