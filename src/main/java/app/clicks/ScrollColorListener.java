package app.clicks;

import android.graphics.Color;
import android.view.ViewTreeObserver;
import android.view.View;

import com.ogury.ed.internal.ae_2;

/**
 * The mode picks the action, and the target's runtime type must match it. Mode 0 needs a
 * HomeFragment; any other mode needs an ae_2.
 */
public final class ScrollColorListener implements ViewTreeObserver.OnScrollChangedListener {
    public final int mode;
    public final Object target;

    public ScrollColorListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onScrollChanged() {
        switch (this.mode) {
            case 0:
                HomeFragment homeFragment = (HomeFragment) this.target;
                int scrollY = homeFragment.binding.scrollView.getScrollY();
                // 0xA6000000 is black at alpha 0xA6. At 256 px of scroll and beyond, this full
                // alpha is used unchanged.
                int color = Color.parseColor("#a6000000");
                // Fade the toolbar background in over the first 256 pixels of scrolling
                if (scrollY < 256) {
                    // 16777215 is 0xFFFFFF, so RGB is kept and alpha is scaled from 0 up to 0xA6
                    // in proportion to scrollY, so alpha rises steadily with scroll.
                    color = (Color.alpha(color) * scrollY / 256) << 24 | (color & 16777215);
                    // The overlay is made visible here but never hidden by this listener.
                    homeFragment.binding.headerOverlay.setVisibility(View.VISIBLE);
                }
                homeFragment.binding.toolbar.setBackgroundColor(color);
                return;
            default:
                ae_2.d((ae_2) this.target);
                return;
        }
    }
}
