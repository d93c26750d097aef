/*
 * Builds H5Model for Dagger by constructing it with the repository manager and then filling its
 * Gson and Application fields through H5Model_MembersInjector. create() is the static entry point
 * a component uses to obtain a factory over the three providers.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * get() makes a new H5Model each time, pulling fresh values from each provider.
 */
public final class H5Model_Factory implements Factory<H5Model> {
  /**
   * All three providers are stored unread at construction and consulted only inside get().
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public H5Model_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public H5Model get() {
    // Construction precedes the field writes, so the constructor cannot use mGson or mApplication.
    H5Model instance = newInstance(repositoryManagerProvider.get());
    // If gsonProvider throws here, the half-built instance is dropped and nothing is returned.
    H5Model_MembersInjector.injectGson(instance, gsonProvider.get());
    H5Model_MembersInjector.injectApplication(instance, applicationProvider.get());
    // Example: two calls give two separate H5Model objects, which share one Gson and Application
    // when those providers are memoized.
    return instance;
  }

  public static H5Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new H5Model_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * No injection here. The injected fields stay null on the returned instance.
   */
  public static H5Model newInstance(IRepositoryManager repositoryManager) {
    return new H5Model(repositoryManager);
  }
}
