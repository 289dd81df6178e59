/*
 * Runs the start-up screens in the order a user meets them: the launcher intent opens the splash,
 * the splash's next intent must be the login, and a successful login leads to the home activity.
 * Each step builds the next activity from the intent the previous one started, so data moves as it
 * does between real screens. Between the splash and the login, a test can override a stored
 * setting through the splash's remoteConfig editor, so the login reads the new value. State
 * written by one run, such as the signed-in user or the access code, carries into the next run
 * within the same test.
 */
package com.garvara.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import adapter.CastAdapter;
import app.clicks.HomeFragment;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.base.BaseActivity;
import com.garvara.tv.ui.login.LoginActivity;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.splash.SplashActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * A session across starts, against the backend stand-in: a signed-in user's restart, the access
 * code kept over a sign-out, and the movie screen's cast fetched as remote credits.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionStartTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        // Runs once before any test, so every splash and login below talks to a running backend.
        TestBackend.start();
    }

    /** The launcher's splash and the login screen it opens (force_login is 1). */
    private static SplashActivity splash(Intent intent) {
        // Takes the splash through resume, and the screen it starts next is queued for
        // waitForNextScreen.
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    private static Intent launcher() {
        // Resolves the launcher activity declared in the app's manifest, which is how a cold start
        // begins.
        return RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    private static LoginActivity loginAfter(SplashActivity splash, String setting, String value) throws Exception {
        Intent next = RunApp.waitForNextScreen(splash);
        // Every path through these tests expects the splash to continue to the login screen, never
        // straight to the home.
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        if (setting != null) {
            // The override is written after the splash has stored its settings and before the
            // login is built. commit() writes at once, so the login's setup() reads the new value.
            splash.remoteConfig.editor.putString(setting, value).commit();
        }
        return Robolectric.buildActivity(LoginActivity.class, next).setup().get();
    }

    private static BaseActivity logIn(LoginActivity login) throws Exception {
        login.tilEmail.getEditText().setText("ana@garvara.test");
        login.tilPassword.getEditText().setText("ana-password-1");
        // The fields are filled first because the login button reads them when clicked.
        login.findViewById(R.id.btn_login).performClick();
        Intent next = RunApp.waitForNextScreen(login);
        assertNotNull("the login is accepted", next);
        return home(next);
    }

    /** The home, once it has the signed-in user from the server. */
    private static BaseActivity home(Intent next) throws Exception {
        BaseActivity home = Robolectric.buildActivity(BaseActivity.class, next).setup().get();
        // The fragment check comes first, so the cast to HomeFragment and the userData read never
        // run on a missing fragment.
        RunApp.waitUntil(() -> home.getSupportFragmentManager().findFragmentByTag("HomeFragment") != null
                && ((HomeFragment) home.getSupportFragmentManager().findFragmentByTag("HomeFragment")).mainViewModel.userData.getValue() != null);
        return home;
    }

    @Test
    public void signedInRestartReachesTheHome() throws Exception {
        // The first run signs in and stores the session. The second run starts again from the
        // launcher, where a signed-in user should skip the form.
        logIn(loginAfter(splash(launcher()), null, null));
        LoginActivity again = loginAfter(splash(launcher()), null, null);
        // No wait is needed because the login screen started the home during its own setup.
        Intent next = Shadows.shadowOf(again).getNextStartedActivity();
        assertNotNull("a signed-in user passes the login screen", next);
        assertEquals(BaseActivity.class.getName(), next.getComponent().getClassName());
        BaseActivity home = home(next);
        HomeFragment fragment = (HomeFragment) home.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        assertEquals("ana@garvara.test", fragment.profileBinding.emailText.getText().toString());
    }

    @Test
    public void signOutKeepsTheAccessCode() throws Exception {
        SplashActivity first = splash(launcher());
        RunApp.waitForNextScreen(first);
        // Turns the access-code gate on before the login is built, so the login first asks for the
        // code.
        first.remoteConfig.editor.putInt("force_password_access", 1).commit();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent(first, LoginActivity.class)).setup().get();
        login.til_password_code.getEditText().setText("garvara-access");
        login.btnEnterPasswordAccess.performClick();
        // Entering the right code reveals the sign-in form, and logIn needs that form visible to
        // fill it.
        RunApp.waitUntil(() -> login.formContainer.getVisibility() == View.VISIBLE);
        BaseActivity home = logIn(login);
        ((HomeFragment) home.getSupportFragmentManager().findFragmentByTag("HomeFragment")).drawerHeaderBinding.logoutButton.performClick();
        // Logging out from the drawer header must lead back to the splash.
        Intent next = RunApp.waitForNextScreen(home);
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());

        SplashActivity after = splash(next);
        Intent loginIntent = RunApp.waitForNextScreen(after);
        // The flag is set again after this splash run, so the gate is on no matter what the splash
        // stored. The check is that the code kept from before still skips the gate.
        after.remoteConfig.editor.putInt("force_password_access", 1).commit();
        LoginActivity out = Robolectric.buildActivity(LoginActivity.class, loginIntent).setup().get();
        assertFalse("signed out, the login screen stays", out.isFinishing());
        assertEquals("the code is not asked again", View.GONE, out.code_access_enable.getVisibility());
        assertEquals(View.VISIBLE, out.formContainer.getVisibility());
    }

    @Test
    public void movieCastFromTheRemoteCredits() throws Exception {
        // Sets the cast option to "IMDB" before login, which the test expects to make the movie
        // screen fetch remote credits.
        BaseActivity home = logIn(loginAfter(splash(launcher()), "default_cast_option", "IMDB"));
        HomeFragment fragment = (HomeFragment) home.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        RecyclerView row = fragment.binding.latestMoviesRecycler;
        RunApp.waitUntil(() -> row.getAdapter() != null && row.getAdapter().getItemCount() > 0);
        // An exact width and an at-most height give the row a size, so the layout binds the first
        // card that the click below needs.
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        row.layout(0, 0, 1080, 4000);
        ((app.ui.media2.MediaDetailAdapter.MediaDetailViewHolder) row.findViewHolderForAdapterPosition(0)).binding.rootLayout.performClick();
        // The card click starts the movie screen, which is built from that intent.
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class, RunApp.waitForNextScreen(home)).setup().get();
        RecyclerView cast = details.binding.castRecyclerView;
        RunApp.waitUntil(() -> cast.getAdapter() != null && cast.getAdapter().getItemCount() > 0);
        Media movie = details.viewModel.mediaLiveData.getValue();
        CastAdapter adapter = (CastAdapter) cast.getAdapter();
        assertNotNull("the credits arrived", details.viewModel.castCredits.getValue());
        // Remote credits give a non-clickable adapter, unlike the local cast list.
        assertFalse("remote credits are not the local, tappable cast", adapter.clickable);
        // The adapter's list is compared with the cast the loaded movie carries, both by size and
        // by the first name.
        assertEquals(movie.getCast().size(), adapter.getItemCount());
        assertEquals(movie.getCast().get(0).getName(), adapter.castList.get(0).getName());
    }
}
