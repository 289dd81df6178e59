/*
 * Scrolls the home content back to x 0, y 0 on a click.
 */
package app.clicks;

import android.view.View;

/** The "top" button scrolls the home screen back to its start. */
public final class TopClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int kind;

    public TopClickListener(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The scroll is animated instead of jumping straight to the top.
        fragment.binding.contentScroll.smoothScrollTo(0, 0);
    }
}
