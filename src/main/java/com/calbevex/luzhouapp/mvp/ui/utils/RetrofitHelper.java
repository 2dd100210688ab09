package com.calbevex.luzhouapp.mvp.ui.utils;

import com.calbevex.luzhouapp.mvp.constant.UrlConstant;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client of the screens that talk to the server outside MVPArms: base URL from
 * UrlConstant.BASEURL, Gson for the bodies, RxJava Observables for the calls.
 */
public class RetrofitHelper {
    /**
     * volatile ensures that a thread seeing a non-null value also sees a fully built client.
     */
    private static volatile Retrofit retrofit;

    private RetrofitHelper() {
    }

    /**
     * Same client as getRetrofit.
     */
    public static Retrofit getInstance() {
        return getRetrofit();
    }

    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            synchronized (RetrofitHelper.class) {
                if (retrofit == null) {
                    // Connecting and each read give up after 15 seconds, and the call then fails
                    // with an error.
                    OkHttpClient client = new OkHttpClient.Builder()
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(15, TimeUnit.SECONDS)
                            .build();
                    // The client is built once and shared by every caller, together with its
                    // connection pool and base URL. Changes here reach every screen that uses it.
                    retrofit = new Retrofit.Builder()
                            .baseUrl(UrlConstant.BASEURL)
                            .client(client)
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                            .build();
                }
            }
        }
        return retrofit;
    }
}
