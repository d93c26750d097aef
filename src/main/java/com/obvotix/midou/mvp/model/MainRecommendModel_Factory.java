/*
 * Builds MainRecommendModel for Dagger. get() constructs it with the repository manager via
 * newInstance(), and then MainRecommendModel_MembersInjector writes the Gson and Application
 * fields. create() is the static entry a component uses to wrap its three providers in this
 * factory.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() returns a new MainRecommendModel, asking each provider afresh. No instance is kept.
 */
public final class MainRecommendModel_Factory implements Factory<MainRecommendModel> {
  /**
   * Kept unread at construction; every get() reads each of the three providers once.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MainRecommendModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MainRecommendModel get() {
    // Construction happens before injection, so the constructor cannot depend on mGson or
    // mApplication.
    MainRecommendModel instance = newInstance(repositoryManagerProvider.get());
    MainRecommendModel_MembersInjector.injectGson(instance, gsonProvider.get());
    // For example, two get() calls return two separate models, which hold the same Application
    // only if the provider returns one shared object.
    MainRecommendModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MainRecommendModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MainRecommendModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static MainRecommendModel newInstance(IRepositoryManager repositoryManager) {
    return new MainRecommendModel(repositoryManager);
  }
}
