/*
 * Puts a presenter into MessageFragment: a Builder takes the AppComponent through setAppComponent
 * and the MessageView through setModule, build() validates both, and initialize links lazy
 * adapters over the AppComponent to a memoized model and a memoized presenter. inject then fetches
 * the presenter and hands it to FragmentPresenterBinder. One component instance produces at most
 * one model and one presenter, each created on first use.
 */
package com.obvotix.midou.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.obvotix.midou.app.base.FragmentPresenterBinder;
import com.obvotix.midou.contract.view.MessageView;
import com.obvotix.midou.mvp.model.MessageModel;
import com.obvotix.midou.mvp.model.MessageModel_Factory;
import com.obvotix.midou.mvp.presenter.MessagePresenter;
import com.obvotix.midou.mvp.presenter.MessagePresenterFactory;
import com.obvotix.midou.mvp.ui.fragment.MessageFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Binds MessageFragment to its presenter.
 */
public final class MessageComponentImpl implements MessageComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<MessageModel> modelProvider;
    /**
     * Wraps the MessageView passed to Builder.setModule; it is the view argument of the presenter
     * factory.
     */
    private Provider<MessageView> viewProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<MessagePresenter> presenterProvider;

    /**
     * Private: Builder.build is the only caller, and it runs its null checks first.
     */
    private MessageComponentImpl(AppComponent appComponentParam, MessageView viewParam) {
        initialize(appComponentParam, viewParam);
    }

    public static MessageComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is stored before the factory call that consumes it, because the call receives
     * the field's value at that moment and an earlier call would get null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam, final MessageView viewParam) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // The model is built on the first get(), and the same MessageModel is returned afterwards.
        this.modelProvider = DoubleCheck.provider(MessageModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.viewProvider = InstanceFactory.create(viewParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        this.appManagerProvider = new AppManagerProvider(appComponentParam);
        // The model provider enters as a raw Provider, the unchecked step the method annotation
        // covers; DoubleCheck then keeps the one presenter made on the first get().
        this.presenterProvider = DoubleCheck.provider(MessagePresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(MessageFragment fragment) {
        // Calling inject again, even with a different fragment, binds that same presenter
        // instance.
        FragmentPresenterBinder.setPresenter(fragment, presenterProvider.get());
    }

    /**
     * The private constructor makes builder() the only entry point; a Builder may be reused, with
     * each build() giving a new component with separate providers.
     */
    private static final class Builder implements MessageComponent.Builder {
        private MessageView view;
        private AppComponent appComponent;

        private Builder() {
        }

        @Override
        public MessageComponent.Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public MessageComponent.Builder setModule(MessageView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public MessageComponent build() {
            // Throws IllegalStateException for the first missing input, checking the view before
            // the AppComponent.
            Preconditions.checkBuilderRequirement(view, MessageView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new MessageComponentImpl(appComponent, view);
        }
    }

    /**
     * Every adapter here stores only the AppComponent and asks it again on each get(), caching
     * nothing; a null answer raises a NullPointerException with the given message.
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
     * The same instance is passed to both the model factory and the presenter factory, and each
     * get() call from either one reaches application() anew.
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

    /**
     * Used only by the model factory here, so this component gives the presenter no repository
     * manager directly.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;
        RepositoryManagerProvider(AppComponent appComponent) {this.appComponent = appComponent;}
        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
