/*
 * Builds HomePresenter instances as a Dagger Factory, holding seven providers. Each get()
 * constructs the presenter from an IHomeModel and a HomeView, then sets five fields through
 * HomePresenterInjector, the last of which is a PostAdapter. The create() and
 * provideHomePresenter() methods offer the same construction without calling get().
 */
package com.obvotix.midou.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obvotix.midou.contract.model.IHomeModel;
import com.obvotix.midou.contract.view.HomeView;
import com.obvotix.midou.mvp.ui.adapter.PostAdapter;

import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 此类用于构建{@link HomePresenter} 实例对象
 * <p>
 */
public final class HomePresenterFactory implements Factory<HomePresenter> {
    private final Provider<IHomeModel> modelProvider;
    /**
     * Supplies the HomeView that is given to the presenter as its second constructor argument.
     */
    private final Provider<HomeView> repositoryProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    /**
     * Supplies the PostAdapter that get() injects last, after the four fields that the other
     * presenters here also receive.
     */
    private final Provider<PostAdapter> adapterProvider;

    public HomePresenterFactory(
            Provider<IHomeModel> modelProvider,
            Provider<HomeView> repositoryProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<PostAdapter> adapterProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.adapterProvider = adapterProvider;
    }

    /**
     * The parameter order differs from the constructor's: ImageLoader comes before AppManager
     * here, and this method re-orders them when it calls the constructor. The adapter stays last
     * in both lists.
     */
    public static HomePresenterFactory create(
            Provider<IHomeModel> modelProvider,
            Provider<HomeView> repositoryProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider,
            Provider<PostAdapter> adapterProvider) {
        return new HomePresenterFactory(
                modelProvider,
                repositoryProvider,
                errorHandlerProvider,
                applicationProvider,
                appManagerProvider,
                imageLoaderProvider,
                adapterProvider);
    }

    /**
     * Runs the constructor only. A presenter made this way lacks its error handler, application,
     * ImageLoader, AppManager and post adapter.
     */
    public static HomePresenter provideHomePresenter(
            IHomeModel model,
            HomeView repository) {
        return new HomePresenter(model, repository);
    }

    @Override
    public HomePresenter get() {
        // A new presenter is built on every call, and each provider is asked once. Whether the
        // dependencies themselves are shared depends only on the providers.
        HomePresenter presenter =
                provideHomePresenter(
                        modelProvider.get(),
                        repositoryProvider.get());
        // All five injections run after construction, so none of these fields is set while the
        // HomePresenter constructor runs. Each setter writes only its own field.
        HomePresenterInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        HomePresenterInjector.injectApplication(presenter, applicationProvider.get());
        HomePresenterInjector.injectAppManager(presenter, appManagerProvider.get());
        HomePresenterInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        HomePresenterInjector.injectAdapter(presenter, adapterProvider.get());
        return presenter;
    }
}
