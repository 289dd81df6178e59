// Stand-in for the Facebook SDK's LoginManager: nobody is ever logged in through Facebook, so logging out has nothing to clear.
package com.facebook.login;

public class LoginManager {
    private static LoginManager instance;

    LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    /**
     * Empty here; the Facebook SDK clears the access token.
     */
    public void logOut() {
    }
}
