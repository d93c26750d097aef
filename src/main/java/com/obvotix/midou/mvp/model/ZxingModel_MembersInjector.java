/*
 * Sets a ZxingModel's gson and application fields directly from the arguments; there is no null
 * check, and a second call replaces the values.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class ZxingModel_MembersInjector {
  public static void injectGson(ZxingModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ZxingModel instance, Application application) {
    instance.application = application;
  }
}
