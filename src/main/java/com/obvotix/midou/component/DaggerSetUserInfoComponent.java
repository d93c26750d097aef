/*
 * Assembles the objects behind the user-info screen: a Builder collects an AppComponent and a
 * SetUserInfoView, the private constructor turns them into a chain of providers, and inject passes
 * the finished presenter to the activity through ActivityPresenterBinder. Shared services come
 * from the AppComponent through small adapter classes that read it only when get() is called. The
 * model and presenter providers are memoized, so one component instance yields at most one of
 * each, however often inject runs.
 */
package com.obvotix.midou.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.obvotix.midou.app.base.ActivityPresenterBinder;
import com.obvotix.midou.contract.view.SetUserInfoView;
import com.obvotix.midou.mvp.model.SetUserInfoModel;
import com.obvotix.midou.mvp.model.SetUserInfoModel_Factory;
import com.obvotix.midou.mvp.presenter.SetUserInfoPresenter;
import com.obvotix.midou.mvp.presenter.SetUserInfoPresenterFactory;
import com.obvotix.midou.mvp.ui.activity.SetUserInfoActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Wires the SetUserInfoPresenter, built from AppComponent dependencies, into SetUserInfoActivity.
public final class DaggerSetUserInfoComponent implements SetUserInfoComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<SetUserInfoModel> modelProvider;

  /**
   * Wraps the view given to the builder; it cannot be null, because Builder.activity rejects null
   * before build() can be reached.
   */
  private Provider<SetUserInfoView> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<SetUserInfoPresenter> presenterProvider;

  /**
   * Reached only from Builder.build, after both inputs have passed the builder's checks.
   */
  private DaggerSetUserInfoComponent(AppComponent appComponentParam, SetUserInfoView view) {
    initialize(appComponentParam, view);
  }

  /**
   * Each call returns a new, empty Builder; both setters must be called before build().
   */
  public static SetUserInfoComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assigns providers in dependency order: each provider is stored in its field before any factory
   * that needs it is created, since create() receives the field's value at that moment; creating a
   * factory before its provider was assigned would pass it null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final SetUserInfoView view) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // One model and one presenter per component.
    this.modelProvider = DoubleCheck.provider(SetUserInfoModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The model provider goes in as a raw Provider, the unchecked conversion the method's
    // @SuppressWarnings covers. The same applicationProvider instance also feeds the model
    // factory, and DoubleCheck makes the presenter on its first get() and returns that instance
    // from then on.
    this.presenterProvider =
        DoubleCheck.provider(
            SetUserInfoPresenterFactory.create(
                (Provider) modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(SetUserInfoActivity activity) {
    // The first call builds the presenter; later calls on this component, even for a different
    // activity, receive that same presenter instance.
    ActivityPresenterBinder.setPresenter(activity, presenterProvider.get());
  }

  /**
   * Each setter throws NullPointerException at once on a null argument, and setting a value twice
   * keeps the last one.
   */
  private static final class Builder implements SetUserInfoComponent.Builder {
    private SetUserInfoView view;

    private AppComponent appComponent;

    @Override
    public SetUserInfoComponent build() {
      // Throws IllegalStateException naming the missing type when activity() or appComponent() was
      // never called; each successful build() returns a new component with its own model and
      // presenter.
      Preconditions.checkBuilderRequirement(view, SetUserInfoView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSetUserInfoComponent(appComponent, view);
    }

    @Override
    public Builder activity(SetUserInfoView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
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
   * Read by both the model factory and the presenter factory; because it caches nothing, every
   * get() from either of them triggers a fresh application() call.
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
