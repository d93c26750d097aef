/*
 * Gives Dagger new SearchModel objects. The repository manager is passed to the constructor, and
 * SearchModel_MembersInjector then sets gson and application. get() is the only method that
 * completes a model; create() merely wraps the constructor.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchModel_Factory implements Factory<SearchModel> {
  /**
   * Its value is passed into the constructor of every new model.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only keeps the providers; none is invoked until get().
   */
  public SearchModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchModel get() {
    // Constructor first, then field writes. gson and application are still null while the
    // constructor runs.
    SearchModel instance = newInstance(repositoryManagerProvider.get());
    // Gson is read and stored before Application. If the Application provider fails, the
    // half-filled instance is never returned.
    SearchModel_MembersInjector.injectGson(instance, gsonProvider.get());
    SearchModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static SearchModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SearchModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Runs the constructor only. An instance made this way has no gson or application set.
   */
  public static SearchModel newInstance(IRepositoryManager repositoryManager) {
    return new SearchModel(repositoryManager);
  }
}
