/*
 * The application class. In onCreate it stores the application context in two static fields and
 * then runs the injector setup. It serves the injector field to Dagger's Android integration.
 */
package com.garvara.tv;

import android.app.Application;
import android.content.Context;

import app.injection.AppInjectorSetup;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import storage.UserPrefs;

/**
 * The application: builds the dependency graph before the first activity starts and hands each
 * screen its injector.
 */
public class EasyPlexApp extends Application implements HasAndroidInjector {
    public static Context appContext;
    public static Context context;

    public DispatchingAndroidInjector<Object> injector;
    public UserPrefs session;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        context = appContext;
        // Both statics are assigned before setup runs, so code reached from setup can already read
        // them.
        AppInjectorSetup.setup(this);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return injector;
    }
}
