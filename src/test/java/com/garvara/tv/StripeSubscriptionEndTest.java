/*
 * Checks what SettingsActivity does when opened right after sign-in by a user whose Stripe plan
 * has lapsed. It must ask once about the Stripe subscription, end it once and show the account
 * without the plan. Observers on the purchase view model's LiveData count each answer. The
 * server's own user record is read back to confirm premium is 0.
 */
package com.garvara.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static com.garvara.tv.RunApp.runLooper;

import android.content.Intent;
import android.view.View;
import com.garvara.tv.ui.settings.SettingsActivity;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * A premium user who paid with Stripe opens the settings after the plan lapsed: the screen asks
 * whether the Stripe subscription is still active (once), ends it on the server (once), says so and
 * shows the account without the plan.
 */
@RunWith(RobolectricTestRunner.class)
public class StripeSubscriptionEndTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void lapsedStripePlanEndsWhenSettingsOpen() throws Exception {
        Intent next = RunApp.signIn("fabio@garvara.test", "fabio-password-5");
        assertNotNull(next);
        // Settings straight after the login: the home's own expiry check would end the plan first

        // counted from the screen's creation, before its answers are handed to the main thread
        ActivityController<SettingsActivity> screen = Robolectric.buildActivity(SettingsActivity.class, new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)).create();
        SettingsActivity settings = screen.get();
        AtomicInteger checks = new AtomicInteger();
        AtomicInteger ends = new AtomicInteger();
        // observeForever needs no lifecycle owner, so every value set on stripeSubscription or
        // subscriptionStatus bumps its counter.
        settings.purchaseViewModel.stripeSubscription.observeForever(v -> checks.incrementAndGet());
        settings.purchaseViewModel.subscriptionStatus.observeForever(v -> ends.incrementAndGet());
        screen.start().resume().visible();
        // Waits for any toast, then checks that it is the end-of-subscription message.
        RunApp.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("You Subscription has ended !", ShadowToast.getTextOfLatestToast());
        // Reads the user straight from the server through the repository's apiService, blocking
        // for the first value.
        assertEquals(0, settings.purchaseViewModel.repository.apiService.getCurrentUser().blockingFirst().getPremium().intValue());
        // The extra looper time lets any repeated request show up before the counts are checked.
        runLooper(1000);
        // the Stripe check and the end each run once, and the screen shows the ended plan
        assertEquals(1, checks.get());
        assertEquals(1, ends.get());
        assertEquals(View.GONE, settings.binding.userPlan.getVisibility());
        assertEquals(0, settings.trialManager.loadUser().getPremium().intValue());
    }
}
