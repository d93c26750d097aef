/*
 * Returns a freshly constructed SiftRecommendModel from every get() call. The constructor takes
 * the repository manager, after which SiftRecommendModel_MembersInjector assigns the
 * package-private gson and application fields. The providers are queried again on each call, never
 * cached here.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SiftRecommendModel_Factory implements Factory<SiftRecommendModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SiftRecommendModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SiftRecommendModel get() {
    // Creation must come before injection, so gson and application are still null while the
    // constructor runs.
    SiftRecommendModel instance = newInstance(repositoryManagerProvider.get());
    SiftRecommendModel_MembersInjector.injectGson(instance, gsonProvider.get());
    SiftRecommendModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static SiftRecommendModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SiftRecommendModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * No field injection happens here, so gson and application stay null on a model made only by
   * this method.
   */
  public static SiftRecommendModel newInstance(IRepositoryManager repositoryManager) {
    return new SiftRecommendModel(repositoryManager);
  }
}
