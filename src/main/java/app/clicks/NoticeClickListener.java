/*
 * Handles three home clicks picked by the kind fixed at construction, acting on the fragment's
 * binding or its showFragment.
 */
package app.clicks;

import android.view.View;

import downloads.DownloadsFragment;

/**
 * Home clicks; kind 0 dismisses the notice, 1 scrolls to the animes, 2 opens the downloads.
 */
public final class NoticeClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int kind;

    public NoticeClickListener(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                fragment.binding.noticeLayout.setVisibility(View.GONE);
                return;
            case 1:
                // The target y is the anime recycler's top within its parent, read at click time
                // so it follows the current layout.
                fragment.binding.contentScroll.smoothScrollTo(0, fragment.binding.animeRecycler.getTop());
                return;
            // Any kind other than 0 or 1 opens the downloads, tagged with the class's simple name.
            default:
                fragment.showFragment(new DownloadsFragment(), DownloadsFragment.class.getSimpleName());
        }
    }
}
