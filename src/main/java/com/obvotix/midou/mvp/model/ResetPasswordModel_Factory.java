/*
 * Produces ResetPasswordModel for Dagger. It constructs the model from the repository manager,
 * then ResetPasswordModel_MembersInjector assigns the Gson and Application. On this model they
 * land in fields named gson and application, not mGson and mApplication.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() creates a separate ResetPasswordModel and calls every provider again. No instance is reused.
 */
public final class ResetPasswordModel_Factory implements Factory<ResetPasswordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Stores the three providers without calling them. The real work, and any provider failure,
   * happen in get().
   */
  public ResetPasswordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ResetPasswordModel get() {
    // Order matters only for the constructor: it receives the repository manager and runs before
    // gson and application are set.
    ResetPasswordModel instance = newInstance(repositoryManagerProvider.get());
    ResetPasswordModel_MembersInjector.injectGson(instance, gsonProvider.get());
    ResetPasswordModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ResetPasswordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ResetPasswordModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * newInstance alone yields a model without gson or application assigned.
   */
  public static ResetPasswordModel newInstance(IRepositoryManager repositoryManager) {
    return new ResetPasswordModel(repositoryManager);
  }
}
