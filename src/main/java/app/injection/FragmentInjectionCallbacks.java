package app.injection;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import checks.ImageLoader;

import injectors.Injector;
import injectors.InjectorHost;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * Injects each fragment created under a registered support FragmentManager, using the nearest
 * injector host found above it.
 */
public class FragmentInjectionCallbacks extends FragmentManager.FragmentLifecycleCallbacks {

    @Override
    public void onFragmentCreated(
            @NotNull FragmentManager fm,
            @NotNull Fragment fragment, Bundle savedInstanceState) {
        // Only fragments implementing HolderType are injected; all others pass through untouched.
        if (fragment instanceof HolderType) {
            Objects.requireNonNull(fragment, "fragment");
            InjectorHost injector = findHasFragmentInjector(fragment);
            // The message is formatted only when debug logging is enabled for TAG.
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                String message = String.format(
                        "An injector for %s was found in %s",
                        fragment.getClass().getCanonicalName(),
                        injector.getClass().getCanonicalName());
                Log.d(TAG, message);
            }

            Injector<Object> fragmentInjector = injector.androidInjector();
            ImageLoader.checkNotNull(
                    fragmentInjector, "%s.androidInjector() returned null", injector.getClass());

            fragmentInjector.inject(fragment);
        }
    }

    // Walks parent fragments, then the activity, then the application.
    private static InjectorHost findHasFragmentInjector(Fragment fragment) {
        Fragment parentFragment = fragment;
        // The loop starts at the parent, so the fragment itself is never used as its own host, and
        // the nearest matching ancestor wins.
        while ((parentFragment = parentFragment.getParentFragment()) != null) {
            if (parentFragment instanceof InjectorHost) {
                return (InjectorHost) parentFragment;
            }
        }

        Activity activity = fragment.getActivity();
        if (activity instanceof InjectorHost) {
            return (InjectorHost) activity;
        }

        if (activity.getApplication() instanceof InjectorHost) {
            return (InjectorHost) activity.getApplication();
        }

        // Reached only when no parent fragment, activity or application in the chain is an
        // InjectorHost.
        throw new IllegalArgumentException(String.format("No injector was found for %s", fragment.getClass().getCanonicalName()));
    }

    private static final String TAG = "dagger.android.support";

}
