/*
 * All three tab callbacks have empty bodies, and the constructor ignores its argument, so
 * registering this listener changes nothing on tab events.
 */
package app.browse;

import com.google.android.material.tabs.TabLayout;

public class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public TabSelectedListener(BrowseFragment browseFragment) {

    }
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }


    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
