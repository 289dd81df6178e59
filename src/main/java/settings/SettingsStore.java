/*
 * Reads and writes download-related settings from the app's default shared preferences. Each
 * preference key is a string resource and each getter supplies its own default. observeUserAgent
 * exposes a Flowable built on a SettingsParser source that keeps only the newest value when the
 * subscriber falls behind. Defaults holds values computed once when that class is loaded.
 */
package settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.preference.PreferenceManager;

import androidx.core.content.ContextCompat;

import com.garvara.tv.R;

import db.FileNameChecker;
import db.StorageFactory;

import java.util.Objects;

import sources.SettingsParser;

import utils.DownloadUtils;
import utils.UserAgent;

public class SettingsStore implements SettingsRepository {
    public final Context context;
    public final SharedPreferences preferences;
    /** The same preferences, under the name the settings screens use. */
    public final SharedPreferences prefs;

    public SettingsStore(Context context) {
        this.context = context;
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Both fields hold the one default-preferences instance, so writes through either are
        // visible to both.
        prefs = preferences;
    }

    public void setBatteryControl(boolean enabled) {
        SharedPreferences.Editor editor = preferences.edit();
        // The helper receives the context, key resource, an open editor and the value; saving is
        // left to it.
        android.support.v4.media.WindowAttributeHelpers.saveSwitch(context, R.string.pref_key_battery_control, editor, enabled);
    }
    public boolean isBatteryControl() {
        return preferences.getBoolean(context.getString(R.string.pref_key_battery_control), false);
    }
    public boolean isCpuDoNotSleep() {
        return preferences.getBoolean(context.getString(R.string.pref_key_cpu_do_not_sleep), false);
    }
    public void setCustomBatteryControl(boolean enabled) {
        SharedPreferences.Editor editor = preferences.edit();
        android.support.v4.media.WindowAttributeHelpers.saveSwitch(context, R.string.pref_key_custom_battery_control, editor, enabled);
    }
    public boolean isCustomBatteryControl() {
        return preferences.getBoolean(context.getString(R.string.pref_key_custom_battery_control), false);
    }
    public boolean isRoamingEnabled() {
        // Roaming is allowed unless it has been turned off, unlike the other switches, which
        // default to false.
        return preferences.getBoolean(context.getString(R.string.pref_key_enable_roaming), true);
    }
    public int getLedIndicatorColor() {
        // With no saved value, the theme's primary color is used.
        return preferences.getInt(context.getString(R.string.pref_key_led_indicator_color_notify), ContextCompat.getColor(context,
           R.color.primary));
    }
    public String getMoveAfterDownloadIn() {
        return preferences.getString(context.getString(R.string.pref_key_move_after_download_in),
                android.support.v4.media.TextDialogHelpers.textBuilder("file://").append(((FileNameChecker) StorageFactory.getFileSystemFacade(context)).getDefaultDownloadPath()).toString());
    }
    public String getNotifySound() {
        return preferences.getString(context.getString(R.string.pref_key_notify_sound), Defaults.defaultNotificationSound);
    }
    public io.reactivex.Flowable<String> observeUserAgent() {
        SettingsParser source = new SettingsParser(this, 1);
        io.reactivex.BackpressureStrategy mode = io.reactivex.BackpressureStrategy.LATEST;
        // The null check throws a clear error before the Flowable is created.
        Objects.requireNonNull(mode, "mode is null");
        // With LATEST, a slow subscriber sees only the most recent pending value rather than a
        // growing queue.
        return new io.reactivex.internal.operators.flowable.FlowableCreate<>(source, mode);
    }
    public boolean isDownloadOnlyWhenCharging() {
        return preferences.getBoolean(context.getString(R.string.pref_key_download_only_when_charging), false);
    }
    public String getSaveDownloadsIn() {
        return preferences.getString(context.getString(R.string.pref_key_save_downloads_in),
                android.support.v4.media.TextDialogHelpers.textBuilder("file://").append(((FileNameChecker) StorageFactory.getFileSystemFacade(context)).getDefaultDownloadPath()).toString());
    }
    public int getTheme() {
        // The default comes from parsing a string resource, so a non-numeric value there would
        // throw NumberFormatException.
        return preferences.getInt(context.getString(R.string.pref_key_theme), Integer.parseInt(context.getString(R.string.pref_theme_light_value)));
    }
    public int getTimeout() {
        // Default timeout of 20000; the unit is not set here.
        return preferences.getInt(context.getString(R.string.pref_key_timeout), 20000);
    }
    public boolean isUnmeteredConnectionsOnly() {
        return preferences.getBoolean(context.getString(R.string.pref_key_umnetered_connections_only), false);
    }
    public String getUserAgent() {
        String key = context.getString(R.string.pref_key_user_agent);
        String agent = StorageFactory.getSystemFacade(context).getUserAgent();
        // A saved value comes first. Otherwise the system's agent is used, and if that is null,
        // the first built-in agent.
        return preferences.getString(key, agent == null ? UserAgent.defaultUserAgents[0].userAgent : agent);
    }

    public static class Defaults {
        /**
         * Computed once at class load, the first time Defaults is used, and not updated
         * afterwards.
         */
        public static final String defaultNotificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION).toString();
        public static final int defaultMaxActiveDownloads = DownloadUtils.getDefaultMaxActiveDownloads();
    }
}
