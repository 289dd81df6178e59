/*
 * Gson-mapped token holder: the three JSON keys fill the fields, and several getters expose the
 * same access token under different names.
 */
package user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The tokens the login and register calls return, and what TokenPrefs keeps.
 */
public class AuthTokens {

    /**
     * Null when the JSON lacks the key, as Gson leaves absent fields unset.
     */
    @SerializedName("user_id")
    @Expose
    public Integer userId;

    @SerializedName("access_token")
    @Expose
    public String accessToken;

    @SerializedName("refresh_token")
    @Expose
    public String refreshToken;

    public Integer getUserId() {
        return userId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    /**
     * Same value as getAccessToken.
     */
    public String getToken() {
        return accessToken;
    }

    /**
     * The setters change only the tokens; userId stays as parsed.
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    /**
     * The screens' "is someone signed in" checks (compared with null only): the access token,
     * which TokenPrefs keeps while a user is signed in.
     */
    public String getUser() {
        return accessToken;
    }

    /**
     * Returns the access token too; the numeric id comes from getUserId.
     */
    public String getId() {
        return accessToken;
    }

    public String getData() {
        return accessToken;
    }
}
