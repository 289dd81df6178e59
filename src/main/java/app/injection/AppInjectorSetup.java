/*
 * Builds the Dagger application component and stores its Android injector and user session on the
 * application. It then registers activity lifecycle callbacks that inject each newly created
 * activity implementing HasAndroidInjector and attach FragmentInjectionCallbacks to its support
 * fragment manager. Lifecycle callbacks only see activities created after they are registered, so
 * setup has to run before the first activity is created.
 */
package app.injection;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import dagger.android.AndroidInjection;
import dagger.android.HasAndroidInjector;

import com.garvara.tv.EasyPlexApp;

import app.di.AppComponent;

import app.di2.AppModule;


import org.jetbrains.annotations.NotNull;

public class AppInjectorSetup {
    public static void setup(@NotNull EasyPlexApp application) {
        final AppComponent appComponent = new AppComponent(new AppModule(), application, null);
        // The shared preferences binding is resolved here, before the injector and the session are
        // read from the component.
        appComponent.sharedPreferences.get();

        application.injector = appComponent.androidInjector();
        application.session = appComponent.userPrefs.get();

        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NotNull Activity activity, Bundle savedInstanceState) {
                activity.getFragmentManager();

                final boolean hasSupportFragmentManager = activity instanceof FragmentActivity;
                // Null for plain activities; it is only dereferenced further down under the same
                // hasSupportFragmentManager check.
                final androidx.fragment.app.FragmentManager supportFragmentManager =
                        hasSupportFragmentManager
                                ? ((FragmentActivity) activity).getSupportFragmentManager()
                                : null;

                // Only activities that implement HasAndroidInjector are injected themselves.
                if (activity instanceof HasAndroidInjector) {
                    AndroidInjection.inject(activity);
                }
                if (hasSupportFragmentManager) {
                    // Passing true registers the callbacks recursively, so fragments nested inside
                    // other fragments are reported too. Each created activity gets its own
                    // callbacks instance.
                    supportFragmentManager.registerFragmentLifecycleCallbacks(new FragmentInjectionCallbacks(), true);
                }
            }

            // The remaining lifecycle events need no injection work and are left empty.
            @Override
            public void onActivityStarted(@NotNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NotNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NotNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NotNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NotNull Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NotNull Activity activity) {
            }
        });
    }
}
