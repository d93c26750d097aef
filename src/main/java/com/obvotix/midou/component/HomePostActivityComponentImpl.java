/*
 * Builds the object graph for HomePostActivity by hand, in the shape of a Dagger component: the
 * builder collects a HomePostView and the app-wide AppComponent, the constructor wires the
 * providers, and inject hands the activity its presenter. Shared services (repository manager,
 * Gson, Application, error handler, image loader, app manager) come from the AppComponent through
 * small adapter providers that reject null on each get. The model and presenter providers are
 * wrapped in DoubleCheck, so each is created on first use and then reused for the life of this
 * component instance. The builder must receive both inputs before build, or build throws.
 */
package com.obvotix.midou.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.obvotix.midou.app.base.ActivityPresenterBinder;
import com.obvotix.midou.contract.view.HomePostView;
import com.obvotix.midou.mvp.model.HomePostModel;
import com.obvotix.midou.mvp.model.HomePostModelFactory;
import com.obvotix.midou.mvp.presenter.HomePostPresenter;
import com.obvotix.midou.mvp.presenter.HomePostPresenterFactory;
import com.obvotix.midou.mvp.ui.activity.HomePostActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePostActivityComponentImpl implements HomePostActivityComponent{
    private Provider<Application> applicationProvider;
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<HomePostModel> homePostModelProvider;
    /**
     * Wraps the view passed to the builder; every get returns that same instance, which the
     * presenter factory receives as the presenter's view.
     */
    private Provider<HomePostView> homePostModule;
    private Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> rxErrorHandlerProvider;
    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<HomePostPresenter> homePostPresenterProvider;
    /**
     * Entry point: returns a fresh builder, since the Builder and the constructor are both
     * private.
     */
    public static HomePostActivityComponent.Builder builder(){
        return new HomePostActivityComponentImpl.Builder();
    }
    @Override
    public void inject(HomePostActivity activity){
        this.injectHomePostActivity(activity);
    }
    /**
     * Takes the presenter from the cached provider, so repeated injections from one component
     * receive the same presenter object; ActivityPresenterBinder attaches it to the activity.
     */
    private HomePostActivity injectHomePostActivity(HomePostActivity instance){
        ActivityPresenterBinder.setPresenter(instance, homePostPresenterProvider.get());
        return instance;
    }
    private HomePostActivityComponentImpl(AppComponent appComponentParam, HomePostView homePostModuleParam){
        this.initialize(appComponentParam, homePostModuleParam);
    }
    /**
     * Assignment order matters. Each factory captures the provider fields as they are at the
     * moment of the call. So the repository, Gson and Application providers must be set before the
     * model factory, and all six presenter inputs before the presenter factory. Reordering would
     * hand the factories fields that are still null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final HomePostView homePostModuleParam){
        this.repositoryManagerProvider = new HomePostActivityComponentImpl.RepositoryManagerProvider(appComponentParam);
        this.gsonProvider = new HomePostActivityComponentImpl.GsonProvider(appComponentParam);
        this.applicationProvider = new HomePostActivityComponentImpl.ApplicationProvider(appComponentParam);
        // DoubleCheck makes the model lazy and single per component: it is built on the first get,
        // and the same object is returned afterwards.
        this.homePostModelProvider = DoubleCheck.provider(HomePostModelFactory.create(this.repositoryManagerProvider, gsonProvider, applicationProvider));
        this.homePostModule = InstanceFactory.create(homePostModuleParam);
        this.rxErrorHandlerProvider = new HomePostActivityComponentImpl.RxErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new HomePostActivityComponentImpl.ImageLoaderProvider(appComponentParam);
        this.appManagerProvider = new HomePostActivityComponentImpl.AppManagerProvider(appComponentParam);
        // The presenter is likewise cached by DoubleCheck; it receives the cached model provider,
        // the view wrapper and the four AppComponent-backed providers.
        this.homePostPresenterProvider = DoubleCheck.provider(HomePostPresenterFactory.create((Provider) this.homePostModelProvider, this.homePostModule, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    /**
     * Collects the two required inputs; the interface methods delegate to the setters, which
     * refuse null at once with a NullPointerException.
     */
    private static final class Builder implements HomePostActivityComponent.Builder{
        private HomePostView homePostModule;
        private AppComponent appComponent;
        @Override
        public HomePostActivityComponent.Builder homePostModule(HomePostView module) {
            this.setHomePostModule(module);
            return this;
        }
        @Override
        public HomePostActivityComponent.Builder appComponent(AppComponent component) {
            this.setAppComponent(component);
            return this;
        }
        @Override
        public HomePostActivityComponent build() {
            // Rejects a missing input with an IllegalStateException naming its type; for example,
            // calling build without homePostModule fails here before any provider is wired.
            Preconditions.checkBuilderRequirement(this.homePostModule, HomePostView.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new HomePostActivityComponentImpl(appComponent, homePostModule);
        }

        public HomePostActivityComponentImpl.Builder setHomePostModule(HomePostView module){
            this.homePostModule = Preconditions.checkNotNull(module);
            return this;
        }
        public HomePostActivityComponentImpl.Builder setAppComponent(AppComponent component){
            this.appComponent = Preconditions.checkNotNull(component);
            return this;
        }
        private Builder(){}
    }
    /**
     * Adapter that forwards each get to the AppComponent without caching, and fails with a
     * NullPointerException carrying the fixed message if the AppComponent returns null; the other
     * nested providers below follow the same pattern.
     */
    private static class AppManagerProvider implements Provider<AppManager>{
        private final AppComponent appComponent;
        AppManagerProvider(AppComponent appComponent){this.appComponent = appComponent;}
        @Override
        public AppManager get(){
            AppManager appManager = appComponent.appManager();
            return Preconditions.checkNotNull(appManager,"Cannot return null from a non-@Nullable component method");
        }
    }
    private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader>{
        private final AppComponent appComponent;
        ImageLoaderProvider(AppComponent appComponent){this.appComponent = appComponent;}
        @Override
        public com.jess.arms.http.imageloader.ImageLoader get(){
            com.jess.arms.http.imageloader.ImageLoader imageLoader = appComponent.imageLoader();
            return Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
        }
    }
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler>{
        private final AppComponent appComponent;
        RxErrorHandlerProvider(AppComponent appComponent) {this.appComponent = appComponent;}
        @Override
        public RxErrorHandler get(){
            RxErrorHandler rxErrorHandler = appComponent.rxErrorHandler();
            return Preconditions.checkNotNull(rxErrorHandler, "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application>{
        private final AppComponent appComponent;
        ApplicationProvider(AppComponent appComponent){this.appComponent = appComponent;}
        @Override
        public Application get(){
            Application application = appComponent.application();
            return Preconditions.checkNotNull(application,"Cannot return null from a non-@Nullable component method");
        }

    }
    private static class GsonProvider implements Provider<Gson>{
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            Gson gson = appComponent.gson();
            return Preconditions.checkNotNull(gson,"Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the repository manager that the model factory needs; like its siblings, a null from
     * the AppComponent surfaces as a NullPointerException on get.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager>{
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent){
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get(){
            IRepositoryManager repositoryManager = appComponent.repositoryManager();
            return Preconditions.checkNotNull(repositoryManager,"Cannot return null from a non-@Nullable component method");
        }
    }
}
