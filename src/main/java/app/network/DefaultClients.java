/*
 * Creates the same pair as AlternateClients during static initialization: an OkHttp client
 * carrying AlternateInterceptor and a Retrofit instance using ViewUtils.getBaseUrl(), RxJava2
 * adapters and Gson conversion.
 */
package app.network;

import interceptors.AlternateInterceptor;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import utils.ViewUtils;

public class DefaultClients {
  public static final OkHttpClient client;
  public static final Retrofit retrofit;

  static {
    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
    clientBuilder.addInterceptor(AlternateInterceptor.INSTANCE);
    // Both fields are final and assigned only in this block, so every caller shares these two
    // objects.
    client = clientBuilder.build();
    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
    retrofitBuilder.baseUrl(ViewUtils.getBaseUrl());
    retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
    retrofit = retrofitBuilder.build();
  }
}
