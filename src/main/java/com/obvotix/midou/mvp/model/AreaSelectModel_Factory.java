/*
 * Produces a fresh AreaSelectModel per get(). The constructor takes the repository manager, and
 * AreaSelectModel_MembersInjector then fills the Gson and Application fields. Each call fetches
 * new values from every provider, so any sharing of those values depends on the providers alone.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AreaSelectModel_Factory implements Factory<AreaSelectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AreaSelectModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AreaSelectModel get() {
    // Construction comes first because the injector needs an existing instance to write mGson and
    // mApplication into.
    AreaSelectModel instance = newInstance(repositoryManagerProvider.get());
    AreaSelectModel_MembersInjector.injectGson(instance, gsonProvider.get());
    AreaSelectModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is queried until get() runs.
   */
  public static AreaSelectModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AreaSelectModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static AreaSelectModel newInstance(IRepositoryManager repositoryManager) {
    return new AreaSelectModel(repositoryManager);
  }
}
