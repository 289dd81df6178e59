/*
 * One OnClickListener class serves four home buttons; kind is fixed at construction and switched
 * on at each click. Navigation goes through the fragment's showFragment, its tab layout or
 * startActivity.
 */
package app.clicks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.garvara.tv.ui.profile.EditProfileActivity;

import ui.search.SearchFragment;

/**
 * Home clicks; kind 0 opens the search, 1 the support page, 2 the series tab, 3 the profile editor.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int kind;

    public NavigationClickListener(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                fragment.showFragment(new SearchFragment(), SearchFragment.class.getSimpleName());
                return;
            case 1: {
                // The support address comes from the remote settings; a null or empty value opens
                // nothing, so the click then has no effect.
                String url = fragment.remoteConfig.getSettings().getSupportUrl();
                if (url != null && !url.isEmpty()) {
                    // ACTION_VIEW with the parsed address lets the system pick an app to open it.
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
                return;
            }
            case 2:
                fragment.binding.tabLayout.getTabAt(2).select();
                return;
            // Any kind other than 0 to 2 opens the profile editor.
            default:
                fragment.startActivity(new Intent(fragment.requireActivity(), EditProfileActivity.class));
        }
    }
}
