/*
 * Constructs a new MineModel for each get(). The constructor takes the repository manager, then
 * MineModel_MembersInjector sets the Gson and Application fields. Every call reads all three
 * providers again.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineModel_Factory implements Factory<MineModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MineModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MineModel get() {
    // Injection needs the finished object, so mGson and mApplication are not yet set by this
    // factory while the constructor runs.
    MineModel instance = newInstance(repositoryManagerProvider.get());
    MineModel_MembersInjector.injectGson(instance, gsonProvider.get());
    MineModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MineModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MineModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Omits field injection; the Gson and Application fields of a model created here are left unset
   * by this method.
   */
  public static MineModel newInstance(IRepositoryManager repositoryManager) {
    return new MineModel(repositoryManager);
  }
}
