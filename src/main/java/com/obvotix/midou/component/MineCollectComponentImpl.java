/*
 * Builds and wires the objects MineCollectActivity needs. The builder takes the activity's
 * MineCollectView and the app-wide AppComponent, and build() passes both to initialize().
 * initialize() wraps each AppComponent accessor in a small provider and chains those providers
 * into factories for the model, the adapter and the presenter. The model, adapter and presenter
 * providers are wrapped in DoubleCheck, so each object is created on its first get() and then
 * reused for the life of this component instance. inject() hands the cached presenter and adapter
 * to the activity through helper setters.
 */
package com.obvotix.midou.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.obvotix.midou.app.base.ActivityPresenterBinder;
import com.obvotix.midou.contract.view.MineCollectView;
import com.obvotix.midou.di.module.MineCollectAdapterFactory;
import com.obvotix.midou.mvp.model.MineCollectModel;
import com.obvotix.midou.mvp.model.MineCollectModel_Factory;
import com.obvotix.midou.mvp.presenter.MineCollectPresenter;
import com.obvotix.midou.mvp.presenter.MineCollectPresenterFactory;
import com.obvotix.midou.mvp.ui.activity.MineCollectActivity;
import com.obvotix.midou.mvp.ui.activity.MineCollectActivityAdapterInjector;
import com.obvotix.midou.mvp.ui.adapter.MineCollectAdapter;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineCollectComponentImpl implements MineCollectComponent {
  private Provider<IRepositoryManager> appLifecycleProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<MineCollectModel> mineCollectModelProvider;

  /**
   * Holds the view given to setModule(); get() always returns that same object, which the
   * presenter factory receives as its view.
   */
  private Provider<MineCollectView> module;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached: the first get() creates the adapter and every later get() on this component returns
   * that instance, so the activity and any other consumer of this provider share one adapter.
   */
  private Provider<MineCollectAdapter> adapterProvider;

  /**
   * Cached like the adapter: calling inject() twice on one component hands both activities the
   * same presenter, so a fresh presenter needs a freshly built component.
   */
  private Provider<MineCollectPresenter> presenterProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already checked both arguments
   * for null.
   */
  private MineCollectComponentImpl(AppComponent appComponent, MineCollectView module) {
    initialize(appComponent, module);
  }

  public static MineCollectComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the presenter first and then the adapter; each get() returns the component's cached
   * instance, which is created on the first request.
   */
  private MineCollectActivity injectMineCollectActivity(MineCollectActivity instance) {
    ActivityPresenterBinder.setPresenter(instance, presenterProvider.get());
    MineCollectActivityAdapterInjector.inject(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Assignment order matters: each factory receives the provider fields as they stand at the call,
   * so a provider must be set before any factory that takes it, or that factory would hold null.
   * The raw Provider casts are what the unchecked suppression covers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final MineCollectView module) {
    this.appLifecycleProvider =
        new AppLifecycleProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.mineCollectModelProvider =
        DoubleCheck.provider(
            MineCollectModel_Factory.create(
                appLifecycleProvider, gsonProvider, applicationProvider));
    // From here on the field holds the provider wrapping the view, and that provider, not the raw
    // view, is what the presenter factory takes.
    this.module = InstanceFactory.<MineCollectView>create(module);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // The adapter factory takes no dependencies; DoubleCheck makes the adapter a single instance
    // per component.
    this.adapterProvider =
        DoubleCheck.provider(
            (Provider) (MineCollectAdapterFactory.create()));
    this.presenterProvider =
        DoubleCheck.provider(
            (Provider)
                MineCollectPresenterFactory.create(
                    (Provider) mineCollectModelProvider,
                    (Provider) this.module,
                    errorHandlerProvider,
                    applicationProvider,
                    imageLoaderProvider,
                    appManagerProvider,
                    adapterProvider));
  }

  @Override
  public void inject(MineCollectActivity activity) {
    injectMineCollectActivity(activity);
  }

  private static final class Builder implements MineCollectComponent.Builder {
    private MineCollectView module;

    private AppComponent appComponent;

    @Override
    public Builder setModule(MineCollectView module) {
      // Rejects null at once with NullPointerException; a second call replaces the earlier view.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MineCollectComponent build() {
      // Throws IllegalStateException naming the type when a setter was never called; each
      // successful build() makes a new component with its own cached model, adapter and presenter.
      Preconditions.checkBuilderRequirement(module, MineCollectView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MineCollectComponentImpl(appComponent, module);
    }
  }

  /**
   * Not cached: every get() calls appComponent.repositoryManager() again. A null result throws
   * NullPointerException with the message below. The other providers in this class follow the same
   * rule.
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
