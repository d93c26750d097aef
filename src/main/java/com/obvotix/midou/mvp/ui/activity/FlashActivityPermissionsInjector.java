/*
 * Hands a ready RxPermissions instance to a FlashActivity by writing it straight into the
 * activity's field.
 */
package com.obvotix.midou.mvp.ui.activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

public final class FlashActivityPermissionsInjector {
  public static void inject(FlashActivity target, RxPermissions rxPermissions) {
          target.rxPermissions = rxPermissions;
        
  }
}
