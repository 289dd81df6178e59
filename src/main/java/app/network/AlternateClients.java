package app.network;

import interceptors.AlternateInterceptor;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import utils.ViewUtils;

/**
 * Built the same way as DefaultClients except for the interceptor, so both pairs can exist side by
 * side.
 */
public class AlternateClients {
  public static final OkHttpClient client;
  public static final Retrofit retrofit;

  static {
    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
    clientBuilder.a(AlternateInterceptor.INSTANCE);
    client = new OkHttpClient(clientBuilder);
    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
    // Base URL is read once at class load, never again.
    retrofitBuilder.a(ViewUtils.getBaseUrl());
    retrofitBuilder.e.add(qh.f_2.b());
    retrofitBuilder.d.add(tr.a_2.c());
    retrofit = retrofitBuilder.build();
  }
}
