/*
 * Supplies an RxPermissions for the main screen. It reads the MainView from a provider and builds
 * RxPermissions on that view's activity, and no result is cached, so each get() makes a new one.
 */
package com.obvotix.midou.di.module;

import androidx.fragment.app.FragmentActivity;

import com.obvotix.midou.contract.view.MainView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides the RxPermissions of the main screen, made on the view's activity.
 */
public final class RxPermissionsFragmentFactory implements Factory<RxPermissions> {
  private final Provider<MainView> viewProvider;

  public RxPermissionsFragmentFactory(Provider<MainView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  /**
   * Returns a new factory bound to viewProvider; no RxPermissions is created until that factory's
   * get() runs.
   */
  public static RxPermissionsFragmentFactory proxyProvideRxPermissions(Provider<MainView> viewProvider) {
    return new RxPermissionsFragmentFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(MainView view) {
    // view.getActivity() must return a FragmentActivity, or this cast throws ClassCastException; a
    // null view throws NullPointerException.
    return new RxPermissions((FragmentActivity) view.getActivity());
  }
}
