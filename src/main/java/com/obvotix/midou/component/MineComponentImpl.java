/*
 * Wires the objects MineFragment needs. The builder collects the fragment's MineView and the
 * AppComponent, and build() hands them to initialize(). initialize() turns each AppComponent
 * accessor into a provider and chains those providers into factories for the model and the
 * presenter. Both the model and the presenter are wrapped in DoubleCheck, so each is made once per
 * component and then reused. inject() gives the fragment that presenter through
 * FragmentPresenterBinder.
 */
package com.obvotix.midou.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.obvotix.midou.app.base.FragmentPresenterBinder;
import com.obvotix.midou.contract.view.MineView;
import com.obvotix.midou.mvp.model.MineModel;
import com.obvotix.midou.mvp.model.MineModel_Factory;
import com.obvotix.midou.mvp.presenter.MinePresenter;
import com.obvotix.midou.mvp.presenter.MinePresenterFactory;
import com.obvotix.midou.mvp.ui.fragment.MineFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineComponentImpl implements MineFragmentComponent {
  private Provider<IRepositoryManager> appLifecycleProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<MineModel> mineModelProvider;

  /**
   * Wraps the MineView given to the builder's view() setter; get() returns that same object.
   */
  private Provider<MineView> module;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached: repeated inject() calls on one component reuse one presenter, and building a new
   * component yields a new one.
   */
  private Provider<MinePresenter> presenterProvider;

  /**
   * Reached only through Builder.build(), after both arguments have passed their null checks.
   */
  private MineComponentImpl(AppComponent appComponent, MineView view) {
    initialize(appComponent, view);
  }

  public static MineFragmentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Only the presenter is injected; the fragment gets nothing else from this component.
   */
  private MineFragment injectMineFragment(MineFragment instance) {
    FragmentPresenterBinder.setPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Fields are assigned in dependency order because each factory captures the provider references
   * present at its call; moving presenterProvider above the providers it uses would pass null into
   * the factory. The suppression covers the raw Provider casts.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final MineView view) {
    this.appLifecycleProvider = new AppLifecycleProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // The model factory gets the repository manager, Gson and Application providers, and
    // DoubleCheck means one model per component.
    this.mineModelProvider =
        DoubleCheck.provider(
            MineModel_Factory.create(appLifecycleProvider, gsonProvider, applicationProvider));
    // The parameter is named view, so the plain name module in the presenter call below already
    // means this field.
    this.module = InstanceFactory.<MineView>create(view);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.presenterProvider =
        DoubleCheck.provider(
            MinePresenterFactory.create(
                (Provider) mineModelProvider,
                (Provider) module,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Delegates to injectMineFragment; the returned instance is dropped because the caller already
   * holds the fragment.
   */
  @Override
  public void inject(MineFragment fragment) {
    injectMineFragment(fragment);
  }

  private static final class Builder implements MineFragmentComponent.Builder {
    private MineView view;

    private AppComponent appComponent;

    @Override
    public Builder view(MineView view) {
      // Null fails here with NullPointerException rather than later in build(); calling again
      // overwrites the earlier view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent likewise fails immediately instead of at build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MineFragmentComponent build() {
      // A missing view or AppComponent throws IllegalStateException naming the type; every
      // successful build() creates a separate component with its own cached model and presenter.
      Preconditions.checkBuilderRequirement(view, MineView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MineComponentImpl(appComponent, view);
    }
  }

  /**
   * Not cached: each get() calls appComponent.repositoryManager() again, and a null result throws
   * NullPointerException with this message. The sibling providers below behave the same way.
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
