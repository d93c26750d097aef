/*
 * Static setters that store a Gson and the Application straight into a MineBusinessModel's mGson
 * and mApplication fields, whatever value is passed.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class MineBusinessModel_MembersInjector {
  public static void injectGson(MineBusinessModel instance, Gson gson) {
    instance.mGson = gson;
  }

  public static void injectApplication(MineBusinessModel instance, Application application) {
    instance.mApplication = application;
  }
}
