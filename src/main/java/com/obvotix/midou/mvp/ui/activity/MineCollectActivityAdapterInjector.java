/*
 * Puts the given MineCollectAdapter into the MineCollectActivity's adapter field, replacing
 * whatever was there.
 */
package com.obvotix.midou.mvp.ui.activity;

import com.obvotix.midou.mvp.ui.adapter.MineCollectAdapter;

public final class MineCollectActivityAdapterInjector {
  public static void inject(MineCollectActivity target, MineCollectAdapter adapter) {
          target.adapter = adapter;
        
  }
}
