/*
 * Sets SearchActivity's postAdapter field to the given PostAdapter, the same adapter type
 * PostDetailActivity receives.
 */
package com.obvotix.midou.mvp.ui.activity;

import com.obvotix.midou.mvp.ui.adapter.PostAdapter;

public final class SearchActivityAdapterInjector {
  public static void inject(SearchActivity target, PostAdapter postAdapter) {
          target.postAdapter = postAdapter;
        
  }
}
