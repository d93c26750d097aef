/*
 * Sets a MineResumeModel's mGson and mApplication fields straight from the arguments, with no null
 * check; each call overwrites the previous values.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class MineResumeModel_MembersInjector {
  public static void injectGson(MineResumeModel instance, Gson gson) {
    instance.mGson = gson;
  }

  public static void injectApplication(MineResumeModel instance, Application application) {
    instance.mApplication = application;
  }
}
