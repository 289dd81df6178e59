/*
 * Five home buttons share this listener; the kind fixed at construction picks sharing, a tab
 * switch, one of two activities or the browse fragment.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;

import com.garvara.tv.ui.login.LoginActivity;
import com.garvara.tv.ui.settings.SettingsActivity;

import app.browse.BrowseFragment;

/**
 * Home clicks; kind 0 shares the app's link, 1 opens the movies tab, 2 opens the login screen,
 * 3 the settings, 4 the browse screen.
 */
public final class ProfileClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int kind;

    public ProfileClickListener(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                // The share text is the app link from the remote settings, sent as plain text.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, fragment.remoteConfig.getSettings().getAppShareLink());
                // createChooser with a null title makes the system show its app picker every time
                // instead of a default app.
                fragment.startActivity(Intent.createChooser(share, null));
                return;
            }
            case 1:
                fragment.binding.tabLayout.getTabAt(1).select();
                return;
            case 2:
                // Both activities are started from the fragment with an explicit Intent built on
                // requireActivity.
                fragment.startActivity(new Intent(fragment.requireActivity(), LoginActivity.class));
                return;
            case 3:
                fragment.startActivity(new Intent(fragment.requireActivity(), SettingsActivity.class));
                return;
            // Any kind other than 0 to 3 opens the browse screen, tagged with the class's simple
            // name.
            default:
                fragment.showFragment(new BrowseFragment(), BrowseFragment.class.getSimpleName());
        }
    }
}
