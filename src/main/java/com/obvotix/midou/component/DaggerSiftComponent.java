/*
 * Builds the providers that create the sift screen's presenter and places that presenter into
 * SiftFragment via FragmentPresenterBinder. A Builder gathers the AppComponent and SiftView,
 * build() checks both and calls the private constructor, and initialize links the adapters, the
 * memoized model and the memoized presenter. Adapters query the AppComponent on every get() and
 * never cache, while DoubleCheck keeps one model and one presenter per component.
 */
package com.obvotix.midou.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.obvotix.midou.app.base.FragmentPresenterBinder;
import com.obvotix.midou.contract.view.SiftView;
import com.obvotix.midou.mvp.model.SiftModel;
import com.obvotix.midou.mvp.model.SiftModel_Factory;
import com.obvotix.midou.mvp.presenter.SiftPresenter;
import com.obvotix.midou.mvp.presenter.SiftPresenterFactory;
import com.obvotix.midou.mvp.ui.fragment.SiftFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Binds SiftFragment to its presenter.
 */
public final class DaggerSiftComponent implements SiftComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<SiftModel> modelProvider;
    /**
     * Holds the SiftView passed to the builder, already checked for null there.
     */
    private Provider<SiftView> viewProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<SiftPresenter> presenterProvider;

    /**
     * Called only from Builder.build, so both arguments are non-null here.
     */
    private DaggerSiftComponent(AppComponent appComponentParam, SiftView viewParam) {
        initialize(appComponentParam, viewParam);
    }

    public static SiftComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each provider field is set before the factory call that takes it, since Java
     * passes the field's current value and an earlier call would receive null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final SiftView viewParam) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // DoubleCheck creates the model on the first get() and reuses it, so every later requester
        // sees the same SiftModel.
        this.modelProvider = DoubleCheck.provider(SiftModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.viewProvider = InstanceFactory.create(viewParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        this.appManagerProvider = new AppManagerProvider(appComponentParam);
        // The raw Provider cast on the model provider is what the method-level @SuppressWarnings
        // covers; the presenter itself is built lazily, once, on the first get().
        this.presenterProvider = DoubleCheck.provider(SiftPresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(SiftFragment fragment) {
        // Repeated calls, including calls for another fragment, set the very same presenter, since
        // presenterProvider is memoized.
        FragmentPresenterBinder.setPresenter(fragment, presenterProvider.get());
    }

    /**
     * The private constructor leaves builder() as the only way to get one; setters chain and can
     * be called in any order.
     */
    private static final class Builder implements SiftComponent.Builder {
        private SiftView view;
        private AppComponent appComponent;

        private Builder() {
        }

        @Override
        public SiftComponent.Builder appComponent(AppComponent appComponent) {
            // Throws NullPointerException immediately rather than deferring the failure to
            // build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public SiftComponent.Builder view(SiftView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public SiftComponent build() {
            // IllegalStateException names whichever type was not set; the view is checked before
            // the AppComponent, so when neither was set the view is reported.
            Preconditions.checkBuilderRequirement(view, SiftView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerSiftComponent(appComponent, view);
        }
    }

    /**
     * Each adapter keeps just the AppComponent and calls its accessor on every get(); a null
     * result becomes a NullPointerException carrying the message shown rather than a null being
     * injected.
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
     * One instance serves both the model factory and the presenter factory, yet it still asks the
     * AppComponent afresh each time.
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
