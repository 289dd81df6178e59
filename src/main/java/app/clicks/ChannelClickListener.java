/*
 * Opens the streaming screen for kind 0; any other kind selects the fourth tab of the home tab
 * layout, if there is one.
 */
package app.clicks;

import android.view.View;

import streaming.StreamingFragment;

/** Home clicks; kind 0 opens the live channels, 1 the kids tab. */
public final class ChannelClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int kind;

    public ChannelClickListener(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            fragment.showFragment(new StreamingFragment(), StreamingFragment.class.getSimpleName());
        } else if (fragment.binding.tabLayout.getTabAt(3) != null) {
            // The kids tab exists only in layouts that list it.
            fragment.binding.tabLayout.getTabAt(3).select();
        }
    }
}
