/*
 * Assembles what MineInfoActivity needs and injects its presenter. The builder's module() and
 * appComponent() collect the MineInfoView and the AppComponent, and build() checks both and passes
 * them to initialize(). There each AppComponent accessor becomes a provider, and those providers
 * feed the factories for the model and then for the presenter. Both the model and the presenter
 * are cached by DoubleCheck for the life of the component. inject() fetches that cached presenter
 * and sets it on the activity through ActivityPresenterBinder.
 */
package com.obvotix.midou.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.obvotix.midou.app.base.ActivityPresenterBinder;
import com.obvotix.midou.contract.view.MineInfoView;
import com.obvotix.midou.mvp.model.MineInfoModel;
import com.obvotix.midou.mvp.model.MineInfoModel_Factory;
import com.obvotix.midou.mvp.presenter.MineInfoPresenter;
import com.obvotix.midou.mvp.presenter.MineInfoPresenterFactory;
import com.obvotix.midou.mvp.ui.activity.MineInfoActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineInfoComponentImpl implements MineInfoComponent {
  private Provider<IRepositoryManager> appLifecycleProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached once per component; the first get() builds the model from the repository manager, Gson
   * and Application providers.
   */
  private Provider<MineInfoModel> mineInfoModelProvider;

  /**
   * Returns the exact MineInfoView object handed to module(); the presenter factory receives it as
   * its view.
   */
  private Provider<MineInfoView> module;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached, so every inject() on this component assigns the same presenter; a new component is
   * needed for a new one.
   */
  private Provider<MineInfoPresenter> presenterProvider;

  /**
   * Only Builder.build() calls this, so both arguments are non-null here.
   */
  private MineInfoComponentImpl(AppComponent appComponent, MineInfoView view) {
    initialize(appComponent, view);
  }

  public static MineInfoComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Sets only the presenter; the activity is returned unchanged, and inject() ignores the result.
   */
  private MineInfoActivity injectMineInfoActivity(MineInfoActivity instance) {
    ActivityPresenterBinder.setPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Order matters here: the model factory must see its three providers, and the presenter factory
   * its six, already assigned, since each factory keeps the references passed at the call. The
   * unchecked suppression covers the raw Provider casts.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final MineInfoView view) {
    this.appLifecycleProvider = new AppLifecycleProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    // Both the model factory and the presenter factory are given this one uncached Application
    // provider.
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.mineInfoModelProvider =
        DoubleCheck.provider(
            MineInfoModel_Factory.create(appLifecycleProvider, gsonProvider, applicationProvider));
    // The parameter is named view here, so the bare name module in the presenter call below is
    // unambiguous and refers to this field.
    this.module = InstanceFactory.<MineInfoView>create(view);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.presenterProvider =
        DoubleCheck.provider(
            MineInfoPresenterFactory.create(
                (Provider) mineInfoModelProvider,
                (Provider) module,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(MineInfoActivity activity) {
    injectMineInfoActivity(activity);
  }

  private static final class Builder implements MineInfoComponent.Builder {
    private MineInfoView view;

    private AppComponent appComponent;

    /**
     * The setter is called module() although it takes the view; null throws NullPointerException
     * immediately, and a repeat call replaces the value.
     */
    @Override
    public Builder module(MineInfoView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MineInfoComponent build() {
      // An unset view or AppComponent throws IllegalStateException naming the missing type; each
      // build() returns a new component with a fresh cached model and presenter.
      Preconditions.checkBuilderRequirement(view, MineInfoView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MineInfoComponentImpl(appComponent, view);
    }
  }

  /**
   * Not cached: each get() calls appComponent.repositoryManager() again and throws NullPointerException with this
   * message on null. The other providers here follow the same rule.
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
