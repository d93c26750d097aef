/*
 * Builds MineSendModel instances for Dagger. The repository manager goes to the constructor, then
 * MineSendModel_MembersInjector writes Gson and Application into fields. Providers are read in
 * that order on each get().
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() constructs a new MineSendModel and re-reads all three providers. Nothing is cached by this
 * factory.
 */
public final class MineSendModel_Factory implements Factory<MineSendModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only stores the three providers. No provider is called here; they are called only in get().
   */
  public MineSendModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MineSendModel get() {
    // The constructor runs before the field writes below, so mGson and mApplication are still
    // unset while it executes.
    MineSendModel instance = newInstance(repositoryManagerProvider.get());
    MineSendModel_MembersInjector.injectGson(instance, gsonProvider.get());
    MineSendModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MineSendModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MineSendModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static MineSendModel newInstance(IRepositoryManager repositoryManager) {
    return new MineSendModel(repositoryManager);
  }
}
