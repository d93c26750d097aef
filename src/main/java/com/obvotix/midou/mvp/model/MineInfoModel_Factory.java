/*
 * Hands out a fresh MineInfoModel from every get(). The repository manager goes to the
 * constructor, and MineInfoModel_MembersInjector then assigns the Gson and Application fields. The
 * providers are queried again on each call instead of once at creation.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineInfoModel_Factory implements Factory<MineInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MineInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MineInfoModel get() {
    // The constructor runs before injection, so this factory has not set mGson or mApplication at
    // that point.
    MineInfoModel instance = newInstance(repositoryManagerProvider.get());
    MineInfoModel_MembersInjector.injectGson(instance, gsonProvider.get());
    MineInfoModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; no value is fetched until get() is called.
   */
  public static MineInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MineInfoModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static MineInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new MineInfoModel(repositoryManager);
  }
}
