/*
 * Creates RegisterModel objects for Dagger in two steps: construction with the repository manager,
 * then injection of Gson and Application through RegisterModel_MembersInjector. The static
 * create() just wraps the constructor.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() creates a separate RegisterModel and calls every provider again. No instance is reused.
 */
public final class RegisterModelFactory implements Factory<RegisterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RegisterModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RegisterModel get() {
    // The three provider calls happen in the order repository manager, Gson, Application. An
    // exception in any one of them stops get() before the model is returned.
    RegisterModel instance = newInstance(repositoryManagerProvider.get());
    RegisterModel_MembersInjector.injectGson(instance, gsonProvider.get());
    RegisterModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static RegisterModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RegisterModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * This is the constructor-only path. The two injector calls in get() are what complete the
   * model.
   */
  public static RegisterModel newInstance(IRepositoryManager repositoryManager) {
    return new RegisterModel(repositoryManager);
  }
}
