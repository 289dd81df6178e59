/*
 * Drives the app through real touches on a phone-sized screen. `type` and `touch` send a finger's
 * down and up events through the window's decor view, so a control answers only if normal touch
 * dispatch reaches it at the centre of its visible part. `checkControls` collects every visible
 * view that takes a touch, using `controls`. Each one must have a size, lie inside the window or
 * under a scrolling parent that shows, and be what `reached` finds at its centre. `reached` is a
 * hit test that mirrors how parents hand touches to their topmost child. The backend must be
 * running before the walk starts.
 */
package com.garvara.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.garvara.tv.ui.base.BaseActivity;
import com.garvara.tv.ui.login.LoginActivity;
import com.garvara.tv.ui.splash.SplashActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The walk from the start on a phone of 360 by 740 dp, by touch alone: the launcher, the login form
 * filled and sent, the home and its most-popular list, then each tab of the home. On each screen every control that shows has a size,
 * lies on the screen (or in a list or scroll that brings it there) and is what a touch at its centre reaches.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class PhoneScreenWalkTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        // Starts the server once for the whole class; every screen below loads its data from it.
        TestBackend.start();
    }

    @Test
    public void fromTheLauncherEveryControlOfTheLoginAndTheHomeTabsShowsAndTakesATouch() throws Exception {
        // The package manager resolves the launch intent, so the splash starts with the same
        // intent a home-screen tap would give it.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // `waitForNextScreen` returns the intent the splash starts; building the login from that
        // intent gives it the same extras.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, RunApp.waitForNextScreen(splash)).setup().get();
        checkControls(login);
        type(login, R.id.til_email, "ana@garvara.test");
        type(login, R.id.til_password, "ana-password-1");
        // The button's listener runs only if dispatch reaches the button at the centre of its
        // visible part, because `touch` goes through the decor view.
        touch(login, login.findViewById(R.id.btn_login));
        Intent next = RunApp.waitForNextScreen(login);
        assertNotNull("the login's touch signed in", next);
        BaseActivity home = Robolectric.buildActivity(BaseActivity.class, next).setup().get();
        // Lets the home's requests answer and its lists fill before the check; without this wait,
        // views still empty could be reported as 0 px.
        RunApp.runLooper(3000);
        checkControls(home);
        touch(home, home.findViewById(R.id.premium));
        RunApp.runLooper(1000);
        // The dialog the app showed last, or null if the touch opened none; the assertion below
        // covers both cases.
        android.app.Dialog list = ShadowDialog.getLatestDialog();
        assertTrue("the most-popular card opens its list", list != null && list.isShowing());
        checkControls("the list dialog", list.getWindow().getDecorView());
        // Dismissed so that its window no longer sits over the home for the tab touches and checks
        // that follow.
        list.dismiss();
        // The navigation view's first child holds one view per tab, in menu order. The loop starts
        // at 1 because the home opens on the first tab, which has already been checked above.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) home.findViewById(R.id.navigation)).getChildAt(0);
        for (int i = 1; i < tabs.getChildCount(); i++) {
            touch(home, tabs.getChildAt(i));
            RunApp.runLooper(1500);
            // The tab touched at index i must make the menu item at the same index the selected
            // one.
            assertEquals(home.binding.bottomNavigation.getMenu().getItem(i).getItemId(), home.binding.bottomNavigation.getSelectedItemId());
            checkControls(home);
        }
    }

    /** Touches the field's box, then types into its text field. */
    private static void type(Activity screen, int layout, String text) throws InterruptedException {
        // The id names the `TextInputLayout`; the `EditText` inside it is what takes the focus and
        // the text.
        EditText field = ((com.google.android.material.textfield.TextInputLayout) screen.findViewById(layout)).getEditText();
        touch(screen, field);
        // Only a focus gained from the touch proves the field can be reached; `setText` on its own
        // would succeed even on a hidden field.
        assertTrue("a touch on the field gives it the focus", field.hasFocus());
        field.setText(text);
    }

    /** Brings the view into sight as a swipe would, then presses and lifts a finger at its centre. */
    private static void touch(Activity screen, View view) throws InterruptedException {
        // The rectangle covers the whole view in its own coordinates. With `immediate` set to true
        // the parents scroll without animation, so one short looper run puts the view in place.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        RunApp.runLooper(100);
        Rect shown = new Rect();
        // `getGlobalVisibleRect` is false when no part of the view shows. The touch goes to the
        // centre of the visible part: a shown rect of (100, 200, 300, 260) is touched at (200,
        // 230).
        assertTrue(name(view) + " shows", view.getGlobalVisibleRect(shown));
        long now = SystemClock.uptimeMillis();
        View root = screen.getWindow().getDecorView();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY(), 0));
        // Same down time, an event 50 ms later and the same point, with meta state 0: a tap,
        // neither a drag nor a long press.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, shown.exactCenterX(), shown.exactCenterY(), 0));
        // Lets work the view posts to the main looper on the up event, such as its click, run
        // before the caller goes on.
        RunApp.runLooper(100);
    }

    private static void checkControls(Activity screen) {
        checkControls(screen.getClass().getSimpleName(), screen.getWindow().getDecorView());
    }

    /**
     * Faults are collected for every control instead of failing on the first, so one run reports
     * everything wrong on the screen.
     */
    private static void checkControls(String screen, View root) {
        List<String> faults = new ArrayList<>();
        // The decor view sits at the window's origin, so this rectangle is in the same coordinates
        // `getGlobalVisibleRect` returns.
        Rect window = new Rect(0, 0, root.getWidth(), root.getHeight());
        for (View v : controls(root, new ArrayList<>())) {
            Rect shown = new Rect();
            // A view whose visible part crosses the window's edge counts as off screen, because
            // `contains` needs the whole shown rectangle inside the window.
            boolean onScreen = v.getGlobalVisibleRect(shown) && window.contains(shown);
            // Zero size is tested first, because a 0 px view has no visible rectangle and would
            // otherwise be reported as lying off the screen.
            if (v.getWidth() == 0 || v.getHeight() == 0) {
                faults.add(name(v) + " is 0 px");
            } else if (!onScreen && !inScroller(v)) {
                faults.add(name(v) + " lies off the screen");
            } else if (onScreen && !related(reached(root, shown.centerX(), shown.centerY()), v)) {
                faults.add(name(v) + " is covered by " + name(reached(root, shown.centerX(), shown.centerY())));
            }
        }
        // The message names the screen, then the list of faults; the check passes only when that
        // list is empty.
        assertEquals(screen + ": " + faults, 0, faults.size());
    }

    /** Every shown view that takes a touch. */
    private static List<View> controls(View v, List<View> out) {
        // A view that is not visible hides its whole subtree, so INVISIBLE and GONE both stop the
        // recursion here.
        if (v.getVisibility() != View.VISIBLE) {
            return out;
        }
        // An `EditText` counts even when it is not clickable, because a touch gives it the focus.
        if (v.isClickable() || v instanceof EditText) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                controls(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }

    /** Whether a list or scroll holds the view, and shows, or lies in another such that does. */
    private static boolean inScroller(View v) {
        // Climbs until the parent is no longer a `View`, which is the case at the root of the
        // window.
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p instanceof ScrollView || p instanceof NestedScrollView || p instanceof HorizontalScrollView || p instanceof RecyclerView) {
                // Returns at the nearest scrolling parent. If that parent shows, the view can be
                // scrolled to; otherwise the recursion asks whether an outer scroller shows the
                // parent.
                return ((View) p).getGlobalVisibleRect(new Rect()) || inScroller((View) p);
            }
        }
        return false;
    }

    /** The view a touch at (x, y) goes to, as the views hand it down: the topmost child that holds it and takes touches. */
    private static View reached(View v, int x, int y) {
        Rect r = new Rect();
        // The global visible rectangle is clipped by the parents, so a child cannot claim a point
        // that its parent hides.
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(r) || !r.contains(x, y)) {
            return null;
        }
        if (v instanceof ViewGroup) {
            // Children are tried from last to first because later children are drawn on top, the
            // same order touch dispatch uses.
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View hit = reached(((ViewGroup) v).getChildAt(i), x, y);
                if (hit != null) {
                    return hit;
                }
            }
        }
        // A group with no hit child returns itself only if it takes touches. Otherwise it returns
        // null, so the caller goes on to the siblings below it.
        return v.isClickable() || v instanceof EditText ? v : null;
    }

    private static boolean related(View a, View b) {
        // A null hit, meaning nothing was reached, is never related, so the view is reported as
        // covered by "nothing".
        return a != null && (isWithin(a, b) || isWithin(b, a));
    }

    private static boolean isWithin(View v, View outer) {
        // The walk starts at v itself, so a view counts as within itself.
        for (Object p = v; p instanceof View; p = ((View) p).getParent()) {
            if (p == outer) {
                return true;
            }
        }
        return false;
    }

    private static String name(View v) {
        if (v == null) {
            return "nothing";
        }
        String id = "";
        try {
            // For a view without an id, or with an id outside the app's resources, the lookup
            // throws and the name stays as the bare class name.
            id = "/" + v.getResources().getResourceEntryName(v.getId());
        } catch (android.content.res.Resources.NotFoundException none) {
            // a view without an id of the app's resources
        }
        return v.getClass().getSimpleName() + id;
    }
}
