/*
 * Creates SetUserInfoModel for Dagger: construction with the repository manager, then
 * SetUserInfoModel_MembersInjector writes gson and application. All of this happens in get(); the
 * constructor, create() and newInstance only store providers or construct.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() creates a separate SetUserInfoModel and calls every provider again. No instance is reused.
 */
public final class SetUserInfoModel_Factory implements Factory<SetUserInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SetUserInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Providers are kept as given and only called inside get().
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SetUserInfoModel get() {
    SetUserInfoModel instance = newInstance(repositoryManagerProvider.get());
    // Injection follows construction. These two lines give the model its gson and application;
    // dropping either one leaves that field unset.
    SetUserInfoModel_MembersInjector.injectGson(instance, gsonProvider.get());
    SetUserInfoModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static SetUserInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SetUserInfoModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Plain construction, used by get() as the first of its three steps.
   */
  public static SetUserInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new SetUserInfoModel(repositoryManager);
  }
}
