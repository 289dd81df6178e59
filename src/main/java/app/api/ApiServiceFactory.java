/*
 * Services come from createService or its alias create. Each call builds a fresh OkHttpClient from
 * the shared builder and a fresh Retrofit, so a service sees the builder's state only as it was
 * when that service was created.
 */
package app.api;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import utils.AppConstants;

/**
 * Builds the app's Retrofit services against AppConstants.BASE_URL, with Gson bodies and RxJava 2
 * call types. The builders are shared and static: a client change made through httpClientBuilder
 * applies to the services created after it. A service that must carry the signed-in user's token
 * is built on a client with an AuthInterceptor.
 */
public class ApiServiceFactory {

    public static final OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();

    public static final Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
            .baseUrl(AppConstants.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create());

    /**
     * Built once, when the class loads, from the builder state at that moment; later changes to
     * httpClientBuilder do not reach it.
     */
    public static Retrofit retrofit = retrofitBuilder.client(httpClientBuilder.build()).build();

    public static Retrofit serviceRetrofit = retrofit;

    public static <S> S createService(Class<S> serviceClass) {
        return retrofitBuilder.client(httpClientBuilder.build()).build().create(serviceClass);
    }

    /**
     * Same result as createService, under a shorter name.
     */
    public static <S> S create(Class<S> serviceClass) {
        return createService(serviceClass);
    }
}
