/*
 * Keeps a copy of a user's profile fields in SharedPreferences. saveUser writes premium, blocked,
 * manual premium, name, e-mail, id and expiry; loadUser reads stored fields back into a new
 * UserProfile; clearUserData removes them. get and getUser only call loadUser. One editor, opened
 * in the constructor, serves all writes and removals.
 */
package storage;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import user.UserProfile;

public class UserPrefs {

    public final SharedPreferences prefs;

    public final SharedPreferences.Editor editor;

    @SuppressLint("CommitPrefEdits")
    public UserPrefs(SharedPreferences prefs) {
        this.prefs = prefs;
        editor = prefs.edit();
    }

    public void clearUserData() {
        editor.remove("premuim").commit();
        editor.remove("blocked").commit();
        editor.remove("name").commit();
        editor.remove("verificado").commit();
        editor.remove("premuim_manual").commit();
        editor.remove("id").commit();
        editor.remove("expired_in").commit();
        editor.remove("email").commit();
    }


    /**
     * Missing keys read back as 0 for the flags and the id and as null for name, e-mail and
     * expiry. A cleared store therefore yields a profile with id 0 rather than a null id.
     */
    public UserProfile loadUser() {
        UserProfile user = new UserProfile();
        user.setPremium(prefs.getInt("premuim", 0));
        user.setBlocked(prefs.getInt("blocked", 0));
        user.setVerified(prefs.getInt("verificado", 0));
        user.setManualPremium(prefs.getInt("premuim_manual", 0));
        user.setName(prefs.getString("name", null));
        user.setEmail(prefs.getString("email", null));
        user.setUserId(prefs.getInt("id", 0));
        user.setExpiredIn(prefs.getString("expired_in", null));
        return user;
    }

    /** The stored user, under the name the listeners use. */
    public UserProfile get() {
        return loadUser();
    }

    public UserProfile getUser() {
        return loadUser();
    }

    /**
     * putInt unboxes each Integer, so a profile whose premium, blocked, manual premium or id is
     * null throws NullPointerException. Fields earlier in this sequence are already committed by
     * then.
     */
    public void saveUser(UserProfile user) {
        editor.putInt("premuim", user.getPremium()).commit();
        editor.putInt("blocked", user.getBlocked()).commit();
        editor.putInt("premuim_manual", user.getManualPremium()).commit();
        editor.putString("name", user.getName()).commit();
        editor.putString("email", user.getEmail()).commit();
        editor.putInt("id", user.getUserId()).commit();
        editor.putString("expired_in", user.getExpiredIn()).commit();
        editor.apply();
    }




}
