/*
 * Creates one new MineCollectModel per get() call. The repository manager is a constructor
 * argument, while Gson and Application are written into fields afterwards through
 * MineCollectModel_MembersInjector. Each call pulls new values from all three providers, so
 * whether they are shared is decided by the providers.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineCollectModel_Factory implements Factory<MineCollectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MineCollectModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MineCollectModel get() {
    // The object must exist before MineCollectModel_MembersInjector can write mGson and
    // mApplication, hence this order.
    MineCollectModel instance = newInstance(repositoryManagerProvider.get());
    MineCollectModel_MembersInjector.injectGson(instance, gsonProvider.get());
    MineCollectModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MineCollectModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MineCollectModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Does not inject fields, so the Gson and Application fields of a model made here are left unset
   * by this method.
   */
  public static MineCollectModel newInstance(IRepositoryManager repositoryManager) {
    return new MineCollectModel(repositoryManager);
  }
}
