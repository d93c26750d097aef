/*
 * Creates a new UnsubscribeModel per get(). The repository manager is passed to the constructor,
 * and UnsubscribeModel_MembersInjector then sets the package-private gson and application fields.
 * Each call asks every provider again, so whether values are shared depends on the providers.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnsubscribeModel_Factory implements Factory<UnsubscribeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public UnsubscribeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UnsubscribeModel get() {
    // The object has to exist before its fields can be written, so the constructor sees gson and
    // application still null.
    UnsubscribeModel instance = newInstance(repositoryManagerProvider.get());
    UnsubscribeModel_MembersInjector.injectGson(instance, gsonProvider.get());
    UnsubscribeModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static UnsubscribeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new UnsubscribeModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds the model without injecting fields, so gson and application remain null unless set
   * elsewhere.
   */
  public static UnsubscribeModel newInstance(IRepositoryManager repositoryManager) {
    return new UnsubscribeModel(repositoryManager);
  }
}
