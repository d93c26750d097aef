/*
 * Assembles the objects behind ResetPasswordActivity. A Builder takes the view and the app
 * component and refuses to build without either. initialize turns the app component's services
 * into providers, builds a model from the repository manager, Gson and application, and builds a
 * presenter from that model, the view and the remaining services. inject sets that presenter on
 * the activity. All fields are set once, in the constructor, before inject can be called.
 */
package com.obvotix.midou.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.obvotix.midou.app.base.ActivityPresenterBinder;
import com.obvotix.midou.contract.view.ResetPasswordView;
import com.obvotix.midou.mvp.model.ResetPasswordModel;
import com.obvotix.midou.mvp.model.ResetPasswordModel_Factory;
import com.obvotix.midou.mvp.presenter.ResetPasswordPresenter;
import com.obvotix.midou.mvp.presenter.ResetPasswordPresenterFactory;
import com.obvotix.midou.mvp.ui.activity.ResetPasswordActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Wires the ResetPasswordPresenter, built from AppComponent dependencies, into ResetPasswordActivity.
public final class DaggerResetPasswordComponent implements ResetPasswordComponent {
  /**
   * Read only by the model factory, which calls get() no earlier than the first model build.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ResetPasswordModel> modelProvider;

  /**
   * Holds the builder's view, and get() returns that same object every time.
   */
  private Provider<ResetPasswordView> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * The single cached presenter; inject hands it to every activity passed to this component.
   */
  private Provider<ResetPasswordPresenter> presenterProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already refused missing
   * arguments.
   */
  private DaggerResetPasswordComponent(AppComponent appComponentParam, ResetPasswordView view) {
    initialize(appComponentParam, view);
  }

  public static ResetPasswordComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final ResetPasswordView view) {
    // The order of assignments matters: each factory stores the provider objects it is given, so
    // every provider must be assigned before the factory that takes it, or null would be captured.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // One model and one presenter per component.
    this.modelProvider = DoubleCheck.provider(ResetPasswordModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Passed to the presenter factory without the raw cast that modelProvider receives.
    this.viewProvider = InstanceFactory.create(view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Assigned last, because it captures the model, view and service providers.
    this.presenterProvider =
        DoubleCheck.provider(
            ResetPasswordPresenterFactory.create(
                (Provider) modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(ResetPasswordActivity activity) {
    // The first call builds and caches the presenter, and later calls reuse it, so two activities
    // injected through one component share a presenter.
    ActivityPresenterBinder.setPresenter(activity, presenterProvider.get());
  }

  private static final class Builder implements ResetPasswordComponent.Builder {
    private ResetPasswordView view;

    private AppComponent appComponent;

    @Override
    public ResetPasswordComponent build() {
      // Throws IllegalStateException naming ResetPasswordView if view() was never called; the view
      // is checked before appComponent, so with both missing only it is named.
      Preconditions.checkBuilderRequirement(view, ResetPasswordView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build() makes a fresh component with its own model and presenter, so state is not
      // shared across components.
      return new DaggerResetPasswordComponent(appComponent, view);
    }

    @Override
    public Builder view(ResetPasswordView view) {
      // Rejects null with a NullPointerException when it is set rather than at build(); calling
      // again replaces the earlier view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Same immediate null check; the component keeps this reference for all of its providers.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * These adapters query the app component on every get() and cache nothing; a null result throws.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read by both the model and the presenter factories.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
   * Only the model factory uses it, so repositoryManager() is first called when the model is
   * built.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
