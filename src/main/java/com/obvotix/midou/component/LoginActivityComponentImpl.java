/*
 * Hand-wired Dagger-style component for LoginActivity that builds a cached model and presenter
 * from a LoginView and the AppComponent's shared services. Its builder checks both inputs,
 * initialize wires the providers, and inject sets the presenter first and then passes the
 * AppManager to LoginActivityInjector. Unlike the HomePost variant, it keeps the AppComponent
 * itself in a field, because injection reads the AppManager directly from it rather than through
 * the provider.
 */
package com.obvotix.midou.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.obvotix.midou.app.base.ActivityPresenterBinder;
import com.obvotix.midou.contract.view.LoginView;
import com.obvotix.midou.mvp.model.LoginModel;
import com.obvotix.midou.mvp.model.LoginModelFactory;
import com.obvotix.midou.mvp.presenter.LoginPresenter;
import com.obvotix.midou.mvp.presenter.LoginPresenterFactory;
import com.obvotix.midou.mvp.ui.activity.LoginActivity;
import com.obvotix.midou.mvp.ui.activity.LoginActivityInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

public final class LoginActivityComponentImpl implements LoginComponent{
  private Provider<Application> applicationProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<LoginModel> loginModelProvider;

  private Provider<LoginView> loginModule;

  private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  /**
   * Kept only for injectLoginActivity, which asks it for the AppManager on each inject call.
   */
  private final AppComponent appComponent;

  /**
   * Stores the AppComponent before initialize so it is still available at injection time; the
   * builder has already null-checked both arguments.
   */
  private LoginActivityComponentImpl(AppComponent appComponentParam, LoginView loginModuleParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, loginModuleParam);
  }

  /**
   * Returns a new builder, which is the only way to reach the private constructor.
   */
  public static LoginComponent.LoginComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Provider fields are assigned in dependency order. The model factory takes the repository, Gson
   * and Application providers. The presenter factory takes the cached model, the view wrapper and
   * the remaining AppComponent adapters. Each provider must therefore exist before it is passed
   * on.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final LoginView loginModuleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck builds the LoginModel on the first get and returns that same object afterwards,
    // for as long as this component lives.
    this.loginModelProvider =
        DoubleCheck.provider(LoginModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.loginModule = InstanceFactory.create(loginModuleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The presenter is cached the same way, so every inject on this component receives one shared
    // LoginPresenter.
    this.loginPresenterProvider =
        DoubleCheck.provider(LoginPresenterFactory.create((Provider) loginModelProvider, loginModule, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  /**
   * Binds the presenter first, then fetches the AppManager straight from the AppComponent,
   * bypassing appManagerProvider. A null AppManager throws a NullPointerException with the
   * message, after the presenter has already been set on the activity.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    ActivityPresenterBinder.setPresenter(instance, loginPresenterProvider.get());
    AppManager provider = Preconditions.checkNotNull(appComponent.appManager(), "Cannot return"
            + " null from a non-@Nullable component method");
    LoginActivityInjector.inject(instance, provider);
    return instance;
  }

  /**
   * Setters refuse null immediately with a NullPointerException, and build then refuses an unset
   * input with an IllegalStateException, so no component is built without both the view and the
   * AppComponent.
   */
  private static final class Builder implements LoginComponent.LoginComponentBuilder {
    private LoginView loginModule;

    private AppComponent appComponent;

    private Builder() {
    }

    @Override
    public Builder loginModule(LoginView module) {
      this.loginModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public LoginComponent build() {
      Preconditions.checkBuilderRequirement(loginModule, LoginView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new LoginActivityComponentImpl(appComponent, loginModule);
    }
  }
  /**
   * Each nested provider forwards every get to the matching AppComponent method without caching,
   * and turns a null result into a NullPointerException carrying the fixed message.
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
   * Feeds the LoginModel factory; because no DoubleCheck wraps it, the repository manager is
   * fetched from the AppComponent again on every get.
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
