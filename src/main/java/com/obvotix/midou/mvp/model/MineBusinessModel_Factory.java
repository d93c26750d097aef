/*
 * Builds MineBusinessModel for Dagger. get() calls newInstance() with the repository manager and
 * then uses MineBusinessModel_MembersInjector to set the Gson and Application fields on the
 * result. The static create() is how a component wraps its three providers in this factory.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() constructs a new MineBusinessModel and re-reads all three providers. Nothing is cached by this
 * factory.
 */
public final class MineBusinessModel_Factory implements Factory<MineBusinessModel> {
  /**
   * The providers are only stored here, so building the factory triggers no lookups.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MineBusinessModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MineBusinessModel get() {
    // Ordering: the constructor finishes before either field is written, so it cannot use mGson or
    // mApplication.
    MineBusinessModel instance = newInstance(repositoryManagerProvider.get());
    MineBusinessModel_MembersInjector.injectGson(instance, gsonProvider.get());
    // If applicationProvider throws, the partly injected instance is discarded and get()
    // propagates the exception.
    MineBusinessModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MineBusinessModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MineBusinessModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static so a caller can build the model without a factory, but only the constructor argument is
   * set on the result.
   */
  public static MineBusinessModel newInstance(IRepositoryManager repositoryManager) {
    return new MineBusinessModel(repositoryManager);
  }
}
