package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import b.b.b_2;
import c.a.a_2;
import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f_2;
import com.obvotix.midou.mvp.contract.IMessageModel;
import com.obvotix.midou.mvp.contract.MessageView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a MessagePresenter on each get() call from two constructor arguments, then assigns four
 * fields.
 */
public final class MessagePresenterFactory implements b_2<MessagePresenter> {
  private final a_2<IMessageModel> modelProvider;

  private final a_2<MessageView> repositoryProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> imageLoaderProvider;

  private final a_2<f_2> appManagerProvider;

  /**
   * Nothing is checked here; a null provider surfaces as a NullPointerException only when get()
   * calls it.
   */
  public MessagePresenterFactory(
      a_2<IMessageModel> modelProvider,
      a_2<MessageView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MessagePresenter get() {
    // The constructor runs before injection, so it must not depend on the four fields this factory
    // assigns afterwards.
    MessagePresenter instance =
        newInstance(modelProvider.get(), repositoryProvider.get());
    MessagePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MessagePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MessagePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MessagePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // A new presenter is returned on every call; none is cached.
    return instance;
  }

  public static MessagePresenterFactory create(
      a_2<IMessageModel> modelProvider,
      a_2<MessageView> repositoryProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> imageLoaderProvider,
      a_2<f_2> appManagerProvider) {
    return new MessagePresenterFactory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Performs no field injection, so the four injected fields are left unset.
   */
  public static MessagePresenter newInstance(IMessageModel model, MessageView repository) {
    return new MessagePresenter(model, repository);
  }
}
