/*
 * Writes a Gson into RegisterModel.mGson and the Application into mApplication. No checks are
 * made, so null is stored as given.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class RegisterModel_MembersInjector {
  public static void injectGson(RegisterModel instance, Gson gson) {
    instance.mGson = gson;
  }

  public static void injectApplication(RegisterModel instance, Application application) {
    instance.mApplication = application;
  }
}
