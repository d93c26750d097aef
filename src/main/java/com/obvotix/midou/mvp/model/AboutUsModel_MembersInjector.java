/*
 * Writes the given values straight into an AboutUsModel's mGson and mApplication fields, with no
 * null checks; a later call replaces the earlier value.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class AboutUsModel_MembersInjector {
  public static void injectGson(AboutUsModel instance, Gson gson) {
    instance.mGson = gson;
  }

  public static void injectApplication(AboutUsModel instance, Application application) {
    instance.mApplication = application;
  }
}
