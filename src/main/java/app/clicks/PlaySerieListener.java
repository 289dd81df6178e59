/*
 * Wraps a HomeDataObserver3 built from the same fragment and kind and forwards every value to it
 * unchanged.
 */
package app.clicks;

import androidx.lifecycle.Observer;

/**
 * The home's answer to a Stripe subscriber's check (kind 7): HomeDataObserver3 does this work under
 * its own name, so this hands each answer on to it (no active subscription ends it and restarts).
 */
public final class PlaySerieListener implements Observer<Object> {
    public final HomeDataObserver3 observer;

    public PlaySerieListener(HomeFragment fragment, int kind) {
        this.observer = new HomeDataObserver3(fragment, kind);
    }

    @Override
    public void onChanged(Object value) {
        // No work happens here; behavior changes belong in HomeDataObserver3.
        observer.onChanged(value);
    }
}
