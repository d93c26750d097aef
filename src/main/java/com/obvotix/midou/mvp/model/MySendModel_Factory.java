/*
 * Dagger factory for MySendModel. get() constructs the model with the repository manager, then
 * hands it to MySendModel_MembersInjector to set mGson and mApplication. create() and the
 * constructor are equivalent ways to obtain the factory.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() constructs a new MySendModel and re-reads all three providers. Nothing is cached by this
 * factory.
 */
public final class MySendModel_Factory implements Factory<MySendModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MySendModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MySendModel get() {
    // newInstance is the plain constructor call. Here it is followed by the two field writes, so
    // the returned model has all three values.
    MySendModel instance = newInstance(repositoryManagerProvider.get());
    MySendModel_MembersInjector.injectGson(instance, gsonProvider.get());
    // Application is written last. Until this line the instance has its Gson but no Application.
    MySendModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MySendModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MySendModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static MySendModel newInstance(IRepositoryManager repositoryManager) {
    return new MySendModel(repositoryManager);
  }
}
