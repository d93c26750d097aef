/*
 * Builds LoginModel for Dagger in two steps. newInstance() runs the constructor with the
 * repository manager, and then LoginModel_MembersInjector fills the Gson and Application fields.
 * create() is the static entry point a component calls with its three providers.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() creates a separate LoginModel and calls every provider again. No instance is reused.
 */
public final class LoginModelFactory implements Factory<LoginModel> {
  /**
   * Held unread until get(), so constructing the factory performs no lookups.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LoginModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LoginModel get() {
    LoginModel instance = newInstance(repositoryManagerProvider.get());
    // Order matters: the fields can only be written after the constructor returns, so the
    // constructor never sees them set.
    LoginModel_MembersInjector.injectGson(instance, gsonProvider.get());
    LoginModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static LoginModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LoginModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Usable without a factory, but the result still lacks mGson and mApplication until they are
   * injected.
   */
  public static LoginModel newInstance(IRepositoryManager repositoryManager) {
    return new LoginModel(repositoryManager);
  }
}
