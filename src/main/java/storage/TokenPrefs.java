/*
 * Saves, loads and clears an access token, a refresh token and a numeric user id in
 * SharedPreferences under fixed upper-case keys, using one editor opened in the constructor.
 * loadTokens builds a fresh AuthTokens on each call, and the seven getters after it all return
 * that result.
 */
package storage;

import android.content.SharedPreferences;

import user.AuthTokens;

public class TokenPrefs {

    public final SharedPreferences prefs;

    public final SharedPreferences.Editor editor;

    public TokenPrefs(SharedPreferences prefs) {
        this.prefs = prefs;
        editor = prefs.edit();
    }

    public void clearTokens() {
        editor.remove("ACCESS_TOKEN").commit();
        editor.remove("REFRESH_TOKEN").commit();
        editor.remove("USER_ID").commit();
    }


    public AuthTokens loadTokens() {
        AuthTokens tokens = new AuthTokens();
        tokens.setAccessToken(prefs.getString("ACCESS_TOKEN", null));
        tokens.setRefreshToken(prefs.getString("REFRESH_TOKEN", null));
        // contains() is checked first so that a missing id comes back as null instead of getInt's
        // 0, which keeps "no user" apart from an id of 0.
        tokens.userId = prefs.contains("USER_ID") ? prefs.getInt("USER_ID", 0) : null;
        return tokens;
    }

    /** The stored tokens, under the names the listeners use. */
    public AuthTokens getAuth() {
        return loadTokens();
    }

    public AuthTokens getUserInfo() {
        return loadTokens();
    }

    public AuthTokens getUserAuth() {
        return loadTokens();
    }

    public AuthTokens getUser() {
        return loadTokens();
    }

    public AuthTokens get() {
        return loadTokens();
    }

    /**
     * Like stop below, this only reads the stored tokens and does not clear anything; clearTokens
     * does that.
     */
    public AuthTokens release() {
        return loadTokens();
    }

    public AuthTokens stop() {
        return loadTokens();
    }

    /**
     * Each put is committed on its own. The id is written only when non-null, so saving tokens
     * without an id leaves any earlier stored id in place.
     */
    public void saveTokens(AuthTokens user) {
        editor.putString("ACCESS_TOKEN", user.getAccessToken()).commit();
        editor.putString("REFRESH_TOKEN", user.getRefreshToken()).commit();
        if (user.getUserId() != null) {
            editor.putInt("USER_ID", user.getUserId()).commit();
        }
        editor.apply();
    }


}
