/*
 * Holds the entry point that runs the app from its launcher, plus the looper helpers every test
 * class uses to wait for asynchronous work. main runs Session.run through JUnitCore so that
 * RobolectricTestRunner prepares the Android environment; the session starts the backend, follows
 * up to four screens with waitForNextScreen, prints the last screen's visible view tree with dump
 * and can save a bitmap of it. Every wait sleeps 50 ms of real time and then advances the main
 * looper by 50 ms of app time, so replies computed on background threads keep pace with the app's
 * timers. All the waits end quietly when time runs out: they return null or just return, and
 * callers assert afterwards.
 */
package com.garvara.tv;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: brings up the backend stand-in, then launches the app from its manifest's launcher
 * under Robolectric (its host here), follows the screens it passes through and prints what the last
 * one shows. Outside `mvn test`:
 *   mvn -q test-compile exec:exec@run-app [-Dscreenshot=/tmp/app.png]
 * With a screenshot path it switches to native graphics (x86_64 only) and saves a PNG.
 */
public final class RunApp {
    public static void main(String[] args) {
        // An empty value is cleared so that getProperty returns null below and no screenshot is
        // taken; any other value switches to native graphics, which drawing into a bitmap needs.
        if (System.getProperty("screenshot", "").isEmpty()) System.clearProperty("screenshot");
        else System.setProperty("robolectric.graphicsMode", "NATIVE");
        // Request.method runs only Session.run, under the runner named by its RunWith annotation.
        Result r = new JUnitCore().run(Request.method(Session.class, "run"));
        r.getFailures().forEach(f -> f.getException().printStackTrace());
        // The exit code is 0 only when the session passed.
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Session {
        @Test
        public void run() throws Exception {
            TestBackend.start();
            System.out.println("backend: " + System.getProperty("garvara.base_url"));
            android.content.Context app = RuntimeEnvironment.getApplication();
            Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity last = null;
            // At most four screens are followed; the loop also stops when a screen starts nothing
            // within its wait.
            for (int screen = 0; next != null && screen < 4; screen++) {
                // asSubclass throws when the launched class is not an Activity.
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                System.out.println("screen: " + cls.getSimpleName());
                last = Robolectric.buildActivity(cls, next).setup().get();
                next = waitForNextScreen(last);
            }
            View root = last.getWindow().getDecorView();
            dump(root, 0);
            String png = System.getProperty("screenshot");
            if (png != null) {
                // The bitmap takes the decor view's laid-out size.
                Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(b));
                try (OutputStream o = new FileOutputStream(png)) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
                System.out.println("screenshot: " + png + " " + root.getWidth() + "x" + root.getHeight());
            }
        }
    }

    /**
     * Runs the main looper for up to twenty seconds, app time keeping pace with real time so that the
     * app's background requests answer before its timers fire, and returns the next screen's intent.
     */
    static Intent waitForNextScreen(Activity activity) throws InterruptedException {
        // The splash moves on after two seconds of app time, with or without the server's settings:
        // on a slow machine app time waits (up to 30 s) until they have come and been stored.
        for (int i = 0; i < 600 && activity instanceof com.garvara.tv.ui.splash.SplashActivity
                && ((com.garvara.tv.ui.splash.SplashActivity) activity).viewModel.popularMovies.getValue() == null; i++) {
            // This first loop advances no app time: idleMainLooper without a duration runs only
            // tasks already due, so the splash's two-second timer cannot fire while the settings
            // are fetched (up to 600 × 50 ms = 30 s).
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // Up to 400 steps of 50 ms, twenty seconds of both real and app time.
        for (int i = 0; i < 400; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
            // getNextStartedActivity removes the intent from the shadow's queue, so intents with
            // no component, such as a picker, are consumed and skipped here.
            if (started != null && started.getComponent() != null) return started;
        }
        return null;
    }

    /** Runs the main looper for the given time, app time keeping pace with real time. */
    static void runLooper(int millis) throws InterruptedException {
        // Integer division: 500 gives ten steps, 120 gives two (100 ms), and anything below 50
        // runs nothing.
        for (int i = 0; i < millis / 50; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
    }

    /** Runs the main looper until the activity starts something (any intent, a screen or not), for up to fifteen seconds. */
    static Intent nextStarted(Activity activity) throws InterruptedException {
        // Checks before advancing, so an intent already started returns without running the
        // looper; unlike waitForNextScreen it also returns intents without a component; 300 steps
        // of 50 ms give fifteen seconds.
        for (int i = 0; i < 300; i++) {
            Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            runLooper(50);
        }
        return null;
    }

    /** Launcher, splash, the login form filled and sent: returns the screen the login opens. */
    static Intent signIn(String email, String password) throws InterruptedException {
        android.content.Context app = RuntimeEnvironment.getApplication();
        // The splash is built from the launcher intent, as a real start would be, so it takes the
        // same route to login.
        Activity splash = Robolectric.buildActivity(com.garvara.tv.ui.splash.SplashActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        Activity login = Robolectric.buildActivity(com.garvara.tv.ui.login.LoginActivity.class, waitForNextScreen(splash)).setup().get();
        ((com.google.android.material.textfield.TextInputLayout) login.findViewById(R.id.til_email)).getEditText().setText(email);
        ((com.google.android.material.textfield.TextInputLayout) login.findViewById(R.id.til_password)).getEditText().setText(password);
        login.findViewById(R.id.btn_login).performClick();
        // Returns null when the login starts nothing within twenty seconds.
        return waitForNextScreen(login);
    }

    /** Runs the main looper as waitForNextScreen does until the condition holds, for up to twenty seconds. */
    static void waitUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // The condition is tested before every step, so a condition already true runs no looper
        // time at all.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
    }

    static void dump(View v, int depth) {
        // Views that are not visible are skipped along with their whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        // Each level of depth indents the line by two spaces.
        System.out.println("  ".repeat(depth) + v.getClass().getSimpleName() + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1);
        }
    }
}
