/*
 * Builds a new SiftModel on each get(). The repository manager goes into the constructor, then
 * SiftModel_MembersInjector writes the package-private gson and application fields. All three
 * providers are read again on every call, so any sharing of values is up to them.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SiftModel_Factory implements Factory<SiftModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SiftModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SiftModel get() {
    // Injection writes into an existing object, so the constructor runs before gson and
    // application are set by this factory.
    SiftModel instance = newInstance(repositoryManagerProvider.get());
    SiftModel_MembersInjector.injectGson(instance, gsonProvider.get());
    SiftModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static SiftModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SiftModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Constructs without injection, leaving gson and application null when the model is built only
   * through this method.
   */
  public static SiftModel newInstance(IRepositoryManager repositoryManager) {
    return new SiftModel(repositoryManager);
  }
}
