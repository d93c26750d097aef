package com.obvotix.midou.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.a.a.a_2;
import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f_2;
import com.jess.arms.integration.j;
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

/**
 * Wires one MineFragment. Model and presenter are made once per component, so fragments injected
 * through the same instance share one presenter.
 */
public final class MineComponentImpl implements MineFragmentComponent {
  private Provider<j> appLifecycleProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<MineModel> mineModelProvider;

  private Provider<MineView> module;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<c_2> imageLoaderProvider;

  private Provider<f_2> appManagerProvider;

  private Provider<MinePresenter> presenterProvider;

  /**
   * Only reached through Builder.build(), which has already rejected a null view or appComponent.
   */
  private MineComponentImpl(a_2 appComponent, MineView view) {
    initialize(appComponent, view);
  }

  public static MineFragmentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Only the presenter is injected here. Repeated calls hand out the same cached instance.
   */
  private MineFragment injectMineFragment(MineFragment instance) {
    FragmentPresenterBinder.setPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Each provider field must be assigned before a factory receives it, since the factory keeps the
   * reference it is given. Nothing is fetched from appComponent here; creation waits for the first
   * get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final a_2 appComponent, final MineView view) {
    this.appLifecycleProvider = new AppLifecycleProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.mineModelProvider =
        DoubleCheck.provider(
            MineModel_Factory.create(appLifecycleProvider, gsonProvider, applicationProvider));
    // Every get() returns the exact view given to the builder.
    this.module = InstanceFactory.<MineView>create(view);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.presenterProvider =
        DoubleCheck.provider(
            MinePresenterFactory.create(
                mineModelProvider,
                module,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(MineFragment fragment) {
    injectMineFragment(fragment);
  }

  /**
   * Both module() and appComponent() must be called before build(). Every build() yields a
   * separate component with its own cached presenter.
   */
  private static final class Builder implements MineFragmentComponent.Builder {
    private MineView view;

    private a_2 appComponent;

    @Override
    public Builder module(MineView view) {
      // A null view fails immediately with NullPointerException rather than at build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MineFragmentComponent build() {
      // Throws IllegalStateException naming the missing type when a setter was skipped.
      Preconditions.checkBuilderRequirement(view, MineView.class);
      Preconditions.checkBuilderRequirement(appComponent, a_2.class);
      return new MineComponentImpl(appComponent, view);
    }
  }

  /**
   * Not cached: each get() calls appComponent.e() again, and a null result throws
   * NullPointerException with this message. The sibling providers below behave the same way.
   */
  private static class AppLifecycleProvider implements Provider<j> {
    private final a_2 appComponent;

    AppLifecycleProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public j get() {
      return Preconditions.checkNotNull(
          appComponent.e(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final a_2 appComponent;

    GsonProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final a_2 appComponent;

    ApplicationProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final a_2 appComponent;

    ErrorHandlerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<c_2> {
    private final a_2 appComponent;

    ImageLoaderProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public c_2 get() {
      return Preconditions.checkNotNull(
          appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<f_2> {
    private final a_2 appComponent;

    AppManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f_2 get() {
      return Preconditions.checkNotNull(
          appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
