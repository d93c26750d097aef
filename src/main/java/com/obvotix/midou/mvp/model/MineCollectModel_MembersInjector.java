/*
 * Writes the supplied values into a MineCollectModel's mGson and mApplication fields as given;
 * null passes through, and repeated calls overwrite.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class MineCollectModel_MembersInjector {
  public static void injectGson(MineCollectModel instance, Gson gson) {
    instance.mGson = gson;
  }

  public static void injectApplication(MineCollectModel instance, Application application) {
    instance.mApplication = application;
  }
}
