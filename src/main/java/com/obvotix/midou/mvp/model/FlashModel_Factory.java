/*
 * Returns a newly constructed FlashModel from every get(). The constructor receives the repository
 * manager, after which FlashModel_MembersInjector writes the Gson and Application fields. Nothing
 * is cached here, and each call asks the three providers again.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlashModel_Factory implements Factory<FlashModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FlashModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FlashModel get() {
    // Fields are injected only after the constructor returns, so the constructor cannot rely on
    // this factory having set mGson or mApplication.
    FlashModel instance = newInstance(repositoryManagerProvider.get());
    FlashModel_MembersInjector.injectGson(instance, gsonProvider.get());
    FlashModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static FlashModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FlashModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Constructs without any field injection; only get() also sets the Gson and Application fields.
   */
  public static FlashModel newInstance(IRepositoryManager repositoryManager) {
    return new FlashModel(repositoryManager);
  }
}
