/*
 * Keeps the push notification preference, its on and off indicator views and the device's topic
 * subscription in step with one toggle. Turning it on stores true, shows the on view and queues
 * the topic request. Turning it off stores false, shows the off view and queues the opposite
 * request.
 */
package app.settings.listeners;

import android.view.View;
import android.widget.CompoundButton;

import com.garvara.tv.ui.settings.SettingsActivity;
import com.google.firebase.messaging.FirebaseMessaging;

public final class PushNotificationToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public PushNotificationToggleListener(SettingsActivity activity2) {
        activity = activity2;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SettingsActivity settingsActivity = activity;
        // The preference is written before the topic request, so the stored flag reflects the
        // choice even if that request does not succeed.
        if (isChecked) {
            settingsActivity.prefsEditor.putBoolean("switch_push_notification", true).apply();
            settingsActivity.binding.pushNotificationOn.setVisibility(View.VISIBLE);
            settingsActivity.binding.pushNotificationOff.setVisibility(View.GONE);
            // Subscribe to the broadcast topic
            FirebaseMessaging.getInstance().i.onSuccessTask(new com.google.firebase.messaging.e_2("/topics/all"));
            return;
        }
        // Reached only when unchecked, because the checked path returns above.
        settingsActivity.prefsEditor.putBoolean("switch_push_notification", false).apply();
        settingsActivity.binding.pushNotificationOn.setVisibility(View.GONE);
        settingsActivity.binding.pushNotificationOff.setVisibility(View.VISIBLE);
        // Unsubscribe from the broadcast topic
        FirebaseMessaging.getInstance().i.onSuccessTask(new com.google.firebase.messaging.f_2("/topics/all"));
    }
}
