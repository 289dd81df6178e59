/*
 * Forwards a tap on the sort row of GenresFragment2 to the row's second spinner, so the spinner's
 * own dropdown opens as if it had been tapped directly.
 */
package app.ui.listeners;

import android.view.View;

import app.browse.GenresFragment2;

/**
 * The sort row of GenresFragment2 (kind 4): a tap on the row opens its sort spinner.
 */
public final class LayoutClickListener implements View.OnClickListener {
    public final GenresFragment2 fragment;
    public final int kind;

    public LayoutClickListener(GenresFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.binding.secondSpinner.performClick();
    }
}
