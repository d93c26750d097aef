/*
 * Supplies MessagePresenter instances through Dagger's Factory interface. get() asks the model and
 * view providers for the constructor arguments, then sets four shared fields with
 * MessagePresenterMembersInjector. Building the factory, by constructor or create(), only stores
 * the six providers. Each provider is queried once per get() call.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvotix.midou.contract.model.IMessageModel;
import com.obvotix.midou.contract.view.MessageView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessagePresenterFactory implements Factory<MessagePresenter> {
  private final Provider<IMessageModel> modelProvider;

  /**
   * Provides the MessageView passed as the second constructor argument.
   */
  private final Provider<MessageView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MessagePresenterFactory(
      Provider<IMessageModel> modelProvider,
      Provider<MessageView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MessagePresenter get() {
    // Every get() call builds a new presenter via newInstance. Providers are read in field order,
    // model first, then repositoryProvider.
    MessagePresenter instance =
        newInstance(modelProvider.get(), repositoryProvider.get());
    // The four fields are assigned only after the constructor returns, so presenter code running
    // during construction cannot rely on them. An exception from any provider aborts get(), and
    // nothing is returned.
    MessagePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MessagePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MessagePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MessagePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor; it triggers no provider.
   */
  public static MessagePresenterFactory create(
      Provider<IMessageModel> modelProvider,
      Provider<MessageView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MessagePresenterFactory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Constructs the presenter directly from given arguments. Fields normally filled by get() stay
   * as the presenter itself sets them.
   */
  public static MessagePresenter newInstance(IMessageModel model, MessageView repository) {
    return new MessagePresenter(model, repository);
  }
}
