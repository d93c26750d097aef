/*
 * Writes the given values into a SiftRecommendModel's gson and application fields as passed; null
 * is not rejected, and repeated calls replace the values.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class SiftRecommendModel_MembersInjector {
  public static void injectGson(SiftRecommendModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SiftRecommendModel instance, Application application) {
    instance.application = application;
  }
}
