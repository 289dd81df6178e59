/*
 * Ties the home toolbar's navigation button to the drawer through ActionBarDrawerToggle, which
 * opens or closes the drawer on tap and keeps the icon in step as the drawer moves.
 */
package app.clicks;

import android.app.Activity;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

/** The home toolbar's drawer toggle; it follows the drawer's open and closed state. */
public final class HomeDrawerToggle extends ActionBarDrawerToggle {
    public final HomeFragment fragment;

    public HomeDrawerToggle(HomeFragment fragment, Activity activity, DrawerLayout drawerLayout, Toolbar toolbar,
                            int openDescription, int closeDescription) {
        // The two ints are string resource ids announced by accessibility services when the drawer
        // opens and closes.
        super(activity, drawerLayout, toolbar, openDescription, closeDescription);
        this.fragment = fragment;
    }
}
