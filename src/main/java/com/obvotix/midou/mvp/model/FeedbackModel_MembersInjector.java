/*
 * Stores the given Gson and Application in a FeedbackModel's mGson and mApplication fields as
 * passed; null is not rejected, and later calls overwrite earlier values.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class FeedbackModel_MembersInjector {
  public static void injectGson(FeedbackModel instance, Gson gson) {
    instance.mGson = gson;
  }

  public static void injectApplication(FeedbackModel instance, Application application) {
    instance.mApplication = application;
  }
}
