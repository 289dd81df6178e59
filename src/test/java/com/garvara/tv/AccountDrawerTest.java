/*
 * Robolectric tests that drive the app's screens against one backend started per class, from the
 * splash through login to the home screen's drawer, profile and subscription checks. The helpers
 * build each screen from the Intent the previous one launched, as RunApp.waitForNextScreen returns
 * it, so every test follows the real launch order. logIn returns only once the home's view model
 * holds the user. Tests that change an account register a fresh one with a unique address, so the
 * fixed accounts other tests log in with stay unchanged. Dialogs are found by a view id they
 * contain, not by their order.
 */
package com.garvara.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.api.ApiService;
import app.api.ApiServiceFactory;
import app.clicks.HomeFragment;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.base.BaseActivity;
import com.garvara.tv.ui.login.LoginActivity;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.profile.EditProfileActivity;
import com.garvara.tv.ui.settings.SettingsActivity;
import com.garvara.tv.ui.splash.SplashActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import utils.AppConstants;

/**
 * The account jobs and the home drawer against the backend stand-in: the app's access code, the
 * drawer's sign-out, profile and entries, the e-mail verification notice, a password change, the
 * avatar, the home's subscribe button and the subscription's expiry check on the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountDrawerTest {
    /**
     * Runs once before any test in the class, so all tests share one backend and whatever state
     * earlier tests left on it.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /** Launcher and splash; the stored settings may then be changed as the server's admin would. */
    private static LoginActivity start(String setting) throws Exception {
        // Uses the package's launcher Intent, so the splash starts exactly as a launcher would
        // start it.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Intent next = RunApp.waitForNextScreen(splash);
        // The setting is written after the splash has moved on but before LoginActivity is built,
        // so the login screen is the first to see the value 1. A null setting leaves the stored
        // settings as they are.
        if (setting != null) {
            splash.remoteConfig.editor.putInt(setting, 1).commit();
        }
        return Robolectric.buildActivity(LoginActivity.class, next).setup().get();
    }

    /**
     * Builds the login screen. It fills and submits the form unless the screen already finished,
     * then builds the home from whatever Intent the login launched and waits for its user.
     */
    private static BaseActivity logIn(String email, String password, String setting) throws Exception {
        LoginActivity login = start(setting);
        // a user still signed in is passed on to the home without the form
        if (!login.isFinishing()) {
            login.tilEmail.getEditText().setText(email);
            login.tilPassword.getEditText().setText(password);
            login.findViewById(R.id.btn_login).performClick();
        }
        Intent next = RunApp.waitForNextScreen(login);
        assertNotNull("the login is accepted", next);
        // The next Intent is always built as a BaseActivity, whatever class it names.
        BaseActivity home = Robolectric.buildActivity(BaseActivity.class, next).setup().get();
        // the home has the user from the server (its drawer, stored copy and checks follow from it)
        RunApp.waitUntil(() -> homeOf(home) != null && homeOf(home).mainViewModel.userData.getValue() != null);
        return home;
    }

    /**
     * Finds the home by its fragment tag. This returns null until the fragment is attached, which
     * is why logIn's wait checks for null first.
     */
    private static HomeFragment homeOf(BaseActivity home) {
        return (HomeFragment) home.getSupportFragmentManager().findFragmentByTag("HomeFragment");
    }

    /** A new account on the server (unverified, free), for the jobs that change it. */
    private static String register() {
        // System.nanoTime makes each address unique across tests and runs on the shared backend,
        // so a registration never meets an existing account.
        String email = "user" + System.nanoTime() + "@garvara.test";
        // blockingFirst waits for the server's reply and rethrows a failed registration here,
        // before any screen is built.
        ApiServiceFactory.create(ApiService.class).register("New User", email, "first-password-1").blockingFirst();
        return email;
    }

    /**
     * Returns the first dialog Robolectric has seen that is still showing and contains viewId, or
     * null. The isShowing check skips dialogs that were already dismissed.
     */
    private static Dialog shownWith(int viewId) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(viewId) != null) {
                return dialog;
            }
        }
        return null;
    }

    /**
     * Builds a screen from a plain explicit Intent with no extras and drives it through create,
     * start and resume.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    @Test
    public void wrongThenRightAccessCodeShowsTheLoginFormAndIsRemembered() throws Exception {
        LoginActivity login = start("force_password_access");
        assertEquals(View.VISIBLE, login.code_access_enable.getVisibility());
        assertEquals(View.GONE, login.formContainer.getVisibility());

        login.til_password_code.getEditText().setText("not-the-code");
        login.btnEnterPasswordAccess.performClick();
        // The loader hiding marks the server's answer to the wrong code; the visibilities are only
        // meaningful after it.
        RunApp.waitUntil(() -> login.loader.getVisibility() == View.GONE);
        assertEquals("the server answered", View.GONE, login.loader.getVisibility());
        assertEquals("a wrong code keeps the code form", View.VISIBLE, login.code_access_enable.getVisibility());
        assertEquals(View.GONE, login.formContainer.getVisibility());

        login.til_password_code.getEditText().setText("garvara-access");
        login.btnEnterPasswordAccess.performClick();
        RunApp.waitUntil(() -> login.formContainer.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, login.formContainer.getVisibility());
        assertEquals(View.GONE, login.code_access_enable.getVisibility());

        // A second start through the splash must show the login form directly, so the accepted
        // code has to be stored beyond the first LoginActivity instance.
        LoginActivity again = start("force_password_access");
        assertEquals("the next start remembers the code", View.GONE, again.code_access_enable.getVisibility());
        assertEquals(View.VISIBLE, again.formContainer.getVisibility());
    }

    @Test
    public void drawerSignOutClearsTheTokenAndTheNextStartAsksForLogin() throws Exception {
        BaseActivity home = logIn("ana@garvara.test", "ana-password-1", null);
        HomeFragment fragment = homeOf(home);
        assertNotNull(fragment.sessionManager.loadTokens().getAccessToken());

        fragment.drawerHeaderBinding.logoutButton.performClick();
        Intent next = RunApp.waitForNextScreen(home);
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertNull(fragment.sessionManager.loadTokens().getAccessToken());
        assertTrue("the signed-in home leaves the back stack", home.isFinishing());

        // The splash is rebuilt from the sign-out Intent. With no token, it must pass on to
        // LoginActivity rather than the home.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, next).setup().get();
        assertEquals(LoginActivity.class.getName(), RunApp.waitForNextScreen(splash).getComponent().getClassName());
    }

    @Test
    public void unverifiedUserSeesTheNoticeAndResendReachesTheServer() throws Exception {
        String email = register();
        // A freshly registered account is unverified, and the email_verify setting makes the home
        // show the verification dialog for it.
        BaseActivity home = logIn(email, "first-password-1", "email_verify");
        HomeFragment fragment = homeOf(home);
        assertEquals(email, fragment.profileBinding.emailText.getText().toString());
        assertEquals(home.getString(R.string.non_verified), fragment.profileBinding.verifiedText.getText().toString());

        Dialog notice = shownWith(R.id.resendTokenButton);
        assertNotNull("the verification notice shows", notice);
        View resend = notice.findViewById(R.id.resendTokenButton);
        resend.performClick();
        // The resend button hides once the server has sent the link. Waiting on its visibility
        // keeps the toast check from running too early.
        RunApp.waitUntil(() -> resend.getVisibility() != View.VISIBLE);
        assertEquals("the server sent the link", View.GONE, resend.getVisibility());
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(email));
    }

    @Test
    public void passwordChangeLetsTheNewPasswordInAndRefusesTheOld() throws Exception {
        String email = register();
        logIn(email, "first-password-1", null);
        EditProfileActivity profile = open(EditProfileActivity.class);
        // A filled name field shows the profile has loaded from the server, so the update below is
        // not made on an empty form.
        RunApp.waitUntil(() -> profile.editTextName.getText().length() > 0);
        profile.tilPassword.getEditText().setText("second-password-2");
        profile.findViewById(R.id.btn_update).performClick();
        assertNotNull("a saved profile restarts the app", RunApp.waitForNextScreen(profile));

        // These logins go straight to the API and bypass the screens, so they check what the
        // server actually stored.
        ApiService api = ApiServiceFactory.create(ApiService.class);
        assertNotNull(api.login(email, "second-password-2").blockingFirst().getAccessToken());
        try {
            api.login(email, "first-password-1").blockingFirst();
            // Reached only if the old password was accepted. The expected path is the
            // HttpException below, whose code must be 401.
            throw new AssertionError("the old password still logs in");
        } catch (retrofit2.adapter.rxjava2.HttpException refused) {
            assertEquals(401, refused.code());
        }
    }

    @Test
    public void uploadedAvatarShowsInTheDrawerAndTheProfile() throws Exception {
        logIn("ana@garvara.test", "ana-password-1", null);
        EditProfileActivity profile = open(EditProfileActivity.class);
        RunApp.waitUntil(() -> profile.editTextName.getText().length() > 0);
        profile.findViewById(R.id.btn_upload_avatar).performClick();
        // The upload button starts a picker for a result. The test answers that same Intent with a
        // file Uri instead of running a picker.
        Intent pick = Shadows.shadowOf(profile).getNextStartedActivityForResult().intent;
        File png = File.createTempFile("avatar", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A blank 8x8 ARGB bitmap compressed to PNG gives a small, valid image file to upload.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Shadows.shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        assertNotNull(RunApp.waitForNextScreen(profile));

        // A second login builds a fresh home, whose user carries the new avatar file name used to
        // form the URL.
        HomeFragment fragment = homeOf(logIn("ana@garvara.test", "ana-password-1", null));
        String url = AppConstants.BASE_URL + "avatars/image/" + fragment.mainViewModel.userData.getValue().getAvatar();
        try (InputStream served = new URL(url).openStream()) {
            // The served bytes must equal the uploaded file, so the server stored it unchanged.
            assertTrue("the server serves the uploaded file", java.util.Arrays.equals(Files.readAllBytes(png.toPath()), served.readAllBytes()));
        }
        // Glide keeps its request on the ImageView. The wait ends when a request exists and has
        // finished loading.
        RunApp.waitUntil(() -> new DrawableImageViewTarget(fragment.profileBinding.avatarImage).getRequest() != null
                && new DrawableImageViewTarget(fragment.profileBinding.avatarImage).getRequest().isComplete());
        Request drawer = new DrawableImageViewTarget(fragment.profileBinding.avatarImage).getRequest();
        // The request's text must name the avatar URL, so the drawer loaded the uploaded image
        // rather than a default.
        assertTrue(drawer.toString(), drawer.toString().contains(url) && drawer.isComplete());

        EditProfileActivity again = open(EditProfileActivity.class);
        // A resource id of -1 means the drawable was not created from a resource, so the profile
        // shows a loaded image rather than its default resource.
        RunApp.waitUntil(() -> again.userImaveAvatar.getDrawable() != null
                && Shadows.shadowOf(again.userImaveAvatar.getDrawable()).getCreatedFromResId() == -1);
        assertNotNull(again.userImaveAvatar.getDrawable());
        assertEquals(-1, Shadows.shadowOf(again.userImaveAvatar.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void drawerEntriesOfASignedInUserOpenWhatTheyName() throws Exception {
        BaseActivity home = logIn("ana@garvara.test", "ana-password-1", null);
        HomeFragment fragment = homeOf(home);
        assertEquals("Ana Souza", fragment.profileBinding.nameText.getText().toString());
        assertEquals(View.GONE, fragment.profileBinding.contentLayout.getVisibility());

        // Three different views lead to the profile editor. Each click's Intent is taken off
        // Robolectric's started-activity queue, so each assertion sees only its own click.
        View[] toProfile = {fragment.drawerHeaderBinding.profileLayout, fragment.drawerHeaderBinding.editProfileButton, fragment.profileBinding.infoLayout};
        for (View entry : toProfile) {
            entry.performClick();
            assertEquals(EditProfileActivity.class.getName(), Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        fragment.drawerHeaderBinding.settingsItem.performClick();
        assertEquals(SettingsActivity.class.getName(), Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        fragment.drawerHeaderBinding.historyItem.performClick();
        // The history entry shows a clear-history dialog instead of starting a screen.
        assertEquals("Limpar meu hist\u00f3rico", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textClear)).getText().toString());
        fragment.drawerHeaderBinding.downloadsItem.performClick();
        // Downloads and favourites replace the shown fragment in the same activity, so the checks
        // wait on the last fragment in the manager.
        RunApp.waitUntil(() -> shownFragment(home) instanceof downloads.DownloadsFragment);
        assertTrue(shownFragment(home) instanceof downloads.DownloadsFragment);
        fragment.drawerHeaderBinding.favoritesItem.performClick();
        RunApp.waitUntil(() -> shownFragment(home) instanceof favourites.BrowseFragment);
        assertTrue(shownFragment(home) instanceof favourites.BrowseFragment);

        // The free-plan row must lead to the same plans dialog as the home's subscribe button.
        fragment.profileBinding.freeLayout.performClick();
        assertPlansShown();
    }

    /**
     * Treats the last fragment in the manager's list as the one shown. An empty list throws
     * IndexOutOfBoundsException.
     */
    private static Fragment shownFragment(BaseActivity home) {
        java.util.List<Fragment> fragments = home.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }

    /**
     * Waits for a showing dialog that holds the plans list, then expects its adapter to hold
     * exactly 2 plans.
     */
    private static void assertPlansShown() throws InterruptedException {
        RunApp.waitUntil(() -> shownWith(R.id.recycler_view_plans) != null);
        Dialog plans = shownWith(R.id.recycler_view_plans);
        assertNotNull("the plans show", plans);
        RecyclerView list = plans.findViewById(R.id.recycler_view_plans);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void freeUserReachesThePlansFromTheHomeSubscribeButton() throws Exception {
        HomeFragment fragment = homeOf(logIn("ana@garvara.test", "ana-password-1", null));
        fragment.binding.subscribeButton.performClick();
        assertPlansShown();
    }

    @Test
    public void aboutLinkWithNoAppToOpenItLeavesTheHomeRunning() throws Exception {
        HomeFragment fragment = homeOf(logIn("ana@garvara.test", "ana-password-1", null));
        fragment.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_aboutus, 0);
        Dialog about = shownWith(R.id.app_url);
        assertNotNull("the about dialog shows", about);
        // checkActivities(true) makes startActivity throw when no activity resolves the Intent.
        // The click below therefore checks that the about link copes with no browser and leaves
        // the dialog open.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        about.findViewById(R.id.app_url).performClick();
        assertTrue(about.isShowing());
    }

    @Test
    public void suggestionFromTheDrawerReachesTheServer() throws Exception {
        HomeFragment fragment = homeOf(logIn("ana@garvara.test", "ana-password-1", null));
        fragment.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_suggestions, 0);
        // The suggestion dialog is found by its text field, then filled and sent; the dialog
        // closing marks the server's acceptance.
        Dialog form = shownWith(R.id.et_post);
        ((TextView) form.findViewById(R.id.et_post)).setText("More documentaries, please");
        form.findViewById(R.id.view_report).performClick();
        RunApp.waitUntil(() -> !form.isShowing());
        assertFalse(form.isShowing());
        assertEquals("Suggest success", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void endedPayPalPlanIsEndedInTheAppAndAPremiumTitleRefusesToPlay() throws Exception {
        BaseActivity home = logIn("elena@garvara.test", "elena-password-3", null);
        // This account's plan has ended on the server, so right after login the home shows the
        // ended toast and returns to the splash on its own.
        Intent next = RunApp.waitForNextScreen(home);
        assertEquals("You Subscription has ended !", ShadowToast.getTextOfLatestToast());
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(home.isFinishing());

        // the next start stores the ended user, and a premium title asks for a subscription
        BaseActivity again = logIn("elena@garvara.test", "elena-password-3", null);
        assertEquals(0, homeOf(again).userPrefs.loadUser().getPremium().intValue());
        Media premium = null;
        // Picks the first premium title in the server's latest-added list. If there is none,
        // premium stays null and the details screen gets no movie.
        for (Media media : ApiServiceFactory.create(ApiService.class).getMoviesLatestAdded("", 1).execute().body().getData()) {
            if (premium == null && media.getPremium() == 1) {
                premium = media;
            }
        }
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class,
                new Intent(again, MovieDetailsActivity.class).putExtra("movie", premium)).setup().get();
        // The click is made only after the details view model holds the media, so the play button
        // acts on a loaded title.
        RunApp.waitUntil(() -> details.viewModel.mediaLiveData.getValue() != null);
        details.binding.playButton.performClick();
        // No started activity means the player was never launched. The latest dialog is expected
        // to be the subscription prompt.
        assertNull("the player does not start", Shadows.shadowOf(details).getNextStartedActivity());
        androidx.appcompat.app.AlertDialog refusal = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(refusal.isShowing());
    }

    @Test
    public void stripeSubscriberWithoutAnActiveSubscriptionIsEndedOnTheHome() throws Exception {
        BaseActivity home = logIn("davi@garvara.test", "davi-password-4", null);
        Intent next = RunApp.waitForNextScreen(home);
        assertEquals("You Subscription has ended !", ShadowToast.getTextOfLatestToast());
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // The API is reached through the home's own view model, so the check goes through the
        // client the app itself used.
        ApiService api = homeOf(home).playbackViewModel.layoutConfig.apiService;
        assertEquals(0, api.getCurrentUser().blockingFirst().getPremium().intValue());
    }
}
