/*
 * Hand-wired Dagger-style component for MainActivity: from a MainView and the AppComponent it
 * builds a cached MainModel, a cached MainPresenter and a cached RxPermissions instance. The
 * builder validates both inputs, initialize wires the providers in dependency order, and inject
 * sets the presenter before passing the permissions object to MainActivityPermissionsInjector.
 * Shared services come from the AppComponent through nested adapter providers that are not cached
 * and that reject null.
 */
package com.obvotix.midou.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.obvotix.midou.app.base.ActivityPresenterBinder;
import com.obvotix.midou.contract.view.MainView;
import com.obvotix.midou.di.module.RxPermissionsFragmentFactory;
import com.obvotix.midou.mvp.model.MainModel;
import com.obvotix.midou.mvp.model.MainModelFactory;
import com.obvotix.midou.mvp.presenter.MainPresenter;
import com.obvotix.midou.mvp.presenter.MainPresenterFactory;
import com.obvotix.midou.mvp.ui.activity.MainActivity;
import com.obvotix.midou.mvp.ui.activity.MainActivityPermissionsInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

public final class MainActivityComponentImpl implements DaggerMainActivityComponent{
  private Provider<Application> applicationProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<MainModel> mainModelProvider;

  /**
   * Wraps the MainView instance; it feeds both the presenter factory and the RxPermissions
   * provider.
   */
  private Provider<MainView> mainModule;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MainPresenter> mainPresenterProvider;

  /**
   * Built from the view provider, so it must be assigned after mainModule; DoubleCheck keeps one
   * RxPermissions object per component.
   */
  private Provider<RxPermissions> rxPermissionsProvider;

  private MainActivityComponentImpl(AppComponent appComponentParam, MainView mainModuleParam) {
    initialize(appComponentParam, mainModuleParam);
  }

  /**
   * Returns a fresh builder; the constructor is private, so this is the public route to an
   * instance.
   */
  public static DaggerMainActivityComponent.DaggerMainActivityComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Order is significant: each factory call reads the provider fields at that moment, so a
   * provider assigned after its consumer would be handed over as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final MainView mainModuleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Lazily builds one MainModel per component from the repository manager, Gson and Application
    // providers.
    this.mainModelProvider =
        DoubleCheck.provider(MainModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.mainModule = InstanceFactory.create(mainModuleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The presenter gets the cached model provider, the view and four AppComponent-backed
    // providers; DoubleCheck makes repeated gets return one MainPresenter.
    this.mainPresenterProvider =
        DoubleCheck.provider(MainPresenterFactory.create((Provider) mainModelProvider, mainModule, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // proxyProvideRxPermissions receives the view provider; wrapping its result in DoubleCheck
    // means the RxPermissions object is created on the first get during injection and then reused.
    this.rxPermissionsProvider =
        DoubleCheck.provider(RxPermissionsFragmentFactory.proxyProvideRxPermissions(mainModule));
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  /**
   * Sets the presenter first, then the permissions object. Both gets hit DoubleCheck caches, so
   * injecting a second MainActivity with the same component shares the presenter and the
   * RxPermissions object.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    ActivityPresenterBinder.setPresenter(instance, mainPresenterProvider.get());
    MainActivityPermissionsInjector.inject(instance, rxPermissionsProvider.get());
    return instance;
  }

  /**
   * Both setters reject null at once with a NullPointerException; build reports whichever input
   * was never set with an IllegalStateException, checking mainModule before appComponent.
   */
  private static final class Builder implements DaggerMainActivityComponent.DaggerMainActivityComponentBuilder {
    private MainView mainModule;

    private AppComponent appComponent;

    private Builder() {
    }

    @Override
    public Builder mainModule(MainView module) {
      this.mainModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public DaggerMainActivityComponent build() {
      Preconditions.checkBuilderRequirement(mainModule, MainView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MainActivityComponentImpl(appComponent, mainModule);
    }
  }
  /**
   * Forwards every get to AppComponent.appManager without caching; a null result becomes a
   * NullPointerException with the fixed message, as in the sibling providers below.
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
   * Supplies the error handler passed to the presenter factory; it is not wrapped in DoubleCheck.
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
   * Source of the repository manager for MainModelFactory, fetched afresh from the AppComponent on
   * each get.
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
