/*
 * Stores the given PostAdapter into HomeFragment's package-visible adapter field as its injection
 * step.
 */
package com.obvotix.midou.mvp.ui.fragment;

import com.obvotix.midou.mvp.ui.adapter.PostAdapter;

public final class HomeFragmentAdapterSetter {
  public static void injectPostAdapter(HomeFragment instance, PostAdapter postAdapter) {
    instance.adapter = postAdapter;
  }
}
