/*
 * Supplies MineCollectAdapter instances through Dagger's Factory interface; the factory holds no
 * state, so one shared instance serves every caller.
 */
package com.obvotix.midou.di.module;

import com.obvotix.midou.mvp.ui.adapter.MineCollectAdapter;

import dagger.internal.Factory;

/**
 * Provides a new MineCollectAdapter on each get(); the component caches one per screen.
 */
public final class MineCollectAdapterFactory implements Factory<MineCollectAdapter> {
  private static final MineCollectAdapterFactory INSTANCE = new MineCollectAdapterFactory();

  @Override
  public MineCollectAdapter get() {
    return new MineCollectAdapter();
  }

  /**
   * Always returns the same shared factory; only get() creates adapters.
   */
  public static MineCollectAdapterFactory create() {
    return INSTANCE;
  }
}
