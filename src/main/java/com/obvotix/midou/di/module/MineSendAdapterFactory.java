/*
 * Supplies MineSendAdapter instances through Dagger's Factory interface; the factory has no
 * fields, so one static instance is handed to every caller.
 */
package com.obvotix.midou.di.module;

import com.obvotix.midou.mvp.ui.adapter.MineSendAdapter;

import dagger.internal.Factory;

/**
 * Provides a new MineSendAdapter on each get(); the component caches one per screen.
 */
public final class MineSendAdapterFactory implements Factory<MineSendAdapter> {
  private static final MineSendAdapterFactory INSTANCE = new MineSendAdapterFactory();

  @Override
  public MineSendAdapter get() {
    return new MineSendAdapter();
  }

  /**
   * Always returns the single shared factory; adapters come only from get().
   */
  public static MineSendAdapterFactory create() {
    return INSTANCE;
  }
}
