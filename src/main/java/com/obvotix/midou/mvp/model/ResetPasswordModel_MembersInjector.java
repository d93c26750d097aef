/*
 * Sets a ResetPasswordModel's gson and application fields, which lack the m prefix that several
 * other models use. Each call simply assigns the value.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class ResetPasswordModel_MembersInjector {
  public static void injectGson(ResetPasswordModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ResetPasswordModel instance, Application application) {
    instance.application = application;
  }
}
