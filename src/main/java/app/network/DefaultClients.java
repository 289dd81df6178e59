package app.network;

import interceptors.DefaultInterceptor;

import okhttp3.OkHttpClient;

import qh.f_2;

import retrofit2.Retrofit;

import utils.ViewUtils;

/**
 * Shared client and Retrofit instance, built once when the class loads and never reassigned
 * afterwards.
 */
public class DefaultClients {
  public static final OkHttpClient client;
  public static final Retrofit retrofit;

  static {
    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
    clientBuilder.a(DefaultInterceptor.INSTANCE);
    client = new OkHttpClient(clientBuilder);
    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
    // Base URL is read once here, so a later change in ViewUtils is not picked up.
    retrofitBuilder.a(ViewUtils.getBaseUrl());
    retrofitBuilder.e.add(f_2.b());
    retrofitBuilder.d.add(tr.a_2.c());
    retrofit = retrofitBuilder.build();
  }
}
