/*
 * Copies the given Gson and Application into a MineModel's mGson and mApplication fields; null is
 * accepted and later calls overwrite.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class MineModel_MembersInjector {
  public static void injectGson(MineModel instance, Gson gson) {
    instance.mGson = gson;
  }

  public static void injectApplication(MineModel instance, Application application) {
    instance.mApplication = application;
  }
}
