/*
 * Routes one of four home actions by kind, using the fragment's binding and showFragment; any kind
 * above 2 falls to the downloads case.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;

import androidx.core.view.GravityCompat;

import com.garvara.tv.ui.login.LoginActivity;

import downloads.DownloadsFragment;

/**
 * Home clicks; kind 0 opens the login screen, 1 scrolls to the trending titles, 2 opens the
 * favourites, 3 the downloads.
 */
public final class AccountClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int kind;

    public AccountClickListener(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                fragment.startActivity(new Intent(fragment.requireActivity(), LoginActivity.class));
                return;
            case 1:
                // getTop is measured in the recycler's parent, so this lands on the trending row
                // only while that parent is the scrolled content.
                fragment.binding.contentScroll.smoothScrollTo(0, fragment.binding.trendingRecycler.getTop());
                return;
            case 2:
                // Favourites are tagged with the full class name, downloads below with the simple
                // name.
                fragment.showFragment(new favourites.BrowseFragment(), favourites.BrowseFragment.class.getName());
                return;
            default:
                // Only this case closes the drawer before switching screens.
                fragment.binding.drawerLayout.closeDrawer(GravityCompat.START);
                fragment.showFragment(new DownloadsFragment(), DownloadsFragment.class.getSimpleName());
        }
    }
}
