/*
 * Builds FeedbackPresenter objects for Dagger. get() pulls a model and a view from two providers
 * and passes them to the constructor through newInstance. It then pulls four framework objects and
 * writes them into the new presenter through FeedbackPresenterMembersInjector. The six providers
 * are fixed when the factory is built and are read again on every get() call.
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvotix.midou.feature.contract.FeedbackModel;
import com.obvotix.midou.feature.contract.FeedbackView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedbackPresenterFactory implements Factory<FeedbackPresenter> {
  private final Provider<FeedbackModel> modelProvider;

  /**
   * Source of the view-side contract object, which becomes the presenter's second constructor
   * argument.
   */
  private final Provider<FeedbackView> serviceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public FeedbackPresenterFactory(Provider<FeedbackModel> modelProvider,
      Provider<FeedbackView> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.serviceProvider = serviceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Takes the image-loader provider before the app-manager provider, the reverse of the
   * constructor, and swaps them back when calling it. Because the two Provider types differ, a
   * caller that passes them in constructor order fails to compile rather than mixing them up.
   */
  public static FeedbackPresenterFactory create(Provider<FeedbackModel> modelProvider,
      Provider<FeedbackView> serviceProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FeedbackPresenterFactory(modelProvider, serviceProvider, errorHandlerProvider,
        applicationProvider, appManagerProvider, imageLoaderProvider);
  }

  /**
   * Builds a presenter from the model and view alone; the four framework fields are left
   * unassigned by this path, so a caller using it directly must run the injector methods itself.
   */
  public static FeedbackPresenter newInstance(FeedbackModel model, FeedbackView service) {
    return new FeedbackPresenter(model, service);
  }

  @Override
  public FeedbackPresenter get() {
    // The constructor runs before any field is injected, so code in the presenter's constructor
    // cannot rely on this factory having set errorHandler, application, appManager or imageLoader
    // yet.
    FeedbackPresenter instance = newInstance(modelProvider.get(), serviceProvider.get());
    FeedbackPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    FeedbackPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    FeedbackPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    FeedbackPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }
}
