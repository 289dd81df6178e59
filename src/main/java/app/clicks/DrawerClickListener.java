/*
 * Opens the home drawer from the start edge, which follows layout direction, for kind 0; any other
 * kind starts SettingsActivity from the fragment's activity.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;

import androidx.core.view.GravityCompat;

import com.garvara.tv.ui.settings.SettingsActivity;

/** Home clicks; kind 0 opens the navigation drawer, 1 the settings. */
public final class DrawerClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int kind;

    public DrawerClickListener(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            fragment.binding.drawerLayout.openDrawer(GravityCompat.START);
        } else {
            fragment.startActivity(new Intent(fragment.requireActivity(), SettingsActivity.class));
        }
    }
}
