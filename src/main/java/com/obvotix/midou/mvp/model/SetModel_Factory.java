/*
 * Builds SetModel for Dagger from three providers. The repository manager feeds the constructor,
 * then SetModel_MembersInjector fills gson and application. The factory holds no state beyond the
 * providers.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() constructs a new SetModel and re-reads all three providers. Nothing is cached by this
 * factory.
 */
public final class SetModel_Factory implements Factory<SetModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * The constructor and create() both just store the providers. Neither checks them for null, so a
   * null provider fails only when get() dereferences it.
   */
  public SetModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SetModel get() {
    // The constructor finishes before either field is written, so it cannot rely on gson or
    // application.
    SetModel instance = newInstance(repositoryManagerProvider.get());
    SetModel_MembersInjector.injectGson(instance, gsonProvider.get());
    SetModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static SetModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SetModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static SetModel newInstance(IRepositoryManager repositoryManager) {
    return new SetModel(repositoryManager);
  }
}
