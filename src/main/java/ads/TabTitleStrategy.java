/*
 * TabLayoutMediator calls onConfigureTab once per page; each call rebuilds the ordered title list
 * from the current config flags and labels the tab with the entry at its position.
 */
package ads;

import androidx.annotation.NonNull;

import com.garvara.tv.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import app.browse.BrowseFragment;

/**
 * Names the browse screen's tabs in the order its pages are added: movies, series, then the
 * genres, networks and live channels pages the settings enable.
 */
public final class TabTitleStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final BrowseFragment fragment;
    public final int kind;

    public TabTitleStrategy(BrowseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        List<Integer> titles = new ArrayList<>();
        titles.add(R.string.movies);
        titles.add(R.string.series);
        // Only a flag of exactly 1 adds a page, and loadConfig is read again for each flag.
        // Example: genres off, networks and streaming on gives movies, series, networks,
        // streaming, so position 2 is labelled networks.
        if (fragment.settings.loadConfig().getGenresEnabled() == 1) {
            titles.add(R.string.genres);
        }
        if (fragment.settings.loadConfig().getNetworksEnabled() == 1) {
            titles.add(R.string.networks);
        }
        if (fragment.settings.loadConfig().getStreamingEnabled() == 1) {
            titles.add(R.string.streaming);
        }
        // A position past the list's end leaves the tab's text unset instead of throwing
        // IndexOutOfBoundsException.
        if (position < titles.size()) {
            tab.setText(titles.get(position));
        }
    }
}
