/*
 * Stores the given MineSendAdapter into MySendFragment's package-visible adapter field as its
 * injection step.
 */
package com.obvotix.midou.mvp.ui.fragment;

import com.obvotix.midou.mvp.ui.adapter.MineSendAdapter;

public final class MySendFragmentAdapterSetter {
  public static void injectMineSendAdapter(MySendFragment instance, MineSendAdapter mineSendAdapter) {
    instance.adapter = mineSendAdapter;
  }
}
