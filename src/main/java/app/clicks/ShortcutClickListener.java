/*
 * Four home clicks chosen by the kind fixed at construction either act on the binding or swap the
 * shown fragment.
 */
package app.clicks;

import android.view.View;

import androidx.core.view.GravityCompat;

/**
 * Home clicks; kind 0 closes the notice, 1 opens the browse screen, 2 scrolls to the titles to
 * continue, 3 opens the favourites.
 */
public final class ShortcutClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int kind;

    public ShortcutClickListener(HomeFragment fragment, int kind) {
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
                // Two classes named BrowseFragment exist in different packages, so each is written
                // with its full package name.
                fragment.showFragment(new app.browse.BrowseFragment(), app.browse.BrowseFragment.class.getSimpleName());
                return;
            case 2:
                // The target y is the continue row's top within its parent, read at click time.
                fragment.binding.contentScroll.smoothScrollTo(0, fragment.binding.continueRecycler.getTop());
                return;
            default:
                // The drawer is closed before the favourites are shown; this fragment is tagged
                // with the full class name, unlike the others here, which use the simple name.
                fragment.binding.drawerLayout.closeDrawer(GravityCompat.START);
                fragment.showFragment(new favourites.BrowseFragment(), favourites.BrowseFragment.class.getName());
        }
    }
}
