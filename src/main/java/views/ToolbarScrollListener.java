/*
 * On every scroll event, sets the toolbar's background from the scroll view's current vertical
 * offset.
 */
package views;

import android.graphics.Color;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

/**
 * Darkens the settings toolbar as the page scrolls: transparent at the top, the full dark tint from
 * 256 px down.
 */
public final class ToolbarScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final NestedScrollView scrollView;
    public final Toolbar toolbar;

    public ToolbarScrollListener(NestedScrollView scrollView, Toolbar toolbar) {
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    @Override
    public void onScrollChanged() {
        int scrollY = scrollView.getScrollY();
        int color = Color.parseColor("#a6000000");
        if (scrollY < 256) {
            // Below 256 px, the RGB bits are kept and the alpha ramps linearly from zero. For
            // example, scrollY 128 gives 128*0xa6/256 = 83 (0x53); 0 gives fully transparent.
            color = (color & 0xffffff) | (scrollY * 0xa6 / 256) << 24;
        }
        toolbar.setBackgroundColor(color);
    }
}
