/*
 * Builds the presenter for ZxingActivity from services on an AppComponent plus the view handed to
 * the builder. Builder checks both inputs and calls the private constructor, which runs
 * initialize() once to set up a chain of providers. In that chain, AppComponent adapters feed
 * ZxingModel_Factory and ZxingPresenterFactory, and each of those is wrapped in DoubleCheck.
 * inject() takes the presenter from the chain and passes it to the activity through
 * ActivityPresenterBinder. All providers exist from build() on, but no model or presenter is made
 * until the first inject().
 */
package com.obvotix.midou.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.obvotix.midou.app.base.ActivityPresenterBinder;
import com.obvotix.midou.contract.view.ZxingService;
import com.obvotix.midou.mvp.model.ZxingModel;
import com.obvotix.midou.mvp.model.ZxingModel_Factory;
import com.obvotix.midou.mvp.presenter.ZxingPresenter;
import com.obvotix.midou.mvp.presenter.ZxingPresenterFactory;
import com.obvotix.midou.mvp.ui.activity.ZxingActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Wires the ZxingPresenter, built from AppComponent dependencies, into ZxingActivity.
public final class DaggerZxingComponent implements ZxingComponent {
  /**
   * DoubleCheck memoizes this provider, so every presenter built by this component shares one
   * ZxingModel.
   */
  private Provider<ZxingModel> zxingModelProvider;

  /**
   * Returns the same view object that was passed to the builder on every get().
   */
  private Provider<ZxingService> viewProvider;

  /**
   * Memoized, so the first inject() builds the presenter and later calls reuse it: injecting two
   * activities through one component gives both the same presenter.
   */
  private Provider<ZxingPresenter> zxingPresenterProvider;

  private DaggerZxingComponent(AppComponent appComponentParam, ZxingService viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static ZxingComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: the fields zxingModelProvider and viewProvider are passed into
   * ZxingPresenterFactory.create below, so they must be assigned first or the factory would
   * capture null.
   */
  private void initialize(final AppComponent appComponentParam, final ZxingService viewParam) {
    // These adapters call appComponentParam on each get() and keep nothing, and
    // applicationProvider is shared by the model factory and the presenter factory.
    Provider<IRepositoryManager> repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    Provider<Gson> gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    Provider<Application> applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // Because of DoubleCheck, the model factory runs at most once per component, so these three
    // AppComponent lookups happen only on the first get().
    this.zxingModelProvider = DoubleCheck.provider(ZxingModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    // These three providers are used only by the presenter factory, not by the model.
    Provider<RxErrorHandler> rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    Provider<ImageLoader> imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    Provider<AppManager> appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    this.zxingPresenterProvider =
        DoubleCheck.provider(
            ZxingPresenterFactory.create(
                zxingModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(ZxingActivity activity) {
    injectZxingActivity(activity);
  }

  private ZxingActivity injectZxingActivity(ZxingActivity instance) {
    // The first call here triggers construction of the model and presenter, so a failing
    // AppComponent lookup, or a null it returns, shows up as an exception at this point rather
    // than at build().
    ActivityPresenterBinder.setPresenter(instance, zxingPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs; the setters may be called in any order and repeated, with
   * the last value kept.
   */
  private static final class Builder implements ZxingComponent.Builder {
    private ZxingService view;

    private AppComponent appComponent;

    @Override
    public Builder view(ZxingService view) {
      // Rejects null at once with NullPointerException, so build() finds view null only when this
      // setter was never called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ZxingComponent build() {
      // For example, builder().appComponent(c).build() without a call to view(...) fails here, and
      // the message names ZxingService.
      if (view == null) {
        throw new IllegalStateException(ZxingService.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerZxingComponent(appComponent, view);
    }
  }

  /**
   * Each of the six nested adapters turns one AppComponent method into a Provider, and none
   * caches, so every get() asks the AppComponent again.
   */
  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // A null from the AppComponent raises NullPointerException with this message instead of
      // reaching a constructor.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
