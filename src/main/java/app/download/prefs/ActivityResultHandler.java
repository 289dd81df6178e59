/*
 * Routes activity results for four different callers through one ActivityResultCallback. The
 * constructor fixes a target object and an int kind, and onActivityResult casts both the target
 * and the result object according to that kind. Kind 0 handles the ringtone picker launched from
 * NotificationSettingsFragment: it updates the sound preference's summary and saves the picked
 * URI. Kinds 1 and 2, and every other value, forward the result to a payment library entry point
 * on the target. Each kind must be paired with the matching target and result types, because a
 * mismatch only shows up as a ClassCastException when the result arrives.
 */
package app.download.prefs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.preference.Preference;

import com.garvara.tv.R;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;
import com.stripe.android.payments.StripeBrowserLauncherActivity;
import com.stripe.android.paymentsheet.PaymentSheetViewModel;
import com.stripe.android.view.AddPaymentMethodActivityStarter;
import com.stripe.android.view.PaymentMethodsActivity;

import java.util.Objects;

import settings.SettingsStore;
import settings.SettingsRepository;

// Shared activity-result callback; kind selects which target handles the result.
public final class ActivityResultHandler implements ActivityResultCallback {
    /**
     * Fixed at construction. Only 0, 1 and 2 are matched explicitly, and any other value falls
     * through to the default branch.
     */
    public final int kind;
    public final Object target;

    public ActivityResultHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                NotificationSettingsFragment notificationSettingsFragment = (NotificationSettingsFragment) this.target;
                int i = NotificationSettingsFragment.DEFAULT_FLAG;
                Objects.requireNonNull(notificationSettingsFragment);
                ActivityResult activityResult = (ActivityResult) obj;
                Intent intent = activityResult.getData();
                // A cancelled picker, or a result without an Intent, is ignored, so the stored
                // sound stays as it was.
                if (activityResult.getResultCode() != Activity.RESULT_OK || intent == null) {
                    return;
                }
                Uri uri = (Uri) intent.getParcelableExtra("android.intent.extra.ringtone.PICKED_URI");
                // A null picked URI leaves both the summary and the stored value unchanged.
                if (uri != null) {
                    // The summary is only updated when the preference is found, but the save below
                    // runs even when it is not.
                    androidx.preference.Preference preference = notificationSettingsFragment.findPreference(notificationSettingsFragment.getString(R.string.pref_key_notify_sound));
                    if (preference != null) {
                        Context applicationContext = notificationSettingsFragment.getActivity().getApplicationContext();
                        preference.setSummary(RingtoneManager.getRingtone(applicationContext, uri).getTitle(applicationContext));
                    }
                    SettingsRepository userAgentRepository = notificationSettingsFragment.settings;
                    String uri2 = uri.toString();
                    // The repository is assumed to be a SettingsStore. The URI is stored as a
                    // string under the notify-sound key, which is the same key MultiCallback reads
                    // back when it preselects the picker's existing URI.
                    SettingsStore settingsStore = (SettingsStore) userAgentRepository;
                    settingsStore.preferences.edit().putString(settingsStore.context.getString(R.string.pref_key_notify_sound), uri2).apply();
                    return;
                }
                return;
            case 1:
                StripeBrowserLauncherActivity.n((StripeBrowserLauncherActivity) this.target, (ActivityResult) obj);
                return;
            case 2:
                ((PaymentSheetViewModel) this.target).onGooglePayResult$paymentsheet_release((GooglePayPaymentMethodLauncher.Result) obj);
                return;
            // Any kind other than 0, 1 or 2, for example 3, ends up here and needs a
            // PaymentMethodsActivity target.
            default:
                ((PaymentMethodsActivity) this.target).onAddPaymentMethodResult$payments_core_release((AddPaymentMethodActivityStarter.Result) obj);
                return;
        }
    }
}
