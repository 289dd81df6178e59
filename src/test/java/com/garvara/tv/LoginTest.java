/*
 * Exercises the login screen under Robolectric against TestBackend. Correct credentials are
 * checked through three results: the error dialog, the intent started next and the access token
 * kept in tokenPrefs. The Google buttons are checked by driving Google's sign-in activity to its
 * cancel result and feeding that result back to the login screen. The Facebook button is checked
 * to start nothing and store no token.
 */
package com.garvara.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import com.garvara.tv.ui.base.BaseActivity;
import com.garvara.tv.ui.login.LoginActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Log in: the login screen refuses a wrong password, then a right one stores a token and opens the home screen;
 * cancelled Google and Facebook sign-ins leave the screen as it was, with nobody signed in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void wrongPasswordIsRefusedRightOneOpensHome() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Each test starts with no access token, so the token checked below can only come from a
        // successful login.
        assertNull(login.tokenPrefs.loadTokens().getAccessToken());

        type(login, R.id.til_email, "ana@garvara.test");
        type(login, R.id.til_password, "not-her-password");
        login.findViewById(R.id.btn_login).performClick();
        // The refusal arrives asynchronously, so the test waits until any dialog exists before
        // reading it.
        RunApp.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog error = ShadowDialog.getLatestDialog();
        assertNotNull("the refusal shows an error dialog", error);
        TextView message = error.findViewById(android.R.id.message);
        assertEquals(login.getString(R.string.error), message.getText().toString());
        // After a refusal the form stays visible, nothing is started and no token is written, so
        // the user can simply type again.
        assertEquals(View.VISIBLE, login.formContainer.getVisibility());
        assertNull(org.robolectric.Shadows.shadowOf(login).getNextStartedActivity());
        assertNull(login.tokenPrefs.loadTokens().getAccessToken());
        error.dismiss();

        type(login, R.id.til_password, "ana-password-1");
        login.findViewById(R.id.btn_login).performClick();
        // The second attempt uses the same screen after dismissing the error, showing that a
        // refusal leaves the screen usable.
        android.content.Intent next = RunApp.waitForNextScreen(login);
        assertNotNull("a right password opens the next screen", next);
        assertEquals(BaseActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertNotNull(login.tokenPrefs.loadTokens().getAccessToken());

        // The screen the login opens comes up with its home page.
        BaseActivity home = Robolectric.buildActivity(BaseActivity.class, next).setup().get();
        // The home fragment is attached and inflated asynchronously, so the test waits for both
        // the right type and a non-null view.
        RunApp.waitUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof app.clicks.HomeFragment
                && home.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView() != null);
        androidx.fragment.app.Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(shown instanceof app.clicks.HomeFragment);
        assertNotNull(shown.getView());
    }

    @Test
    public void cancelledGoogleAndFacebookSignInsLeaveNobodySignedIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Both the layout's btn_google and the mSignGoogleButton field must start the same Google
        // sign-in, and each pass checks the full cancel path.
        for (View google : new View[] {login.findViewById(R.id.btn_google), login.mSignGoogleButton}) {
            google.performClick();
            org.robolectric.shadows.ShadowActivity.IntentForResult signIn =
                    org.robolectric.Shadows.shadowOf(login).getNextStartedActivityForResult();
            assertNotNull("the button opens Google's sign-in", signIn);
            // Request code 9002 is the one the login screen passes when starting Google's sign-in,
            // and it is expected back with the result.
            assertEquals(9002, signIn.requestCode);
            // Reading the plain started-activity queue as well consumes the intent there too, so
            // the second pass sees only its own launch.
            assertEquals(signIn.intent, org.robolectric.Shadows.shadowOf(login).getNextStartedActivity());
            // Google's sign-in screen answers that the user cancelled.
            android.app.Activity hub = Robolectric.buildActivity(
                    com.google.android.gms.auth.api.signin.internal.SignInHubActivity.class, signIn.intent).setup().get();
            // Under Robolectric, Google's sign-in activity finishes as soon as it is created, and
            // it reports RESULT_CANCELED.
            assertTrue(hub.isFinishing());
            org.robolectric.shadows.ShadowActivity answer = org.robolectric.Shadows.shadowOf(hub);
            assertEquals(android.app.Activity.RESULT_CANCELED, answer.getResultCode());
            // The cancel result goes back to the login screen as a real result would, and idling
            // the main looper then runs its handling.
            org.robolectric.Shadows.shadowOf(login).receiveResult(signIn.intent, answer.getResultCode(), answer.getResultIntent());
            ShadowLooper.idleMainLooper();
            assertEquals(View.VISIBLE, login.formContainer.getVisibility());
            assertEquals(View.GONE, login.loader.getVisibility());
        }

        // Facebook's button reaches the Facebook login button, whose stand-in signs nobody in.
        login.findViewById(R.id.btn_facebook).performClick();
        ShadowLooper.idleMainLooper();
        // Facebook's button starts no activity and does not finish the screen, so the form stays
        // visible and no token appears.
        assertNull(org.robolectric.Shadows.shadowOf(login).getNextStartedActivity());
        assertTrue(!login.isFinishing());
        assertEquals(View.VISIBLE, login.formContainer.getVisibility());
        assertNull(login.tokenPrefs.loadTokens().getAccessToken());
    }

    /**
     * Fills a TextInputLayout's inner EditText, which the login screen reads on submit.
     */
    private static void type(LoginActivity activity, int layoutId, String text) {
        com.google.android.material.textfield.TextInputLayout layout = activity.findViewById(layoutId);
        layout.getEditText().setText(text);
    }
}
