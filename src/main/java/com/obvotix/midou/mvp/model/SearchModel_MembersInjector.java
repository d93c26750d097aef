/*
 * Writes the gson and application fields of a SearchModel with whatever values the caller gives,
 * including null.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class SearchModel_MembersInjector {
  /**
   * Writes the field directly, so it must stay non-private here.
   */
  public static void injectGson(SearchModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SearchModel instance, Application application) {
    instance.application = application;
  }
}
