/*
 * Wires one UnsubscribeActivity to its presenter, taking the view as an UnsubscribeService. The
 * builder collects that view and the AppComponent. initialize turns AppComponent services into
 * providers and builds a cached model provider from three of them. It then builds a cached
 * presenter provider from the model, the view, Application and three further services. inject(...)
 * delegates to injectUnsubscribeActivity, which sets the presenter through
 * ActivityPresenterBinder; the first injection is when the presenter is actually created.
 */
package com.obvotix.midou.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.obvotix.midou.app.base.ActivityPresenterBinder;
import com.obvotix.midou.contract.view.UnsubscribeService;
import com.obvotix.midou.mvp.model.UnsubscribeModel;
import com.obvotix.midou.mvp.model.UnsubscribeModel_Factory;
import com.obvotix.midou.mvp.presenter.UnsubscribePresenter;
import com.obvotix.midou.mvp.presenter.UnsubscribePresenterFactory;
import com.obvotix.midou.mvp.ui.activity.UnsubscribeActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires one UnsubscribeActivity. Model and presenter are made once per component; values from appComponent
 * are fetched on each get().
 */
public final class DaggerUnsubscribeComponent implements UnsubscribeComponent {
  /**
   * Supplies repositoryManager() and feeds only the model factory, together with Gson and
   * Application.
   */
  private Provider<IRepositoryManager> appLifecycleProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<UnsubscribeModel> modelProvider;

  /**
   * Holds the view given to the builder; get() always returns that same object.
   */
  private Provider<UnsubscribeService> module;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached: one presenter per component, shared by every injection through it.
   */
  private Provider<UnsubscribePresenter> presenterProvider;

  /**
   * Reached only via Builder.build(), so both arguments are non-null.
   */
  private DaggerUnsubscribeComponent(AppComponent appComponent, UnsubscribeService view) {
    initialize(appComponent, view);
  }

  /**
   * Returns a fresh builder on each call; nothing is shared between builders.
   */
  public static UnsubscribeComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The returned value is just the argument, and inject(...) discards it.
   */
  private UnsubscribeActivity injectUnsubscribeActivity(UnsubscribeActivity instance) {
    ActivityPresenterBinder.setPresenter(instance, presenterProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final UnsubscribeService view) {
    // These three service providers must be assigned before the model factory call below captures
    // them; otherwise null would be handed in.
    this.appLifecycleProvider = new AppLifecycleProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.modelProvider =
        DoubleCheck.provider(
            UnsubscribeModel_Factory.create(appLifecycleProvider, gsonProvider, applicationProvider));
    // The explicit type argument fixes the provider's type to UnsubscribeService, matching the
    // module field.
    this.module = InstanceFactory.<UnsubscribeService>create(view);
    // The error handler, image loader and app manager feed only the presenter factory.
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // The model and view providers are typed by this screen's names; the factory takes the
    // presenter's contract names, which they extend.
    this.presenterProvider =
        DoubleCheck.provider(
            UnsubscribePresenterFactory.create(
                (Provider) modelProvider,
                (Provider) module,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(UnsubscribeActivity unsubscribeActivity) {
    // Reading the cached provider means the presenter is created on the first call and reused on
    // later ones.
    injectUnsubscribeActivity(unsubscribeActivity);
  }

  /**
   * Both view and appComponent are required before build(); order does not matter, and a second
   * call replaces the first value.
   */
  private static final class Builder implements UnsubscribeComponent.Builder {
    private UnsubscribeService view;

    private AppComponent appComponent;

    @Override
    public Builder view(UnsubscribeService view) {
      // Null is rejected here with NullPointerException instead of being deferred to build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public UnsubscribeComponent build() {
      // A value that was never set makes build() throw IllegalStateException naming the missing
      // type.
      Preconditions.checkBuilderRequirement(view, UnsubscribeService.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Repeated build() calls give separate components, each with its own presenter.
      return new DaggerUnsubscribeComponent(appComponent, view);
    }
  }

  /**
   * Each get() queries repositoryManager() again with no caching; a null from the AppComponent
   * throws NullPointerException carrying the message shown.
   */
  private static class AppLifecycleProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppLifecycleProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Input to the model factory only, fetched fresh on each get().
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The only AppComponent value given to both the model and presenter factories.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Input to the presenter factory only.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Input to the presenter factory only.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Input to the presenter factory only; these adapters differ only in which AppComponent method
   * they call.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
