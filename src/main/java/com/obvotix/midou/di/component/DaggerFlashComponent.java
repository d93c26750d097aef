/*
 * Dagger component implementation for the splash activity. build() checks both inputs, then
 * initialize wires the providers: small adapters pull the Application, Gson, repository manager,
 * error handler, image loader and app manager from the AppComponent and feed the model and
 * presenter factories. inject obtains the presenter and an RxPermissions built from the view's
 * activity, and hands them to ActivityPresenterBinder and FlashActivityPermissionsInjector. The
 * model, presenter and RxPermissions are each cached once per component, so repeated inject calls
 * on the same component reuse them.
 */
package com.obvotix.midou.di.component;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.obvotix.midou.app.base.ActivityPresenterBinder;
import com.obvotix.midou.component.FlashComponent;
import com.obvotix.midou.contract.view.FlashView;
import com.obvotix.midou.mvp.model.FlashModel;
import com.obvotix.midou.mvp.model.FlashModel_Factory;
import com.obvotix.midou.mvp.presenter.FlashPresenter;
import com.obvotix.midou.mvp.presenter.FlashPresenterFactory;
import com.obvotix.midou.mvp.ui.activity.FlashActivity;
import com.obvotix.midou.mvp.ui.activity.FlashActivityPermissionsInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Binds FlashActivity to its presenter and to one RxPermissions instance that belongs to this
 * component.
 */
public final class DaggerFlashComponent implements FlashComponent {
  private Provider<Application> applicationProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<FlashModel> flashModelProvider;

  /**
   * Returns the exact view passed to the builder on every get().
   */
  private Provider<FlashView> viewProvider;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached, so the presenter is created on the first inject and reused after that.
   */
  private Provider<FlashPresenter> flashPresenterProvider;

  /**
   * Derived from the view provider, so it depends on the view that was passed to the builder.
   */
  private Provider<RxPermissions> rxPermissionsProvider;

  /**
   * Private: instances come only from builder().build(), after both inputs have been checked.
   */
  private DaggerFlashComponent(AppComponent appComponentParam, FlashView viewParam) {
    initialize(appComponentParam, viewParam);
  }

  /**
   * Entry point: chain view and appComponent in any order, then call build().
   */
  public static FlashComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider field must be assigned before a factory that takes it is created,
   * because the factory captures the field's current reference, and a field still null at that
   * point would stay null inside the factory.
   */
  private void initialize(final AppComponent appComponentParam, final FlashView viewParam) {
    // These adapters only hold the AppComponent; nothing is fetched until a factory calls get().
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Cached per component, so the model is created once, on the first presenter request.
    this.flashModelProvider =
        DoubleCheck.provider(FlashModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Takes the cached model provider, so this presenter's model is the component's single
    // FlashModel.
    this.flashPresenterProvider =
        DoubleCheck.provider(FlashPresenterFactory.create(flashModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // DoubleCheck keeps a single RxPermissions per component, created on its first get() during
    // injection.
    this.rxPermissionsProvider = DoubleCheck.provider(new RxPermissionsProvider(viewProvider));
  }

  @Override
  public void inject(FlashActivity activity) {
    injectFlashActivity(activity);
  }

  /**
   * Both get() calls run here, so the first inject creates the model, the presenter and the
   * RxPermissions; a later inject on the same component hands the same three objects to the new
   * instance. The returned instance is the argument itself, and inject ignores it.
   */
  private FlashActivity injectFlashActivity(FlashActivity instance) {
    ActivityPresenterBinder.setPresenter(instance, flashPresenterProvider.get());
    FlashActivityPermissionsInjector.inject(instance, rxPermissionsProvider.get());
    return instance;
  }

  /**
   * Holds the two inputs until build(); the setters reject null at once, can be called in any
   * order, and a repeated call keeps the last value.
   */
  private static final class Builder implements FlashComponent.Builder {
    private FlashView view;

    private AppComponent appComponent;

    private Builder() {
    }

    @Override
    public Builder view(FlashView view) {
      // Null fails immediately rather than at build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public FlashComponent build() {
      // Throws IllegalStateException if either input was never supplied.
      Preconditions.checkBuilderRequirement(view, FlashView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFlashComponent(appComponent, view);
    }
  }

  /**
   * An RxPermissions over the view's activity.
   */
  private static class RxPermissionsProvider implements Provider<RxPermissions> {
    private final Provider<FlashView> viewProvider;

    RxPermissionsProvider(Provider<FlashView> viewProvider) {
      this.viewProvider = viewProvider;
    }

    /**
     * Creates a new RxPermissions on every call; the DoubleCheck wrapper in initialize is what
     * limits it to one per component. The cast throws ClassCastException if the view's activity is
     * not a FragmentActivity.
     */
    @Override
    public RxPermissions get() {
      return new RxPermissions((FragmentActivity) viewProvider.get().getActivity());
    }
  }

  /**
   * These adapters query the app component on every get() and cache nothing. A null result throws
   * NullPointerException with the message shown.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a "
              + "non-@Nullable component method");
    }
  }

  /**
   * Used only by the presenter factory.
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null "
          + "from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the presenter factory.
   */
  private static class RxErrorHandlerProvider implements Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public me.jessyan.rxerrorhandler.core.RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null "
          + "from a non-@Nullable component method");
    }
  }

  /**
   * Feeds both the model factory and the presenter factory.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null "
          + "from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the model factory.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the model factory.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null"
          + " from a non-@Nullable component method");
    }
  }
}
