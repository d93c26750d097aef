/*
 * Connects a MineBusinessActivity to its presenter. The builder takes a view and an AppComponent,
 * and initialize lays out providers from the AppComponent's services to the model and then to the
 * presenter. inject(...) passes that presenter into the activity through ActivityPresenterBinder.
 * Both builder values are required, and the presenter is not built until the first injection asks
 * for it.
 */
package com.obvotix.midou.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.obvotix.midou.app.base.ActivityPresenterBinder;
import com.obvotix.midou.component.MineBusinessComponent;
import com.obvotix.midou.contract.view.MineBusinessView;
import com.obvotix.midou.mvp.model.MineBusinessModel;
import com.obvotix.midou.mvp.model.MineBusinessModel_Factory;
import com.obvotix.midou.mvp.presenter.MineBusinessPresenter;
import com.obvotix.midou.mvp.presenter.MineBusinessPresenterFactory;
import com.obvotix.midou.mvp.ui.activity.MineBusinessActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires one MineBusinessActivity. Model and presenter are made once per component; values from appComponent
 * are fetched on each get().
 */
public final class DaggerMineBusinessComponent implements MineBusinessComponent {
  /**
   * Wraps repositoryManager() from the AppComponent; it feeds only the model factory, together
   * with Gson and Application.
   */
  private Provider<IRepositoryManager> appLifecycleProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<MineBusinessModel> modelProvider;

  /**
   * Holds the view passed to setModule; InstanceFactory returns that same object on every get().
   */
  private Provider<MineBusinessView> module;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * The first get() builds the presenter; a second inject on this component gets the same
   * presenter object.
   */
  private Provider<MineBusinessPresenter> presenterProvider;

  /**
   * Only Builder.build() calls this, after both arguments have passed its null checks.
   */
  private DaggerMineBusinessComponent(AppComponent appComponent, MineBusinessView view) {
    initialize(appComponent, view);
  }

  public static MineBusinessComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The returned value is the argument itself and inject(...) discards it, so the only effect is
   * the presenter being set on the activity.
   */
  private MineBusinessActivity injectMineBusinessActivity(MineBusinessActivity instance) {
    ActivityPresenterBinder.setPresenter(instance, presenterProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final MineBusinessView view) {
    // Service providers come first because the model factory below captures these fields when it
    // is created; a field still null at that point would be passed in as null.
    this.appLifecycleProvider = new AppLifecycleProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // The model factory is wrapped before the presenter factory receives it, so the presenter gets
    // the caching provider and shares its one model.
    this.modelProvider =
        DoubleCheck.provider(
            MineBusinessModel_Factory.create(appLifecycleProvider, gsonProvider, applicationProvider));
    this.module = InstanceFactory.<MineBusinessView>create(view);
    // The error handler, image loader and app manager go only to the presenter, not to the model.
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // The model and view providers are typed by this screen's names; the factory takes the
    // presenter's contract names, which they extend.
    this.presenterProvider =
        DoubleCheck.provider(
            MineBusinessPresenterFactory.create(
                (Provider) modelProvider,
                (Provider) module,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(MineBusinessActivity mineBusinessActivity) {
    // Each call asks the cached presenter provider, so repeated injections, even into different
    // activities, set the same presenter.
    injectMineBusinessActivity(mineBusinessActivity);
  }

  /**
   * setModule and setAppComponent must both run before build(), in either order; repeat calls
   * overwrite the earlier value.
   */
  private static final class Builder implements MineBusinessComponent.Builder {
    private MineBusinessView view;

    private AppComponent appComponent;

    @Override
    public Builder setModule(MineBusinessView view) {
      // setModule takes the view, not a module object; null is rejected immediately with
      // NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MineBusinessComponent build() {
      // A missing value fails with IllegalStateException naming the unset type, before any
      // provider exists.
      Preconditions.checkBuilderRequirement(view, MineBusinessView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // A reused builder yields separate components, each with its own model and presenter.
      return new DaggerMineBusinessComponent(appComponent, view);
    }
  }

  /**
   * Calls repositoryManager() on every get() without caching; a null result throws
   * NullPointerException with the message shown.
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
   * Same pattern for gson(); only the model factory uses it.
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
   * Application is the one AppComponent value handed to both the model and presenter factories.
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
   * Delegates to rxErrorHandler(); consumed only by the presenter factory.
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
   * This adapter and AppManagerProvider below serve only the presenter factory.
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
