/*
 * Builds MessageModel for Dagger in two steps. newInstance() constructs it with the repository
 * manager, and then MessageModel_MembersInjector writes its Gson and Application fields. create()
 * is the static entry a component calls with the three providers.
 */
package com.obvotix.midou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() returns a new MessageModel, asking each provider afresh. No instance is kept.
 */
public final class MessageModel_Factory implements Factory<MessageModel> {
  /**
   * Stored only; lookups happen in get(), never when the factory is built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MessageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MessageModel get() {
    // The constructor runs first, and only then are the fields injected, so the constructor sees
    // them unset.
    MessageModel instance = newInstance(repositoryManagerProvider.get());
    MessageModel_MembersInjector.injectGson(instance, gsonProvider.get());
    // Two get() calls give two distinct models; they share a Gson or Application only when the
    // matching provider returns the same object.
    MessageModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MessageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MessageModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static MessageModel newInstance(IRepositoryManager repositoryManager) {
    return new MessageModel(repositoryManager);
  }
}
