/*
 * Builds the graph for one PostDetailActivity from an AppComponent and a PostDetailView.
 * initialize turns the inputs into Provider chains: adapters over AppComponent, a memoized
 * PostDetailModel feeding a memoized PostDetailPresenter, and an independent memoized PostAdapter.
 * inject then performs two steps on the activity, setting the presenter through
 * ActivityPresenterBinder and then the adapter through PostDetailActivityAdapterInjector. Since
 * both the presenter and the adapter are cached, one component hands the same pair to every
 * activity it injects.
 */
package com.obvotix.midou.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.obvotix.midou.app.base.ActivityPresenterBinder;
import com.obvotix.midou.contract.view.PostDetailView;
import com.obvotix.midou.di.module.PostAdapterAltFactory;
import com.obvotix.midou.mvp.model.PostDetailModel;
import com.obvotix.midou.mvp.model.PostDetailModelFactory;
import com.obvotix.midou.mvp.presenter.PostDetailPresenter;
import com.obvotix.midou.mvp.presenter.PostDetailPresenterFactory;
import com.obvotix.midou.mvp.ui.activity.PostDetailActivity;
import com.obvotix.midou.mvp.ui.activity.PostDetailActivityAdapterInjector;
import com.obvotix.midou.mvp.ui.adapter.PostAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Wires the PostDetailPresenter and the PostAdapter into PostDetailActivity.
public final class DaggerPostDetailComponent implements PostDetailComponent {
  /**
   * Despite its name, this provides the IRepositoryManager from AppComponent.repositoryManager().
   */
  private Provider<IRepositoryManager> lifecycleProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<PostDetailModel> postDetailModelProvider;

  /**
   * Although named as a module, this holds a Provider of the PostDetailView that was passed to the
   * Builder, and it returns that one instance on each get.
   */
  private Provider<PostDetailView> postDetailModule;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * This is memoized, so one presenter exists per component instance.
   */
  private Provider<PostDetailPresenter> postDetailPresenterProvider;

  /**
   * This is memoized too, but it depends on nothing else in the graph, so it can be created
   * independently of the presenter.
   */
  private Provider<PostAdapter> postAdapterProvider;

  /**
   * The constructor is reachable only through Builder.build, which guarantees that neither
   * argument is null.
   */
  private DaggerPostDetailComponent(AppComponent appComponentParam, PostDetailView postDetailModule) {

    initialize(appComponentParam, postDetailModule);
  }

  /**
   * Each call creates a new, empty Builder.
   */
  public static PostDetailComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final PostDetailView postDetailModule) {
    this.lifecycleProvider = new com_obvotix_midou_component_AppComponent_lifecycle(appComponentParam);
    this.gsonProvider = new com_obvotix_midou_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_obvotix_midou_component_AppComponent_application(appComponentParam);
    // DoubleCheck caches the first PostDetailModel, so the presenter and any other holder of this
    // provider share it.
    this.postDetailModelProvider = DoubleCheck.provider(PostDetailModelFactory.create(lifecycleProvider, gsonProvider, applicationProvider));
    this.postDetailModule = InstanceFactory.create(postDetailModule);
    this.rxErrorHandlerProvider = new com_obvotix_midou_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_obvotix_midou_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_obvotix_midou_component_AppComponent_appManager(appComponentParam);
    // The model provider is cast to the raw Provider type before it is handed over, and
    // this.postDetailModule refers to the Provider field rather than the parameter that shadows
    // it.
    this.postDetailPresenterProvider =
        DoubleCheck.provider(
            PostDetailPresenterFactory.create(
                (Provider) postDetailModelProvider,
                this.postDetailModule,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // The adapter factory takes no providers. DoubleCheck still caches its first product, so
    // repeated injections reuse one PostAdapter.
    this.postAdapterProvider = DoubleCheck.provider(PostAdapterAltFactory.create());
  }

  @Override
  public void inject(PostDetailActivity activity) {
    injectPostDetailActivity(activity);
  }

  private PostDetailActivity injectPostDetailActivity(PostDetailActivity instance) {
    // The presenter is set first and the adapter second. Each get constructs its object only on
    // the first injection.
    ActivityPresenterBinder.setPresenter(instance, postDetailPresenterProvider.get());
    // PostDetailActivityAdapterInjector places the shared PostAdapter into the activity, just as
    // ActivityPresenterBinder does for the presenter.
    PostDetailActivityAdapterInjector.inject(instance, postAdapterProvider.get());
    return instance;
  }

  /**
   * Gathers the view and the AppComponent. Null is rejected as soon as it is set, and a repeated
   * set overwrites the earlier value.
   */
  private static final class Builder implements PostDetailComponent.Builder {
    private PostDetailView postDetailModule;

    private AppComponent appComponent;

    @Override
    public PostDetailComponent build() {
      if (postDetailModule == null) {
        throw new IllegalStateException(PostDetailView.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPostDetailComponent(appComponent, postDetailModule);
    }

    @Override
    public Builder postDetailModule(PostDetailView postDetailModule) {
      this.postDetailModule = Preconditions.checkNotNull(postDetailModule);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.appManager() to a Provider without caching; every get asks AppComponent
   * again.
   */
  private static class com_obvotix_midou_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_obvotix_midou_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager instance = appComponent.appManager();
      // A null result is rejected here at once, so it never travels into the presenter.
      if (instance == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return instance;
    }
  }

  /**
   * Adapts AppComponent.application(). The Application it returns is used by both the model
   * factory and the presenter factory.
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
   * Supplies Gson from AppComponent to the model factory, failing on null.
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
   * Supplies the ImageLoader from AppComponent to the presenter factory.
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
   * Calls repositoryManager(), which is the source of lifecycleProvider's IRepositoryManager.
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
   * Supplies the RxErrorHandler from AppComponent; a null result throws NullPointerException
   * rather than being passed on.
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
