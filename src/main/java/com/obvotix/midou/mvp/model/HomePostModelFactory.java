/*
 * Builds HomePostModel for Dagger. newInstance() calls the constructor with the repository
 * manager, and then HomePostModel_MembersInjector sets the Gson and Application fields. The static
 * create() wraps the three providers in a factory for a component.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() returns a new HomePostModel, asking each provider afresh. No instance is kept.
 */
public final class HomePostModelFactory implements Factory<HomePostModel> {
  /**
   * Stored only; each provider is read once per get() and never during construction.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HomePostModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HomePostModel get() {
    // Because construction comes before injection, the HomePostModel constructor cannot rely on
    // mGson or mApplication.
    HomePostModel instance = newInstance(repositoryManagerProvider.get());
    HomePostModel_MembersInjector.injectGson(instance, gsonProvider.get());
    // Two get() calls produce two separate models, and they share one Application object only if
    // applicationProvider returns the same one each time.
    HomePostModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static HomePostModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HomePostModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static HomePostModel newInstance(IRepositoryManager repositoryManager) {
    return new HomePostModel(repositoryManager);
  }
}
