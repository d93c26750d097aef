/*
 * Field setters for MySendModel. Each writes one value into mGson or mApplication, overwriting
 * whatever the field held.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class MySendModel_MembersInjector {
  public static void injectGson(MySendModel instance, Gson gson) {
    instance.mGson = gson;
  }

  public static void injectApplication(MySendModel instance, Application application) {
    instance.mApplication = application;
  }
}
