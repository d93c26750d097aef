/*
 * Stores the supplied AppManager in the given LoginActivity's appManager field, replacing any
 * earlier value.
 */
package com.obvotix.midou.mvp.ui.activity;

import com.jess.arms.integration.AppManager;

public final class LoginActivityInjector {
  public static void inject(LoginActivity target, AppManager appManager) {
          target.appManager = appManager;
        
  }
}
