/*
 * Assigns an UnsubscribeModel's gson and application fields straight from the arguments, with no
 * null checks; later calls overwrite earlier values.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class UnsubscribeModel_MembersInjector {
  public static void injectGson(UnsubscribeModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(UnsubscribeModel instance, Application application) {
    instance.application = application;
  }
}
