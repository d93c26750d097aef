/*
 * Sets a SiftModel's package-private gson and application fields directly; there are no null
 * checks, and later calls overwrite earlier values.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class SiftModel_MembersInjector {
  public static void injectGson(SiftModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SiftModel instance, Application application) {
    instance.application = application;
  }
}
