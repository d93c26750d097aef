/*
 * Assembles the objects behind SearchActivity: its model, its presenter and a PostAdapter. A
 * Builder checks that the view and the app component are present. initialize wraps the app
 * component's services in providers and creates the model, adapter and presenter providers,
 * caching each. inject then sets the presenter on the activity, followed by the adapter. Because
 * the presenter factory and the activity read the same cached adapter provider, each component
 * gives out one adapter.
 */
package com.obvotix.midou.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.obvotix.midou.app.base.ActivityPresenterBinder;
import com.obvotix.midou.contract.view.SearchView;
import com.obvotix.midou.di.module.PostAdapterAltFactory;
import com.obvotix.midou.mvp.model.SearchModel;
import com.obvotix.midou.mvp.model.SearchModel_Factory;
import com.obvotix.midou.mvp.presenter.SearchPresenter;
import com.obvotix.midou.mvp.presenter.SearchPresenterFactory;
import com.obvotix.midou.mvp.ui.activity.SearchActivity;
import com.obvotix.midou.mvp.ui.activity.SearchActivityAdapterInjector;
import com.obvotix.midou.mvp.ui.adapter.PostAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Wires the SearchPresenter and the PostAdapter it fills into SearchActivity.
public final class DaggerSearchComponent implements SearchComponent {
  /**
   * Yields appComponent.repositoryManager(), and only the model factory reads it.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<SearchModel> searchModelProvider;

  /**
   * Holds the builder's view, and get() returns that same object every time.
   */
  private Provider<SearchView> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * The presenter fills the adapter the activity shows, so both must get this one instance.
   */
  private Provider<PostAdapter> postAdapterProvider;

  /**
   * Assigned last, because its factory captures seven providers, postAdapterProvider among them.
   */
  private Provider<SearchPresenter> searchPresenterProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already refused missing
   * arguments.
   */
  private DaggerSearchComponent(AppComponent appComponentParam, SearchView viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static SearchComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final SearchView viewParam) {
    // The order of assignments matters: each factory stores the provider objects it is given, so
    // every field must be assigned before the factory that takes it, or null would be captured.
    this.repositoryManagerProvider = new com_obvotix_midou_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_obvotix_midou_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_obvotix_midou_component_AppComponent_application(appComponentParam);
    // DoubleCheck creates the model on the first get() and returns that instance afterwards,
    // locking so that concurrent first calls still produce one model.
    this.searchModelProvider = DoubleCheck.provider(SearchModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new com_obvotix_midou_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_obvotix_midou_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_obvotix_midou_component_AppComponent_appManager(appComponentParam);
    // PostAdapterAltFactory.create() takes no providers, so the adapter depends on nothing else
    // here. It must be assigned before the presenter factory line.
    this.postAdapterProvider = DoubleCheck.provider(PostAdapterAltFactory.create());
    this.searchPresenterProvider =
        DoubleCheck.provider(
            SearchPresenterFactory.create(
                (Provider) searchModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                postAdapterProvider));
  }

  /**
   * Repeated calls reuse the cached presenter and adapter, so activities injected through one
   * component share both.
   */
  @Override
  public void inject(SearchActivity activity) {
    injectSearchActivity(activity);
  }

  private SearchActivity injectSearchActivity(SearchActivity instance) {
    // The presenter is set first. If building it already pulled the adapter, the next get()
    // returns that cached instance. If not, the next get() creates it. Either way the activity and
    // the presenter hold one adapter.
    ActivityPresenterBinder.setPresenter(instance, searchPresenterProvider.get());
    // Places the shared adapter on the activity through SearchActivityAdapterInjector after the
    // presenter.
    SearchActivityAdapterInjector.inject(instance, postAdapterProvider.get());
    return instance;
  }

  private static final class Builder implements SearchComponent.Builder {
    private SearchView view;

    private AppComponent appComponent;

    @Override
    public SearchComponent build() {
      // Checks by hand, throwing IllegalStateException with the canonical type name followed by
      // "must be set"; the view is tested first, so with both missing only it is named.
      if (view == null) {
        throw new IllegalStateException(SearchView.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Each build() makes a fresh component with its own model, adapter and presenter.
      return new DaggerSearchComponent(appComponent, view);
    }

    @Override
    public Builder activity(SearchView view) {
      // Rejects null with a NullPointerException when it is set rather than at build(); calling
      // again replaces the earlier view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Same immediate null check; every service provider below reads from this reference.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each of these provider classes calls its app component method on every get() and caches
   * nothing. A null result throws NullPointerException with the shown message.
   */
  private static class com_obvotix_midou_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_obvotix_midou_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read by both the model and the presenter factories.
   */
  private static class com_obvotix_midou_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    com_obvotix_midou_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_obvotix_midou_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_obvotix_midou_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_obvotix_midou_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_obvotix_midou_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only the model factory uses it, so repositoryManager() is first called when the model is
   * built.
   */
  private static class com_obvotix_midou_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_obvotix_midou_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_obvotix_midou_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_obvotix_midou_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
