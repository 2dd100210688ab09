// Stand-in for MVPArms 1.5 (com.jess.arms): the members this app calls.
package com.jess.arms.base;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import java.io.File;

import io.rx_cache.RxCache;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the AppComponent when the application starts: one Gson, one Retrofit (RxJava 1 calls,
 * Gson bodies) on the base URL the app's Application gives, the RxCache, the error handler, the
 * image loader and the AppManager.
 */
public abstract class BaseApplication extends Application {

    private AppComponent mAppComponent;

    /** The server's base URL, ending in "/". */
    protected abstract String getBaseUrl();

    @Override
    public void onCreate() {
        super.onCreate();
        final Gson gson = new Gson();
        // This is a bare OkHttpClient, without the interceptors and timeouts that MVPArms sets up
        // in its client module.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .client(new OkHttpClient())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        File cacheDir = new File(getCacheDir(), "RxCache");
        cacheDir.mkdirs();
        final IRepositoryManager repositoryManager =
                new RepositoryManager(retrofit, new RxCache.Builder().persistence(cacheDir));
        // Request errors are only logged here, while in MVPArms the app supplies the
        // ResponseErrorListener.
        final RxErrorHandler rxErrorHandler = new RxErrorHandler(this, new ResponseErrorListener() {
            @Override
            public void handleResponseError(Context context, Throwable t) {
                Log.w("RxErrorHandler", "request failed", t);
            }
        });
        final ImageLoader imageLoader = new ImageLoader();
        final AppManager appManager = new AppManager(this);
        // This is a hand-written component returning the single instances built above, not the
        // Dagger-generated AppComponent of MVPArms.
        mAppComponent = new AppComponent() {
            @Override
            public Application application() {
                return BaseApplication.this;
            }

            @Override
            public IRepositoryManager repositoryManager() {
                return repositoryManager;
            }

            @Override
            public RxErrorHandler rxErrorHandler() {
                return rxErrorHandler;
            }

            @Override
            public ImageLoader imageLoader() {
                return imageLoader;
            }

            @Override
            public Gson gson() {
                return gson;
            }

            @Override
            public AppManager appManager() {
                return appManager;
            }
        };
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }
}
