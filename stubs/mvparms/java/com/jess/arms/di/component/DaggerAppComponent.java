// Stand-in for MVPArms (com.jess.arms): the app-wide component, wired by hand; each singleton is made on first use.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class DaggerAppComponent implements AppComponent {
  private final Application application;

  private final GlobalConfigModule globalConfigModule;

  private Provider<Gson> gsonProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private DaggerAppComponent(Application application, GlobalConfigModule globalConfigModule) {
    this.application = application;
    this.globalConfigModule = globalConfigModule;
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize() {
    this.gsonProvider = DoubleCheck.provider(new Provider<Gson>() {
      @Override
      public Gson get() {
        // A plain Gson in this stub; MVPArms builds it with a GsonBuilder that the
        // GlobalConfigModule's Gson configuration may adjust first.
        return new Gson();
      }
    });
    // The base URL is read here, on the first request, not when the app starts.
    this.retrofitProvider = DoubleCheck.provider(new Provider<Retrofit>() {
      @Override
      public Retrofit get() {
        return provideRetrofit();
      }
    });
    this.repositoryManagerProvider = DoubleCheck.provider(new Provider<IRepositoryManager>() {
      @Override
      public IRepositoryManager get() {
        return new RepositoryManager(retrofitProvider);
      }
    });
    this.rxErrorHandlerProvider = DoubleCheck.provider(new Provider<RxErrorHandler>() {
      @Override
      public RxErrorHandler get() {
        return RxErrorHandler.builder()
            .with(application)
            .responseErrorListener(globalConfigModule.provideResponseErrorListener())
            .build();
      }
    });
    this.imageLoaderProvider = DoubleCheck.provider(new Provider<ImageLoader>() {
      @Override
      public ImageLoader get() {
        return new ImageLoader();
      }
    });
  }

  private Retrofit provideRetrofit() {
    OkHttpClient.Builder client = new OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS);
    for (Interceptor interceptor : globalConfigModule.provideInterceptors()) {
      client.addInterceptor(interceptor);
    }
    HttpUrl baseUrl = Preconditions.checkNotNull(
        globalConfigModule.provideBaseUrl(), "No base url in the GlobalConfigModule").url();
    return new Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client.build())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(gsonProvider.get()))
        .build();
  }

  @Override
  public Application application() {
    return application;
  }

  @Override
  public AppManager appManager() {
    return AppManager.getAppManager();
  }

  @Override
  public IRepositoryManager repositoryManager() {
    return repositoryManagerProvider.get();
  }

  @Override
  public Gson gson() {
    return gsonProvider.get();
  }

  @Override
  public RxErrorHandler rxErrorHandler() {
    return rxErrorHandlerProvider.get();
  }

  @Override
  public ImageLoader imageLoader() {
    return imageLoaderProvider.get();
  }

  public static final class Builder {
    private Application application;

    private GlobalConfigModule globalConfigModule;

    private Builder() {
    }

    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    public Builder globalConfigModule(GlobalConfigModule globalConfigModule) {
      this.globalConfigModule = Preconditions.checkNotNull(globalConfigModule);
      return this;
    }

    public AppComponent build() {
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(globalConfigModule, GlobalConfigModule.class);
      return new DaggerAppComponent(application, globalConfigModule);
    }
  }
}
