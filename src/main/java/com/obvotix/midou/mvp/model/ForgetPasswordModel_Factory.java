/*
 * Builds ForgetPasswordModel for Dagger in two steps. newInstance() runs the constructor with the
 * repository manager, and then ForgetPasswordModel_MembersInjector writes the Gson and Application
 * fields. create() is the static entry point a component uses.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() creates a separate ForgetPasswordModel and calls every provider again. No instance is reused.
 */
public final class ForgetPasswordModel_Factory implements Factory<ForgetPasswordModel> {
  /**
   * The providers are only stored here and are read in get(), so building the factory asks nothing
   * of them.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ForgetPasswordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ForgetPasswordModel get() {
    // For example, two get() calls yield two distinct models, though both receive the same Gson if
    // gsonProvider is memoized.
    ForgetPasswordModel instance = newInstance(repositoryManagerProvider.get());
    ForgetPasswordModel_MembersInjector.injectGson(instance, gsonProvider.get());
    ForgetPasswordModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ForgetPasswordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ForgetPasswordModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Calls only the constructor, so mGson and mApplication are still unset on the result.
   */
  public static ForgetPasswordModel newInstance(IRepositoryManager repositoryManager) {
    return new ForgetPasswordModel(repositoryManager);
  }
}
