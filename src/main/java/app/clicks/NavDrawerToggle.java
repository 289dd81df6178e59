/*
 * Drawer toggle linking a toolbar to a DrawerLayout; the constructor forwards every argument
 * except the first HomeFragment one, which is not kept, to ActionBarDrawerToggle.
 */
package app.clicks;

import android.app.Activity;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class NavDrawerToggle extends ActionBarDrawerToggle {

    public NavDrawerToggle(HomeFragment activity, Activity mActivity, DrawerLayout mDrawerLayout,Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes){
    super(mActivity, mDrawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
    }


}
