/*
 * Assigns a Gson and the Application to a SetModel's gson and application fields. Nothing else
 * about the model is touched.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class SetModel_MembersInjector {
  public static void injectGson(SetModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SetModel instance, Application application) {
    instance.application = application;
  }
}
