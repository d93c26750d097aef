/*
 * Builds HomeModel for Dagger. get() constructs it with the repository manager via newInstance()
 * and then sets its Gson and Application fields through HomeModel_MembersInjector. create() is how
 * a component obtains the factory.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() returns a new HomeModel, asking each provider afresh. No instance is kept.
 */
public final class HomeModel_Factory implements Factory<HomeModel> {
  /**
   * The providers are kept unread until get(), so creating the factory triggers no lookups.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HomeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HomeModel get() {
    // The constructor runs before the two field writes, so it sees neither mGson nor mApplication.
    HomeModel instance = newInstance(repositoryManagerProvider.get());
    HomeModel_MembersInjector.injectGson(instance, gsonProvider.get());
    HomeModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static HomeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HomeModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static so a caller can build a HomeModel without a factory, but only the constructor argument
   * is set.
   */
  public static HomeModel newInstance(IRepositoryManager repositoryManager) {
    return new HomeModel(repositoryManager);
  }
}
