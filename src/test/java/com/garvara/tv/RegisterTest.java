/*
 * Registers a new user through RegisterActivity under Robolectric against the backend, checking
 * that the app stores a token, finishes and opens the welcome screen, that the new account can log
 * in, and that a second registration with the same email shows an error. Everything happens in a
 * single test because the refused second registration depends on the first having succeeded
 * earlier in it.
 */
package com.garvara.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.garvara.tv.ui.register.RegisterActivity;
import com.garvara.tv.ui.register.RegistrationSucess;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** Register: a new user gets an account and the welcome screen, and can log in; the same email again is refused. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    private static final String EMAIL = "carla@garvara.test";
    private static final String PASSWORD = "ca-pw1";

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void newUserRegistersAndCanLogInSameEmailIsRefused() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // No token before registering, so the token checked later can only come from this
        // registration.
        assertNull(register.tokenPrefs.loadTokens().getAccessToken());
        fill(register, "Carla Reis", EMAIL, PASSWORD);
        // The button sends the form; waitForNextScreen then runs the looper until the answer has
        // started the next screen.
        register.findViewById(R.id.btn_register).performClick();
        Intent next = RunApp.waitForNextScreen(register);
        assertNotNull("the registration opens the next screen", next);
        assertEquals(RegistrationSucess.class.getName(), next.getComponent().getClassName());
        assertTrue(register.isFinishing());
        // A successful registration stores the access token right away, so the user counts as
        // signed in without a separate login.
        assertNotNull(register.tokenPrefs.loadTokens().getAccessToken());
        RegistrationSucess welcome = Robolectric.buildActivity(RegistrationSucess.class, next).setup().get();
        assertNotNull(welcome.binding.actionButton);

        // The stand-in now lets the new user log in through the app's own ApiService.
        assertNotNull(register.viewModel.repository.apiService.login(EMAIL, PASSWORD).blockingFirst().getAccessToken());

        // The same email a second time is refused and the screen shows its error.
        RegisterActivity again = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        fill(again, "Carla Reis", EMAIL, PASSWORD);
        again.findViewById(R.id.btn_register).performClick();
        // The refusal arrives asynchronously, and the dialog only exists once it has.
        RunApp.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog error = ShadowDialog.getLatestDialog();
        assertNotNull("the refusal shows an error dialog", error);
        TextView message = error.findViewById(android.R.id.message);
        // The dialog shows the app's generic error string, not a message specific to the duplicate
        // email.
        assertEquals(again.getString(R.string.error), message.getText().toString());
        // The form stays visible so the user can change the entries and try again.
        assertEquals(View.VISIBLE, again.formContainer.getVisibility());
        // No next screen follows a refused registration.
        assertNull(Shadows.shadowOf(again).getNextStartedActivity());
    }

    private static void fill(RegisterActivity activity, String name, String email, String password) {
        activity.tilName.getEditText().setText(name);
        activity.tilEmail.getEditText().setText(email);
        activity.tilPassword.getEditText().setText(password);
    }
}
