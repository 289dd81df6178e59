/*
 * Checks the premium gate by saving users through UserPrefs and calling a_2.c on both the
 * UserPrefs and the SharedPreferences beneath it, which must agree. The result follows the stored
 * user's premium value, 0 or 1, and goes back to 0 once the user data is cleared. Runs under the
 * plain Application, so the app's own start-up is not involved.
 */
package com.garvara.tv;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.widget.a_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import storage.UserPrefs;
import user.UserProfile;

/**
 * The subscription check that gates premium items, ad-free playback and downloads
 * (androidx.appcompat.widget.a_2.c): only a user the server marked premium passes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SubscriptionCheckTest {

    /**
     * Users built here differ only in premium. blocked and manualPremium stay 0, so premium alone
     * decides the result.
     */
    private static UserProfile user(int premium) {
        UserProfile user = new UserProfile();
        user.setUserId(7);
        user.setName("Ana");
        user.setEmail("ana@example.org");
        user.setPremium(premium);
        user.setBlocked(0);
        user.setManualPremium(0);
        return user;
    }

    @Test
    public void onlyAPremiumUserPasses() {
        // Uses its own "sub-test" file, separate from the app's "Preferences".
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("sub-test", Context.MODE_PRIVATE);
        UserPrefs userPrefs = new UserPrefs(prefs);

        // Nobody signed in yet.
        assertEquals(0, a_2.c(userPrefs));

        userPrefs.saveUser(user(0));
        assertEquals(0, a_2.c(userPrefs));
        assertEquals(0, a_2.c(prefs));

        userPrefs.saveUser(user(1));
        assertEquals(1, a_2.c(userPrefs));
        assertEquals(1, a_2.c(prefs));

        // Signing out drops the subscription with the rest of the user's record.
        userPrefs.clearUserData();
        assertEquals(0, a_2.c(userPrefs));
    }
}
