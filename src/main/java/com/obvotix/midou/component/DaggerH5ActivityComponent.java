/*
 * Creates the dependency graph that gives an H5Activity its presenter. The Builder takes the
 * H5View and the shared AppComponent. initialize() wraps six AppComponent services in adapters and
 * builds an H5Model factory from three of them. It then builds an H5Presenter factory from the
 * model, the view and the other services. Both factories sit behind DoubleCheck, so the presenter
 * and its model are created together the first time inject() runs and reused afterwards.
 */
package com.obvotix.midou.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.obvotix.midou.app.base.ActivityPresenterBinder;
import com.obvotix.midou.contract.view.H5View;
import com.obvotix.midou.mvp.model.H5Model;
import com.obvotix.midou.mvp.model.H5Model_Factory;
import com.obvotix.midou.mvp.presenter.H5Presenter;
import com.obvotix.midou.mvp.presenter.H5PresenterFactory;
import com.obvotix.midou.mvp.ui.activity.H5Activity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The H5ActivityComponent that H5Activity builds: binds an H5Activity to its presenter.
 */
public final class DaggerH5ActivityComponent implements H5ActivityComponent {
    private Provider<Application> applicationProvider;
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    /**
     * Only the presenter factory reads this, so the model is created when the presenter is.
     */
    private Provider<H5Model> h5ModelProvider;
    /**
     * Holds the H5View given to the builder, wrapped so it fits a Provider parameter.
     */
    private Provider<H5View> h5Module;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    /**
     * Cached per component; every inject() on this component receives the same H5Presenter.
     */
    private Provider<H5Presenter> h5PresenterProvider;

    /**
     * Each builder yields an independent component with its own cached model and presenter.
     */
    public static H5ActivityComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(H5Activity activity) {
        // On the first call this runs the whole chain: the presenter provider asks the model
        // provider, which in turn asks the repository, Gson and Application adapters.
        this.injectH5Activity(activity);
    }

    private H5Activity injectH5Activity(H5Activity instance) {
        // setPresenter receives the cached presenter, so a second activity injected through this
        // component shares it with the first.
        ActivityPresenterBinder.setPresenter(instance, h5PresenterProvider.get());
        return instance;
    }

    private DaggerH5ActivityComponent(AppComponent appComponentParam, H5View h5ModuleParam) {
        // All providers are wired eagerly here, but no model or presenter exists until the first
        // inject().
        this.initialize(appComponentParam, h5ModuleParam);
    }

    /**
     * The adapters are created before the factories that take them because each create() reads the
     * fields at call time; reordering would hand a factory a null provider.
     */
    private void initialize(final AppComponent appComponentParam, final H5View h5ModuleParam) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // Built lazily once, on the first presenter request, and then reused.
        this.h5ModelProvider = DoubleCheck.provider(H5Model_Factory.create(this.repositoryManagerProvider, gsonProvider, applicationProvider));
        // The view is not built lazily; get() returns the object that was passed to h5Module().
        this.h5Module = InstanceFactory.create(h5ModuleParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        this.appManagerProvider = new AppManagerProvider(appComponentParam);
        // No raw casts are needed: these field types already match what H5PresenterFactory.create
        // accepts.
        this.h5PresenterProvider = DoubleCheck.provider(H5PresenterFactory.create(this.h5ModelProvider, this.h5Module, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    private static final class Builder implements H5ActivityComponent.Builder {
        private H5View h5Module;
        private AppComponent appComponent;

        @Override
        public H5ActivityComponent.Builder h5Module(H5View module) {
            // Null is rejected here immediately.
            this.h5Module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public H5ActivityComponent.Builder appComponent(AppComponent component) {
            // Same null rule as h5Module(); a repeated call replaces the earlier component.
            this.appComponent = Preconditions.checkNotNull(component);
            return this;
        }

        @Override
        public H5ActivityComponent build() {
            // Throws IllegalStateException naming the missing type when a required input was never set.
            Preconditions.checkBuilderRequirement(this.h5Module, H5View.class);
            // The view check runs first, so with neither input set only H5View is reported.
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerH5ActivityComponent(appComponent, h5Module);
        }

        /**
         * Private, so builder() is the only way to obtain one.
         */
        private Builder() {
        }
    }

    /**
     * These adapters cache nothing. Every get() asks the app component again and turns a null
     * result into a NullPointerException carrying the given message.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;
        AppManagerProvider(AppComponent appComponent) {this.appComponent = appComponent;}
        @Override
        public AppManager get() {
            AppManager appManager = appComponent.appManager();
            return Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final AppComponent appComponent;
        ImageLoaderProvider(AppComponent appComponent) {this.appComponent = appComponent;}
        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            com.jess.arms.http.imageloader.ImageLoader imageLoader = appComponent.imageLoader();
            return Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;
        RxErrorHandlerProvider(AppComponent appComponent) {this.appComponent = appComponent;}
        @Override
        public RxErrorHandler get() {
            // Because adapters are called lazily, a null error handler from AppComponent surfaces
            // only when the presenter is first built inside inject(), not at build().
            RxErrorHandler rxErrorHandler = appComponent.rxErrorHandler();
            return Preconditions.checkNotNull(rxErrorHandler, "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;
        ApplicationProvider(AppComponent appComponent) {this.appComponent = appComponent;}
        @Override
        public Application get() {
            Application application = appComponent.application();
            // This adapter is passed to both the model and presenter factories, and each get()
            // returns whatever AppComponent gives at that moment.
            return Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;
        GsonProvider(AppComponent appComponent) {this.appComponent = appComponent;}
        @Override
        public Gson get() {
            Gson gson = appComponent.gson();
            return Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;
        RepositoryManagerProvider(AppComponent appComponent) {this.appComponent = appComponent;}
        @Override
        public IRepositoryManager get() {
            IRepositoryManager repositoryManager = appComponent.repositoryManager();
            return Preconditions.checkNotNull(repositoryManager, "Cannot return null from a non-@Nullable component method");
        }
    }
}
