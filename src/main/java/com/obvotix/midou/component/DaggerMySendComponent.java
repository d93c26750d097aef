/*
 * Assembles the objects behind MySendFragment: its model, its presenter and a MineSendAdapter. A
 * Builder checks that the view and the app component are set. initialize wraps the app component's
 * services in providers and builds the model, adapter and presenter providers from them. inject
 * then sets both the presenter and the adapter on the fragment. Because the adapter provider is
 * cached and also given to the presenter factory, the fragment and the presenter work on one
 * adapter instance.
 */
package com.obvotix.midou.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.obvotix.midou.app.base.FragmentPresenterBinder;
import com.obvotix.midou.contract.view.MySendModule;
import com.obvotix.midou.di.module.MineSendAdapterFactory;
import com.obvotix.midou.mvp.model.MySendModel;
import com.obvotix.midou.mvp.model.MySendModel_Factory;
import com.obvotix.midou.mvp.presenter.MySendPresenter;
import com.obvotix.midou.mvp.presenter.MySendPresenterFactory;
import com.obvotix.midou.mvp.ui.fragment.MySendFragment;
import com.obvotix.midou.mvp.ui.adapter.MineSendAdapter;
import com.obvotix.midou.mvp.ui.fragment.MySendFragmentAdapterSetter;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires one MySendFragment. Model and presenter are made once per component; values from appComponent
 * are fetched on each get().
 */
public final class DaggerMySendComponent implements MySendComponent {
  /**
   * Yields the IRepositoryManager from appComponent.repositoryManager(), and only the model
   * factory reads it.
   */
  private Provider<IRepositoryManager> appLifecycleProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<MySendModel> modelProvider;

  /**
   * Holds the view given to the builder, and get() returns that same object every time.
   */
  private Provider<MySendModule> module;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Read by both the presenter factory and the fragment setter, so the presenter and the fragment
   * receive the same adapter.
   */
  private Provider<MineSendAdapter> adapterProvider;

  /**
   * Assigned last, because its factory stores seven other providers, the adapter provider among
   * them.
   */
  private Provider<MySendPresenter> presenterProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already refused missing
   * arguments.
   */
  private DaggerMySendComponent(AppComponent appComponent, MySendModule view) {
    initialize(appComponent, view);
  }

  public static MySendComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The presenter is set first. If building it already pulled the adapter through adapterProvider,
   * the next line's get() returns that cached adapter. If not, it creates the adapter then. Either
   * way there is one adapter per component.
   */
  private MySendFragment injectMySendFragment(MySendFragment instance) {
    FragmentPresenterBinder.setPresenter(instance, presenterProvider.get());
    // Hands the same cached adapter to the fragment; repeated inject calls on this component pass
    // that one adapter again.
    MySendFragmentAdapterSetter.injectMineSendAdapter(instance, adapterProvider.get());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final MySendModule view) {
    // The order of assignments matters: each factory stores the provider objects it is given, so a
    // field still null when its factory is created would be captured as null.
    this.appLifecycleProvider = new AppLifecycleProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // DoubleCheck creates the model on the first get() and returns that instance afterwards,
    // locking so that concurrent first calls still produce one model.
    this.modelProvider =
        DoubleCheck.provider(
            MySendModel_Factory.create(appLifecycleProvider, gsonProvider, applicationProvider));
    this.module = InstanceFactory.<MySendModule>create(view);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // MineSendAdapterFactory.create() takes no providers, so the adapter depends on nothing else
    // in this graph. It must be assigned before presenterProvider, which captures it.
    this.adapterProvider = DoubleCheck.provider(MineSendAdapterFactory.create());
    // The model and view providers are typed by this screen's names; the factory takes the
    // presenter's contract names, which they extend.
    this.presenterProvider =
        DoubleCheck.provider(
            MySendPresenterFactory.create(
                (Provider) modelProvider,
                (Provider) module,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                adapterProvider));
  }

  @Override
  public void inject(MySendFragment mySendFragment) {
    injectMySendFragment(mySendFragment);
  }

  private static final class Builder implements MySendComponent.Builder {
    private MySendModule view;

    private AppComponent appComponent;

    @Override
    public Builder mySendModule(MySendModule view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MySendComponent build() {
      // Throws IllegalStateException naming MySendModule if its setter was never called; the view
      // is checked first, so with both missing only it is reported.
      Preconditions.checkBuilderRequirement(view, MySendModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build() makes a new component with its own model, adapter and presenter.
      return new DaggerMySendComponent(appComponent, view);
    }
  }

  private static class AppLifecycleProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppLifecycleProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the app component throws NullPointerException with this message instead of
      // reaching the model.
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

  /**
   * Read by both the model and the presenter factories, each time they ask for the application.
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
   * Read only by the presenter factory; the same lookup-and-null-check pattern applies.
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
