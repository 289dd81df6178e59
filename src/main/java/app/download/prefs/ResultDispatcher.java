/*
 * Routes an activity result to one of three targets chosen by resultType. Type 0 finishes the
 * directory pick started from StorageSettingsFragment: it stores the chosen folder under the key
 * in pendingDirPref and shows the folder path as that preference's summary. Type 1 and other
 * values forward the result to a Stripe activity or a payment sheet view model.
 */
package app.download.prefs;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.preference.Preference;

import com.garvara.tv.R;
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity;
import com.stripe.android.payments.paymentlauncher.PaymentResult;
import com.stripe.android.paymentsheet.PaymentSheetViewModel;
import com.stripe.android.stripe3ds2.transaction.ChallengeResult;

import db.FileNameChecker;
import settings.SettingsStore;

import java.util.Objects;

public final  class ResultDispatcher implements ActivityResultCallback {
    /**
     * 0 for the storage folder picker, 1 for the 3DS2 challenge result, and anything else for a
     * payment result.
     */
    public final int resultType;
    public final Object target;

    public ResultDispatcher(Object target, int resultType) {
        this.resultType = resultType;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object obj) {
      switch (this.resultType) {

            case 0:
                StorageSettingsFragment storageSettingsFragment = (StorageSettingsFragment) this.target;
                Uri uri = (Uri) obj;
                int i = StorageSettingsFragment.DEFAULT_CODE;
                Objects.requireNonNull(storageSettingsFragment);
                // A null uri, as when the picker is cancelled, or no recorded key leaves every
                // setting untouched; pendingDirPref is not cleared afterwards.
                if (uri != null && storageSettingsFragment.pendingDirPref != null) {
                    Preference findPreference = storageSettingsFragment.findPreference(storageSettingsFragment.pendingDirPref);
                    if (findPreference != null) {
                        ((FileNameChecker) storageSettingsFragment.storageHelper).fileSystems.forUri(uri).takePermissions(uri);
                        // Only the two folder keys are saved; any other recorded key just gets its
                        // summary updated.
                        if (storageSettingsFragment.pendingDirPref.equals(storageSettingsFragment.getString(R.string.pref_key_save_downloads_in))) {
                            String saveDownloadsIn = uri.toString();
                            SettingsStore store = (SettingsStore) storageSettingsFragment.prefStore;
                            store.prefs.edit().putString(store.context.getString(R.string.pref_key_save_downloads_in), saveDownloadsIn)
                                    .apply();
                        } else if (storageSettingsFragment.pendingDirPref.equals(storageSettingsFragment.getString(R.string.pref_key_move_after_download_in))) {
                            String moveAfterDownloadIn = uri.toString();
                            SettingsStore store = (SettingsStore) storageSettingsFragment.prefStore;
                            store.prefs.edit().putString(store.context.getString(R.string.pref_key_move_after_download_in), moveAfterDownloadIn)
                                    .apply();
                        }
                        // The summary shows the path from getDirPath, not the raw uri string that
                        // was stored.
                        findPreference.setSummary(((FileNameChecker) storageSettingsFragment.storageHelper).fileSystems.forUri(uri).getDirPath(uri));
                    }
                }
                return;
            case 1:
                     Stripe3ds2TransactionActivity.o((Stripe3ds2TransactionActivity) this.target, (ChallengeResult) obj);
                return;
            default:
                ((PaymentSheetViewModel) this.target).onPaymentResult((PaymentResult) obj);
                return;
        }
    }
}
