/*
 * Drives two paid paths against the backend that TestBackend starts once for the class, and checks
 * that each ends in the app's own error handling. A featured card's ad unlock with no ad available
 * shows the error dialog. A refused card payment brings back the payment form with an error. Both
 * tests pass through the launcher intent and SplashActivity first, because the splash stores the
 * server's settings in the "Preferences" shared preferences that later screens read. Dialog checks
 * read ShadowDialog.getLatestDialog(), so they depend on the error dialog being the last one
 * shown.
 */
package com.garvara.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import android.app.Activity;
import app.ui.dialogs.FeaturedCarouselAdapter;
import com.garvara.tv.data.local.entity.Media;
import storage.ConfigPrefs;

import androidx.appcompat.widget.a_2;

import com.garvara.tv.data.model.plans.Plan;
import com.garvara.tv.ui.payment.PaymentStripe;
import com.garvara.tv.ui.splash.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import storage.UserPrefs;
import user.UserProfile;

/**
 * The stand-in SDKs answer no fill and unpaid: the app's own fallbacks run and nothing is granted.
 */
@RunWith(RobolectricTestRunner.class)
public class StandInFallbackTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        // Runs once before any test in this class, so the backend is up before the splash asks it
        // for settings.
        TestBackend.start();
    }

    /** The splash stores the server's settings (the Stripe key among them), as at every start. */
    private static void startApp() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Taken from the package manager's launcher intent, so the splash is reached the way a
        // device start reaches it rather than by naming the class.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Blocks until the splash starts its next screen. Only the stored settings matter here, so
        // the returned intent is dropped.
        RunApp.waitForNextScreen(Robolectric.buildActivity(SplashActivity.class, launch).setup().get());
    }

    @Test
    public void rewardedAdWithNoFillShowsTheAppsErrorDialog() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Intent next = RunApp.waitForNextScreen(Robolectric.buildActivity(SplashActivity.class, launch).setup().get());
        // Builds whichever activity class the splash's intent names, looked up by name, so the
        // adapter gets a real Activity to show its dialog on.
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();

        // A featured card as the home screen binds it; "watch an ad to unlock" loads an AdMob rewarded ad.
        FeaturedCarouselAdapter adapter = new FeaturedCarouselAdapter();
        // The adapter's fields are set by hand: the screen as context, and configPrefs over the
        // same "Preferences" file the splash filled. syncStores() is called only after both are
        // assigned.
        adapter.context = screen;
        adapter.configPrefs = new ConfigPrefs(app.getSharedPreferences("Preferences", 0));
        adapter.syncStores();
        // The parent is a bare FrameLayout on the screen and the view type is 0. The holder is
        // then routed with an empty Media of type "movie".
        FeaturedCarouselAdapter.AdDismissIdHolder card = adapter.onCreateViewHolder(new FrameLayout(screen), 0);
        FeaturedCarouselAdapter.AdDismissIdHolder.routeMedia(card, new Media(), "movie");
        // The dialog appears only after the ad load has failed, so the test waits for any dialog
        // before asserting on it.
        RunApp.waitUntil(() -> ShadowDialog.getLatestDialog() != null);

        // No fill: the app's own error dialog instead of the title, and no screen opened.
        Dialog error = ShadowDialog.getLatestDialog();
        assertNotNull(error);
        assertTrue(error.isShowing());
        // The message is compared with R.string.error resolved through the screen, so the check
        // follows the app's own string resources.
        assertEquals(screen.getString(R.string.error), ((TextView) error.findViewById(android.R.id.message)).getText().toString());
        // No started activity shows that the title was not opened after the failed load.
        assertNull(Shadows.shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void refusedCardBringsTheFormBackAndGrantsNothing() throws Exception {
        // Runs the splash first so the server's settings, the Stripe key among them, are stored
        // before PaymentStripe is built.
        startApp();
        // Ana, a free user, is signed in.
        UserPrefs userPrefs = new UserPrefs(RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0));
        UserProfile ana = new UserProfile();
        ana.setUserId(1);
        ana.setName("Ana Souza");
        ana.setEmail("ana@garvara.test");
        ana.setPremium(0);
        ana.setBlocked(0);
        ana.setManualPremium(0);
        // A free user whose premium, blocked and manualPremium are all 0, saved into the same
        // "Preferences" file the app reads.
        userPrefs.saveUser(ana);

        // The plans row opens the Stripe screen with the chosen plan (DialogActionListener case 9).
        Plan plan = new Plan();
        plan.id = 1;
        plan.name = "Monthly";
        plan.price = "4.99";
        plan.duration = "30";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentStripe.class);
        // The Plan travels in the "payment" extra. Submit must already be enabled before any card
        // is typed.
        intent.putExtra("payment", plan);
        PaymentStripe screen = Robolectric.buildActivity(PaymentStripe.class, intent).setup().get();
        assertTrue(screen.submitButton.isEnabled());

        // A valid test card, then pay.
        ((EditText) screen.cardInputWidget.getChildAt(0)).setText("4242424242424242");
        ((EditText) screen.cardInputWidget.getChildAt(1)).setText("12/34");
        ((EditText) screen.cardInputWidget.getChildAt(2)).setText("123");
        screen.submitButton.performClick();
        // Right after the click the form is GONE while the payment runs. The test then waits until
        // it is VISIBLE again, which is the refusal path.
        assertEquals(View.GONE, screen.formContainer.getVisibility());
        RunApp.waitUntil(() -> screen.formContainer.getVisibility() == View.VISIBLE);

        // Stripe refused: the form is back with the payment error, and Ana is still not premium.
        assertEquals(View.VISIBLE, screen.formContainer.getVisibility());
        // The loader being GONE again confirms the request finished rather than still running.
        assertEquals(View.GONE, screen.loader.getVisibility());
        Dialog error = ShadowDialog.getLatestDialog();
        assertNotNull(error);
        assertTrue(error.isShowing());
        assertEquals("O pagamento não foi concluído.", ((TextView) error.findViewById(android.R.id.message)).getText().toString());
        // a_2.c still gives 0 for the saved free user, and no activity was started from the
        // payment screen.
        assertEquals(0, a_2.c(userPrefs));
        assertNull(Shadows.shadowOf(screen).getNextStartedActivity());
    }
}
