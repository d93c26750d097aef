/*
 * Produces a new ZxingModel from each get(). The repository manager goes into the constructor, and
 * ZxingModel_MembersInjector then writes the package-private gson and application fields. The
 * three providers are read again on every call.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZxingModel_Factory implements Factory<ZxingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ZxingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ZxingModel get() {
    // The constructor runs before injection, so gson and application are null while it executes.
    ZxingModel instance = newInstance(repositoryManagerProvider.get());
    ZxingModel_MembersInjector.injectGson(instance, gsonProvider.get());
    ZxingModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none is called until get(), so creating the factory fetches
   * nothing.
   */
  public static ZxingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ZxingModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static ZxingModel newInstance(IRepositoryManager repositoryManager) {
    return new ZxingModel(repositoryManager);
  }
}
