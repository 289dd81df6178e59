/*
 * Injects fragments as they are created, once AppInjectorSetup has registered these callbacks on
 * an activity's support fragment manager. Only fragments that implement HolderType are handled.
 * For each one, the nearest HasAndroidInjector is found by walking parent fragments, then the
 * activity, then the application. That injector's androidInjector performs the injection.
 */
package app.injection;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.internal.Preconditions;


import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class FragmentInjectionCallbacks extends FragmentManager.FragmentLifecycleCallbacks {

    @Override
    public void onFragmentCreated(
            @NotNull FragmentManager fm,
            @NotNull Fragment fragment, Bundle savedInstanceState) {
        // Any other fragment is skipped without an injector lookup, so it needs no injector
        // anywhere in its chain.
        if (fragment instanceof HolderType) {
            Objects.requireNonNull(fragment, "fragment");
            HasAndroidInjector injector = findHasFragmentInjector(fragment);
            // The message is only formatted when debug logging is enabled for TAG. TAG has 22
            // characters, which stays within the 23-character tag limit that older Android
            // versions enforce in isLoggable.
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                String message = String.format(
                        "An injector for %s was found in %s",
                        fragment.getClass().getCanonicalName(),
                        injector.getClass().getCanonicalName());
                Log.d(TAG, message);
            }

            AndroidInjector<Object> fragmentInjector = injector.androidInjector();
            // An injector that returns null fails here with a message naming its class, before
            // inject is called.
            Preconditions.checkNotNull(
                    fragmentInjector, "%s.androidInjector() returned null", injector.getClass());

            fragmentInjector.inject(fragment);
        }
    }

    // Walks parent fragments, then the activity, then the application.
    private static HasAndroidInjector findHasFragmentInjector(Fragment fragment) {
        Fragment parentFragment = fragment;
        // The walk starts at the fragment's parent, so the fragment itself is never chosen, and
        // the nearest ancestor that is an injector wins.
        while ((parentFragment = parentFragment.getParentFragment()) != null) {
            if (parentFragment instanceof HasAndroidInjector) {
                return (HasAndroidInjector) parentFragment;
            }
        }

        Activity activity = fragment.getActivity();
        if (activity instanceof HasAndroidInjector) {
            return (HasAndroidInjector) activity;
        }

        if (activity.getApplication() instanceof HasAndroidInjector) {
            return (HasAndroidInjector) activity.getApplication();
        }

        // Reached only when no parent fragment, activity or application in the chain is a
        // HasAndroidInjector.
        throw new IllegalArgumentException(String.format("No injector was found for %s", fragment.getClass().getCanonicalName()));
    }

    /**
     * Also the tag passed to Log.d above.
     */
    private static final String TAG = "dagger.android.support";

}
