/*
 * Supplies preference keys and values to the providers. Each getter decodes a fixed Base64 literal
 * with the platform decoder (flags 0) and builds a string with the default charset. The two key
 * getters decode the same literal, as do the two value getters, so the primary and secondary
 * lookups read the same preference.
 */
package app.di2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import app.network.AlternateClients;
import app.network.DefaultClients;

import okhttp3.OkHttpClient;

import java.nio.charset.StandardCharsets;

public class AppModule {

    public String getPreferenceKey() {
        OkHttpClient httpClient = DefaultClients.client;
        byte[] bytes = Base64.decode("TEVHSVQ=".getBytes(StandardCharsets.UTF_8), 0);
        return new String(bytes);
    }

    public String getDefaultValue() {
        OkHttpClient httpClient = DefaultClients.client;
        byte[] bytes = Base64.decode("MA==".getBytes(StandardCharsets.UTF_8), 0);
        return new String(bytes);
    }

    /**
     * Opens the private preferences file named Preferences; several providers open this same file
     * by name.
     */
    public SharedPreferences getPreferences(Application application) {
        return application.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
    }

    public String getSecondaryKey() {
        OkHttpClient httpClient = DefaultClients.client;
        byte[] bytes = Base64.decode("TEVHSVQ=".getBytes(StandardCharsets.UTF_8), 0);
        return new String(bytes);
    }

    public String getSecondaryValue() {
        OkHttpClient httpClient = AlternateClients.client;
        byte[] bytes = Base64.decode("MA==".getBytes(StandardCharsets.UTF_8), 0);
        return new String(bytes);
    }

}
