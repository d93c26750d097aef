/*
 * Yields a newly built MineResumeModel on each get() call. The repository manager is passed to the
 * constructor, and Gson and Application are placed into fields afterwards through
 * MineResumeModel_MembersInjector. Providers are asked for values every time, so any sharing comes
 * from them.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineResumeModel_Factory implements Factory<MineResumeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MineResumeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MineResumeModel get() {
    // Construction has to precede field injection, so mGson and mApplication are still unset by
    // this factory during the constructor.
    MineResumeModel instance = newInstance(repositoryManagerProvider.get());
    MineResumeModel_MembersInjector.injectGson(instance, gsonProvider.get());
    MineResumeModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MineResumeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MineResumeModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Creates the model without injecting fields, so only get() leaves Gson and Application set.
   */
  public static MineResumeModel newInstance(IRepositoryManager repositoryManager) {
    return new MineResumeModel(repositoryManager);
  }
}
