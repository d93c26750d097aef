package com.obvotix.midou.mvp.ui.activity;

import com.jess.arms.integration.f_2;

public final class LoginActivityInjector {
  /**
   * Stores the given instance straight into the field. A null is stored as is.
   */
  public static void inject(LoginActivity target, f_2 appManager) {
          target.appManager = appManager;
        
  }
}
