/*
 * Starts the app from the launch intent the package manager gives for its package, and checks what
 * the splash screen does with the test backend's settings. It opens login when sign-in is forced,
 * stops with no next screen when the stored preferences mark the account blocked, and stores the
 * server's settings without the secret payment key. Each test builds the splash from that intent
 * and runs the main looper until it moves on.
 */
package com.garvara.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import org.robolectric.RuntimeEnvironment;
import com.garvara.tv.ui.login.LoginActivity;
import com.garvara.tv.ui.splash.SplashActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The start: the manifest's launcher, through the Application class, leads to the next screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void splashAppliesTheServersSettingsAndOpensLogin() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Robolectric creates the application class named in the manifest, so this confirms that
        // class is the app's own.
        assertTrue(app instanceof EasyPlexApp);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // the stand-in's settings record has force_login 1: the splash leaves for the login screen
        Intent next = RunApp.waitForNextScreen(splash);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aBlockedAccountStopsAtTheSplash() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // commit() writes the flag synchronously, before the splash is created, so it is already
        // set when the splash starts.
        app.getSharedPreferences("Preferences", 0).edit().putInt("blocked", 1).commit();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // This is a fixed run of the looper rather than a poll, because success here is the
        // absence of a started screen and there is no event to wait for.
        RunApp.runLooper(3000);
        assertTrue(splash.isFinishing());
        assertNull("no screen opens for a blocked account", Shadows.shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void splashKeepsNoStripeSecretKey() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        RunApp.waitForNextScreen(Robolectric.buildActivity(SplashActivity.class, launch).setup().get());
        // The publishable key is checked first to prove the settings were written at all, so the
        // missing secret key below means it was left out, not that nothing was stored yet.
        assertTrue("the settings are stored", app.getSharedPreferences("Preferences", 0).contains("stripe_publishable_key"));
        assertFalse(app.getSharedPreferences("Preferences", 0).contains("stripe_secret_key"));
    }
}
