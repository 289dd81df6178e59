/*
 * Drives the signed-in user's profile, settings and payment screens under Robolectric against the
 * backend that TestBackend starts, and checks every effect where it lands: on the server through
 * the app's own ApiService, in shared preferences or in the history DAO. Each test first calls
 * logIn, which goes through splash and login with RunApp.signIn and then waits until the home
 * fragment's view model holds the user, so the screens opened next find the stored tokens and
 * settings. Screens are then built with open, and the main looper is advanced with the RunApp
 * helpers, because network answers arrive on background threads and reach the UI only when the
 * looper runs. payFor builds the intent a plan row would send, so the payment screens can be
 * tested without going through the plans dialog.
 */
package com.garvara.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.garvara.tv.RunApp.runLooper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import app.api.ApiService;
import app.api.ApiServiceFactory;
import com.garvara.tv.ui.base.BaseActivity;
import com.garvara.tv.ui.login.LoginActivity;
import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.model.plans.Plan;
import com.garvara.tv.ui.payment.Payment;
import com.garvara.tv.ui.payment.PaymentStripe;
import com.garvara.tv.ui.profile.EditProfileActivity;
import com.garvara.tv.ui.settings.SettingsActivity;
import com.garvara.tv.ui.splash.SplashActivity;
import java.io.File;
import java.nio.file.Files;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import user.UserProfile;

/**
 * The signed-in user's own screens against the backend stand-in: editing the profile (name and
 * avatar reach the server), the settings rows (a switch is stored, log out goes back to login) and
 * the subscription plans, whose card payment the Stripe stand-in refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileSettingsPaymentTest {
    /**
     * Runs once, before any test of the class, because every test here logs in over the network.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /**
     * The shared account for tests whose checks do not depend on which user is signed in.
     */
    private static void logIn() throws Exception {
        logIn("ana@garvara.test", "ana-password-1");
    }

    /** Starts the app (the splash stores the server's settings), logs in and lets the home screen store the user. */
    private static void logIn(String email, String password) throws Exception {
        // signIn returns null when the login opens no screen within its wait, so the assert fails
        // here rather than inside buildActivity.
        Intent next = RunApp.signIn(email, password);
        assertNotNull(next);
        // setup takes the activity through create, start and resume, which lets the home fragment
        // begin loading the user.
        BaseActivity home = Robolectric.buildActivity(BaseActivity.class, next).setup().get();
        // Polls for up to twenty seconds (400 steps of 50 ms) until the fragment exists and its
        // userData is set; the second half of the check only runs once the first is true, so the
        // cast never sees a null fragment.
        RunApp.waitUntil(() -> home.getSupportFragmentManager().findFragmentByTag("HomeFragment") != null
                && ((app.clicks.HomeFragment) home.getSupportFragmentManager().findFragmentByTag("HomeFragment")).mainViewModel.userData.getValue() != null);
    }

    /**
     * setup runs the activity up to resume before it is returned, so callers can read its views
     * and fields straight away.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /** The signed-in user as the server holds it, asked with the token the app stored. */
    private static UserProfile serverUser(SettingsActivity settings) {
        // blockingFirst waits on the test thread for the first answer; going through the settings
        // screen's repository means the request carries the token the app stored at login.
        return settings.purchaseViewModel.repository.apiService.getCurrentUser().blockingFirst();
    }

    @Test
    public void editProfileStoresTheNewNameOnTheServer() throws Exception {
        // a new account, so that the other classes' users keep their names in any order
        String email = "user" + System.nanoTime() + "@garvara.test";
        // Registers through a fresh ApiService rather than the register screen, and blockingFirst
        // waits until the account exists before logIn uses it.
        ApiServiceFactory.create(ApiService.class).register("New User", email, "first-password-1").blockingFirst();
        logIn(email, "first-password-1");
        EditProfileActivity profile = open(EditProfileActivity.class);
        // The name field is filled only after the profile has loaded from the server, so a
        // non-empty name marks that load as done.
        RunApp.waitUntil(() -> profile.editTextName.getText().length() > 0);
        assertEquals(email, profile.editTextEmail.getText().toString());

        // nanoTime makes the name differ from anything an earlier run saved, so the final equality
        // can only hold because of this save.
        String name = "Renamed " + System.nanoTime();
        profile.editTextName.setText(name);
        profile.findViewById(R.id.btn_update).performClick();
        // Saving leads to the splash, which the next assertions check, so waiting for the next
        // screen also waits for the save to finish.
        Intent next = RunApp.waitForNextScreen(profile);
        assertNotNull("a saved profile restarts the app", next);
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        ApiService api = profile.profileViewModel.repository.apiService;
        // Asks the server afresh instead of reading the field, so the check covers the request and
        // not just the UI.
        assertEquals(name, api.getCurrentUser().blockingFirst().getName());
    }

    @Test
    public void avatarPickedInTheProfileIsUploadedToTheServer() throws Exception {
        logIn();
        EditProfileActivity again = open(EditProfileActivity.class);
        RunApp.waitUntil(() -> again.editTextName.getText().length() > 0);
        ApiService api = again.profileViewModel.repository.apiService;
        // The shared account may already hold an avatar from an earlier run, so the test compares
        // against this value instead of a fixed one.
        String before = api.getCurrentUser().blockingFirst().getAvatar();
        again.findViewById(R.id.btn_upload_avatar).performClick();
        // The upload button starts a picker for a result; the shadow records that request instead
        // of launching anything.
        Intent pick = Shadows.shadowOf(again).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // A small temporary file is enough content for the picker's answer, which the app reads
        // from a file URI.
        File png = File.createTempFile("avatar", ".png");
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        // receiveResult answers the recorded request intent, so the activity's result handler sees
        // the same request it started, with the file as data.
        Shadows.shadowOf(again).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        assertNotNull("an uploaded avatar restarts the app", RunApp.waitForNextScreen(again));
        String after = api.getCurrentUser().blockingFirst().getAvatar();
        assertNotNull(after);
        assertFalse("the server holds the new avatar", after.equals(before));
    }

    @Test
    public void settingsSwitchIsStored() throws Exception {
        logIn();
        SettingsActivity settings = open(SettingsActivity.class);
        // Half a second of looper time lets the screen finish its start-up work before its switch
        // is read.
        runLooper(500);
        // The test flips whichever value is stored, so it passes from either start; for example,
        // false before means true in prefs and a visible wifiOn after the click.
        boolean before = settings.prefs.getBoolean("wifi_check", false);
        assertEquals(before, settings.binding.favoriteSwitch.isChecked());
        settings.binding.favoriteSwitch.performClick();
        assertEquals(!before, settings.prefs.getBoolean("wifi_check", false));
        // wifiOn is visible exactly when the stored value is true.
        assertEquals(!before, settings.binding.wifiOn.getVisibility() == View.VISIBLE);
        // the screen opened again shows the stored choice
        SettingsActivity again = open(SettingsActivity.class);
        // A new instance can only learn the choice from the preferences, which shows it was stored
        // and not merely held in the first screen's memory.
        assertEquals(!before, again.binding.favoriteSwitch.isChecked());
    }

    @Test
    public void logOutLeadsBackToLogin() throws Exception {
        logIn();
        SettingsActivity settings = open(SettingsActivity.class);
        runLooper(500);
        // Precondition: the login left an access token, so its absence later can only come from
        // logging out.
        assertNotNull(settings.sessionManager.loadTokens().getAccessToken());
        // This row logs out; the screen then finishes and starts the splash.
        settings.binding.panelLayoutTwo.performClick();
        Intent next = RunApp.waitForNextScreen(settings);
        assertNotNull(next);
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(settings.isFinishing());
        // The tokens are cleared once the splash intent has been started.
        assertNull(settings.sessionManager.loadTokens().getAccessToken());
        // A splash that finds no token moves on to the login screen, which completes the round
        // trip.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, next).setup().get();
        Intent login = RunApp.waitForNextScreen(splash);
        assertNotNull(login);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void clearHistoryRowEmptiesTheWatchHistory() throws Exception {
        logIn();
        SettingsActivity settings = open(SettingsActivity.class);
        runLooper(500);
        // Uses the settings screen's own DAO, so the test and the screen read and write the same
        // database.
        data.dao.HistoryDao history = settings.configViewModel.repository.historyDao;
        History watched = new History("1", "1", "", "Watched", "", "");
        watched.type = "0";
        // The insert runs on its own thread and join waits for it, so the row exists before it is
        // counted.
        Thread insert = new Thread(() -> history.insertHistory(watched));
        insert.start();
        insert.join();
        assertEquals(1, history.getAllHistory().blockingFirst().size());

        // The header row opens a confirmation dialog, and its bt_getcode button confirms the
        // clearing.
        settings.binding.headerLayout.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        confirm.findViewById(R.id.bt_getcode).performClick();
        // The deletion finishes asynchronously, so the looper runs until the history reads empty,
        // for at most twenty seconds.
        RunApp.waitUntil(() -> history.getAllHistory().blockingFirst().isEmpty());
        assertEquals("the history is emptied", 0, history.getAllHistory().blockingFirst().size());
    }

    @Test
    public void plansAreListedAndACardPaymentIsRefused() throws Exception {
        logIn();
        SettingsActivity settings = open(SettingsActivity.class);
        runLooper(500);
        // The first click opens the subscription panel, and its button asks the server for the
        // plans.
        settings.binding.leftLayout.performClick();
        settings.binding.subscriptionButton.performClick();
        // Waits for a dialog that holds the plans list, because a dialog shown earlier would
        // otherwise count as the latest.
        RunApp.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_plans) != null);
        Dialog plans = ShadowDialog.getLatestDialog();
        assertNotNull("the plans dialog opens", plans.findViewById(R.id.recycler_view_plans));
        RecyclerView list = plans.findViewById(R.id.recycler_view_plans);
        // The backend lists two plans.
        assertEquals(2, list.getAdapter().getItemCount());
        // A RecyclerView creates view holders only when it is laid out, so measuring and laying it
        // out at 1080 by 1920 binds the rows and gives position 0 a holder to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        // The plans dialog starts the payment from the settings activity, so that is the shadow
        // holding the intent.
        Intent pay = Shadows.shadowOf(settings).getNextStartedActivity();
        assertNotNull("choosing a plan opens the card payment", pay);
        assertEquals(PaymentStripe.class.getName(), pay.getComponent().getClassName());
        PaymentStripe stripe = Robolectric.buildActivity(PaymentStripe.class, pay).setup().get();
        // The card widget's first three children take the number, the expiry and the CVC, in that
        // order.
        ViewGroup card = (ViewGroup) stripe.cardInputWidget;
        ((EditText) card.getChildAt(0)).setText("4242424242424242");
        ((EditText) card.getChildAt(1)).setText("12/34");
        ((EditText) card.getChildAt(2)).setText("123");
        // The form is shown again once the payment request has failed, so its visibility marks
        // that the refusal came back.
        stripe.submitButton.performClick();
        RunApp.waitUntil(() -> stripe.formContainer.getVisibility() == View.VISIBLE);

        assertNull("the refused payment leads nowhere", Shadows.shadowOf(stripe).getNextStartedActivity());
        assertEquals(View.VISIBLE, stripe.formContainer.getVisibility());
        Dialog failed = ShadowDialog.getLatestDialog();
        assertTrue("the refusal is shown", failed instanceof androidx.appcompat.app.AlertDialog && failed.isShowing());
        UserProfile user = serverUser(settings);
        // Neither plan name is held as the user's pack, so the refused payment changed nothing on
        // the server.
        assertFalse("the server holds no plan for the user", "Monthly".equals(user.getPackName()) || "Yearly".equals(user.getPackName()));
    }
    /** The first plan the server lists, as the plans row hands it to a payment screen. */
    private static Intent payFor(Class<? extends Activity> screen, SettingsActivity settings) {
        // The plans are fetched with the token from the stored config, and the first one is put
        // under the "payment" extra that the payment screens read.
        Plan plan = settings.purchaseViewModel.repository.apiService.getPlans(settings.appSettings.loadConfig().getToken()).blockingFirst().getPlans().get(0);
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("payment", plan);
    }

    @Test
    public void anIncompleteCardLeavesTheFormToCorrect() throws Exception {
        logIn();
        SettingsActivity settings = open(SettingsActivity.class);
        PaymentStripe stripe = Robolectric.buildActivity(PaymentStripe.class, payFor(PaymentStripe.class, settings)).setup().get();
        ((EditText) ((ViewGroup) stripe.cardInputWidget).getChildAt(0)).setText("4242424242424242");
        // Only the card number is filled, so the form is incomplete.
        stripe.submitButton.performClick();
        // Checked straight after the click with no looper run in between: the form stays shown and
        // the loader hidden.
        assertEquals(View.VISIBLE, stripe.formContainer.getVisibility());
        assertEquals(View.GONE, stripe.loader.getVisibility());
    }

    @Test
    public void generalPaymentScreenRefusesTheCard() throws Exception {
        logIn();
        SettingsActivity settings = open(SettingsActivity.class);
        Payment payment = Robolectric.buildActivity(Payment.class, payFor(Payment.class, settings)).setup().get();
        ViewGroup card = (ViewGroup) payment.cardInputWidget;
        ((EditText) card.getChildAt(0)).setText("4242424242424242");
        ((EditText) card.getChildAt(1)).setText("12/34");
        ((EditText) card.getChildAt(2)).setText("123");
        // Submits the card on the general payment screen, whose button field is named
        // sumbitSubscribe.
        payment.sumbitSubscribe.performClick();
        RunApp.waitUntil(() -> payment.formContainer.getVisibility() == View.VISIBLE);

        assertNull("the refused payment leads nowhere", Shadows.shadowOf(payment).getNextStartedActivity());
        assertEquals(View.VISIBLE, payment.formContainer.getVisibility());
        assertEquals(View.GONE, payment.loader.getVisibility());
        Dialog failed = ShadowDialog.getLatestDialog();
        assertTrue("the refusal is shown", failed instanceof androidx.appcompat.app.AlertDialog && failed.isShowing());
        // The shared account holds no pack at all after the refused card.
        assertNull(serverUser(settings).getPackName());
    }
}
