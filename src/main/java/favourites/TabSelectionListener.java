/*
 * A tab listener that BrowseFragment registers on its tab layout. The constructor keeps no
 * reference to the fragment and all three callbacks are empty, so selecting a tab runs no code
 * here.
 */
package favourites;

import com.google.android.material.tabs.TabLayout;

public class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public TabSelectionListener(final BrowseFragment fragment) {
    }

    @Override
    public void onTabSelected(final TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(final TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(final TabLayout.Tab tab) {
    }
}
