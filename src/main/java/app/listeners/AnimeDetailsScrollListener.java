/*
 * Ties the details screen's toolbar to the scroll position of its scroll view. On each scroll
 * change it reads the vertical offset, chooses between showing the large header or a compact
 * toolbar title, and repaints the toolbar background from a fixed dark colour.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;

public final class AnimeDetailsScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final AnimeDetailsActivity activity;
    public final Media media;

    public AnimeDetailsScrollListener(AnimeDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onScrollChanged() {
        int scrollY = this.activity.binding.scrollView.getScrollY();
        int toolbarColor = Color.parseColor("#E60e0e0e");
        // 800 px is the switch point. Below it the header layout stays visible and the toolbar
        // title is hidden; from 800 on, the header is hidden and the title shows. The title text
        // is set in both branches, so it is current whichever view is visible.
        if (scrollY < 800) {
            // Mask the toolbar colour's alpha by the scroll offset
            toolbarColor &= scrollY << 14 | 0xffffff;
            this.activity.binding.toolbarTitle.setText(this.media.getTitle());
            this.activity.binding.toolbarTitle.setVisibility(View.GONE);
            this.activity.binding.headerLayout.setVisibility(View.VISIBLE);
        } else {
            this.activity.binding.headerLayout.setVisibility(View.GONE);
            this.activity.binding.toolbarTitle.setText(this.media.getTitle());
            this.activity.binding.toolbarTitle.setVisibility(View.VISIBLE);
        }
        // Runs after both branches, so the toolbar is repainted on every scroll event; from 800 on
        // it gets the unmasked parsed colour.
        this.activity.binding.toolbar.setBackgroundColor(toolbarColor);
    }
}
