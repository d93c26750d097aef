/*
 * Supplies PhoneAttrModel to Dagger. It builds the model with the repository manager, then fills
 * mGson and mApplication by writing the fields itself rather than through a members injector.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() creates a new PhoneAttrModel, then sets its mGson and mApplication.
 */
public final class PhoneAttrModelFactory implements Factory<PhoneAttrModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PhoneAttrModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PhoneAttrModel get() {
    PhoneAttrModel instance = newInstance(repositoryManagerProvider.get());
    // This class writes the fields directly, so mGson and mApplication must not become private.
    // Making them private stops this class from compiling.
    instance.mGson = gsonProvider.get();
    instance.mApplication = applicationProvider.get();
    return instance;
  }

  public static PhoneAttrModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PhoneAttrModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Returns a model with only the constructor's work done. Callers of newInstance alone get mGson
   * and mApplication unset by this factory.
   */
  public static PhoneAttrModel newInstance(IRepositoryManager repositoryManager) {
    return new PhoneAttrModel(repositoryManager);
  }
}
