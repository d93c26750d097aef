/*
 * Wires the home screen: a Builder collects an AppComponent and a HomeView, and initialize chains
 * the adapter providers, a memoized HomeModel, a memoized PostAdapter and a memoized
 * HomePresenter. inject then writes the presenter, followed by the adapter, into HomeFragment. The
 * presenter factory receives the adapter provider as well, so the adapter reachable through the
 * presenter and the one the fragment gets come from the same memoized provider. Services from the
 * AppComponent are read on demand and never cached.
 */
package com.obvotix.midou.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.obvotix.midou.app.base.FragmentPresenterBinder;
import com.obvotix.midou.contract.view.HomeView;
import com.obvotix.midou.mvp.model.HomeModel;
import com.obvotix.midou.mvp.model.HomeModel_Factory;
import com.obvotix.midou.mvp.presenter.HomePresenter;
import com.obvotix.midou.mvp.presenter.HomePresenterFactory;
import com.obvotix.midou.mvp.ui.adapter.PostAdapter;
import com.obvotix.midou.mvp.ui.fragment.HomeFragment;
import com.obvotix.midou.mvp.ui.fragment.HomeFragmentAdapterSetter;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Binds HomeFragment to its presenter, and gives both the one PostAdapter of this component: the
 * presenter fills it, the fragment shows it.
 */
public final class HomeFragmentComponentImpl implements HomeFragmentComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<HomeModel> homeModelProvider;
    /**
     * Holds the HomeView given to Builder.homeModule, wrapped by InstanceFactory; it feeds the
     * presenter factory as its view.
     */
    private Provider<HomeView> homeModule;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    /**
     * Memoized in initialize; without that wrapper every get() would build a new PostAdapter.
     */
    private Provider<PostAdapter> postAdapterProvider;
    private Provider<HomePresenter> homePresenterProvider;

    /**
     * Only Builder.build calls this, once both arguments are known to be non-null.
     */
    private HomeFragmentComponentImpl(AppComponent appComponentParam, HomeView homeModuleParam) {
        initialize(appComponentParam, homeModuleParam);
    }

    public static HomeFragmentComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Providers are assigned before any factory that takes them; postAdapterProvider in particular
     * must exist before the presenter factory is created, or that factory would receive null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final HomeView homeModuleParam) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        this.homeModelProvider = DoubleCheck.provider(HomeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.homeModule = InstanceFactory.create(homeModuleParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        this.appManagerProvider = new AppManagerProvider(appComponentParam);
        // One adapter per component, so the presenter and the fragment share it.
        this.postAdapterProvider = DoubleCheck.provider(new PostAdapterProvider());
        // The model provider goes in as a raw Provider, which the @SuppressWarnings covers; the
        // presenter is created on the first get() and reused for every later call.
        this.homePresenterProvider = DoubleCheck.provider(HomePresenterFactory.create((Provider) homeModelProvider, homeModule, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, postAdapterProvider));
    }

    @Override
    public void inject(HomeFragment fragment) {
        // Repeat calls on one component give every fragment the same presenter and the same
        // adapter.
        injectHomeFragment(fragment);
    }

    /**
     * Writes the presenter first and the adapter second; because both providers are memoized, the
     * fragment's adapter is the same instance the presenter's provider hands out, whichever get()
     * runs first. Returns the fragment it was given.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
        FragmentPresenterBinder.setPresenter(instance, homePresenterProvider.get());
        HomeFragmentAdapterSetter.injectPostAdapter(instance, postAdapterProvider.get());
        return instance;
    }

    /**
     * Setters chain, reject null at once with a NullPointerException, and keep the last value if
     * called again.
     */
    private static final class Builder implements HomeFragmentComponent.Builder {
        private HomeView homeModule;
        private AppComponent appComponent;

        private Builder() {
        }

        @Override
        public HomeFragmentComponent.Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public HomeFragmentComponent.Builder homeModule(HomeView module) {
            this.homeModule = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public HomeFragmentComponent build() {
            // Throws IllegalStateException naming HomeView or AppComponent when a setter was
            // skipped; each build() yields a new component with its own adapter and presenter.
            Preconditions.checkBuilderRequirement(homeModule, HomeView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new HomeFragmentComponentImpl(appComponent, homeModule);
        }
    }

    /**
     * Creates a new PostAdapter on every get(); sharing comes only from the DoubleCheck wrapper in
     * initialize, and each get() on an unwrapped instance would return a different adapter.
     */
    private static class PostAdapterProvider implements Provider<PostAdapter> {
        @Override
        public PostAdapter get() {
            return new PostAdapter();
        }
    }

    /**
     * Like the other adapters below, it holds only the AppComponent, queries it on every get() and
     * turns a null result into a NullPointerException with the message shown.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;
        AppManagerProvider(AppComponent appComponent) {this.appComponent = appComponent;}
        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;
        ImageLoaderProvider(AppComponent appComponent) {this.appComponent = appComponent;}
        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;
        RxErrorHandlerProvider(AppComponent appComponent) {this.appComponent = appComponent;}
        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Shared by the model and presenter factories without caching, so each get() from either one
     * calls application() again.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;
        ApplicationProvider(AppComponent appComponent) {this.appComponent = appComponent;}
        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;
        GsonProvider(AppComponent appComponent) {this.appComponent = appComponent;}
        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;
        RepositoryManagerProvider(AppComponent appComponent) {this.appComponent = appComponent;}
        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
