/*
 * Supplies PostAdapter instances through Dagger's Factory interface; the factory keeps no state,
 * so a single static instance serves all callers.
 */
package com.obvotix.midou.di.module;

import com.obvotix.midou.mvp.ui.adapter.PostAdapter;

import dagger.internal.Factory;

/**
 * Provides a new, empty PostAdapter on every get(); components wrap it in DoubleCheck to share one.
 */
public final class PostAdapterAltFactory implements Factory<PostAdapter> {
  private static final PostAdapterAltFactory INSTANCE = new PostAdapterAltFactory();

  @Override
  public PostAdapter get() {
    return new PostAdapter();
  }

  /**
   * Always returns the same factory object; each adapter comes from get().
   */
  public static PostAdapterAltFactory create() {
    return INSTANCE;
  }
}
