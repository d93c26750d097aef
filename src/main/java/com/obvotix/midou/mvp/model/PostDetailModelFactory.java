/*
 * Supplies PostDetailModel to Dagger. get() reads the repository manager, Gson and Application
 * providers in that order. The first goes to the constructor, and the other two are assigned
 * straight into mGson and mApplication.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a fresh PostDetailModel, then sets its gson and application fields.
 */
public final class PostDetailModelFactory implements Factory<PostDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Holds providers rather than values, so each get() sees whatever its provider returns at that
   * moment.
   */
  public PostDetailModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PostDetailModel get() {
    // The model exists before its fields are assigned. Anything in its constructor that touches
    // mGson or mApplication sees them unset.
    PostDetailModel instance = newInstance(repositoryManagerProvider.get());
    instance.mGson = gsonProvider.get();
    instance.mApplication = applicationProvider.get();
    return instance;
  }

  public static PostDetailModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PostDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static PostDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new PostDetailModel(repositoryManager);
  }
}
