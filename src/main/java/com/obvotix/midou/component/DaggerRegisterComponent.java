/*
 * Builds the graph for one RegisterActivity from an AppComponent and a RegisterView. initialize
 * wraps AppComponent's shared objects in adapter providers, feeds three of them into a memoized
 * RegisterModel, and feeds that model, the view and the rest into a memoized RegisterPresenter.
 * inject sets that presenter through ActivityPresenterBinder. The constructor runs initialize, so
 * every provider is in place before inject can be called.
 */
package com.obvotix.midou.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.obvotix.midou.app.base.ActivityPresenterBinder;
import com.obvotix.midou.contract.view.RegisterView;
import com.obvotix.midou.mvp.model.RegisterModel;
import com.obvotix.midou.mvp.model.RegisterModelFactory;
import com.obvotix.midou.mvp.presenter.RegisterPresenter;
import com.obvotix.midou.mvp.presenter.RegisterPresenterFactory;
import com.obvotix.midou.mvp.ui.activity.RegisterActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Wires the RegisterPresenter, built from AppComponent dependencies, into RegisterActivity.
public final class DaggerRegisterComponent implements RegisterComponent {
  /**
   * Despite its name, this provides the IRepositoryManager obtained from
   * AppComponent.repositoryManager().
   */
  private Provider<IRepositoryManager> lifecycleProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RegisterModel> registerModelProvider;

  /**
   * Wraps the RegisterView supplied to the Builder as a Provider that always returns that same
   * instance.
   */
  private Provider<RegisterView> registerModule;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * This is memoized: it is built on the first get and reused after that.
   */
  private Provider<RegisterPresenter> registerPresenterProvider;

  /**
   * The constructor is private, so a component exists only after Builder.build has checked both
   * inputs.
   */
  private DaggerRegisterComponent(AppComponent appComponentParam, RegisterView registerModule) {

    initialize(appComponentParam, registerModule);
  }

  /**
   * A fresh Builder is returned on each call, so partly filled builders are never shared.
   */
  public static RegisterComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final RegisterView registerModule) {
    this.lifecycleProvider = new com_obvotix_midou_component_AppComponent_lifecycle(appComponentParam);
    this.gsonProvider = new com_obvotix_midou_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_obvotix_midou_component_AppComponent_application(appComponentParam);
    // Caching the factory through DoubleCheck gives one RegisterModel per component, shared by
    // everything using registerModelProvider.
    this.registerModelProvider = DoubleCheck.provider(RegisterModelFactory.create(lifecycleProvider, gsonProvider, applicationProvider));
    this.registerModule = InstanceFactory.create(registerModule);
    this.rxErrorHandlerProvider = new com_obvotix_midou_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_obvotix_midou_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_obvotix_midou_component_AppComponent_appManager(appComponentParam);
    // The model provider is passed as a raw Provider, and this.registerModule names the Provider
    // field, not the shadowing parameter of the same name.
    this.registerPresenterProvider =
        DoubleCheck.provider(
            RegisterPresenterFactory.create(
                (Provider) registerModelProvider,
                this.registerModule,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(RegisterActivity activity) {
    injectRegisterActivity(activity);
  }

  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    // The first call to get here constructs the presenter; later calls on this component return it
    // unchanged.
    ActivityPresenterBinder.setPresenter(instance, registerPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the two required inputs. Each setter throws on null, and the last value set wins.
   */
  private static final class Builder implements RegisterComponent.Builder {
    private RegisterView registerModule;

    private AppComponent appComponent;

    @Override
    public RegisterComponent build() {
      if (registerModule == null) {
        throw new IllegalStateException(RegisterView.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegisterComponent(appComponent, registerModule);
    }

    @Override
    public Builder registerModule(RegisterView registerModule) {
      this.registerModule = Preconditions.checkNotNull(registerModule);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns AppComponent.appManager() into a Provider. It caches nothing, so AppComponent is asked
   * again on every get.
   */
  private static class com_obvotix_midou_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_obvotix_midou_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager instance = appComponent.appManager();
      // A null from AppComponent is converted into a NullPointerException here, at the point of
      // lookup.
      if (instance == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return instance;
    }
  }

  /**
   * Adapts AppComponent.application(); the model factory and the presenter factory both receive
   * this adapter.
   */
  private static class com_obvotix_midou_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    com_obvotix_midou_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application instance = appComponent.application();
      if (instance == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return instance;
    }
  }

  /**
   * Adapts AppComponent.gson() for the model factory.
   */
  private static class com_obvotix_midou_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_obvotix_midou_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson instance = appComponent.gson();
      if (instance == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return instance;
    }
  }

  /**
   * Adapts AppComponent.imageLoader() for the presenter factory.
   */
  private static class com_obvotix_midou_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_obvotix_midou_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      ImageLoader instance = appComponent.imageLoader();
      if (instance == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return instance;
    }
  }

  /**
   * Calls repositoryManager(), which is what lifecycleProvider actually returns.
   */
  private static class com_obvotix_midou_component_AppComponent_lifecycle implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_obvotix_midou_component_AppComponent_lifecycle(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager instance = appComponent.repositoryManager();
      if (instance == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return instance;
    }
  }

  /**
   * Adapts AppComponent.rxErrorHandler(); a null result fails here instead of reaching the
   * presenter.
   */
  private static class com_obvotix_midou_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_obvotix_midou_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler instance = appComponent.rxErrorHandler();
      if (instance == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return instance;
    }
  }
}
