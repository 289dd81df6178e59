/*
 * Builds ACRA's report helper from the launching intent, shows one alert dialog, and listens to
 * the shared dialog event stream while started. Button events reach the handler through the
 * SharedViewModel rather than from the dialog directly. The subscription lives from onStart to
 * onStop.
 */
package com.garvara.tv.ui.downloadmanager.ui.errorreport;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.garvara.tv.R;

import org.acra.dialog.CrashReportDialogHelper;

import app.callbacks.CallbackAdapter;
import dialogs.AlertDialogFragment;
import io.reactivex.disposables.CompositeDisposable;

/**
 * ACRA's crash dialog for the app: after a crash it asks whether to send the report, with an
 * optional comment. The dialog's buttons go to callbacks.CallbackAdapter kind 2: sending and
 * discarding run off the main thread; the screen closes at once.
 */
public class ErrorReportActivity extends AppCompatActivity {

    public static final int DEFAULT_INDEX = 0;

    public CrashReportDialogHelper errorReporter;
    public DialogFragment errorDialog;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // When the helper rejects the intent, the screen closes at once and shows nothing.
            errorReporter = new CrashReportDialogHelper(this, getIntent());
        } catch (IllegalArgumentException e) {
            finish();
            return;
        }
        // A dialog restored after recreation is reused instead of stacking a second one.
        errorDialog = (DialogFragment) getSupportFragmentManager().findFragmentByTag("error_dialog");
        if (errorDialog == null) {
            errorDialog = AlertDialogFragment.newInstance(getString(R.string.error), getString(R.string.app_error_occurred),
                    R.layout.dialog_error_report, getString(R.string.report), getString(R.string.cancel), null, false);
            errorDialog.show(getSupportFragmentManager(), "error_dialog");
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Subscribed again on every start; clear in onStop disposes it but keeps the container
        // usable for the next start, unlike dispose.
        disposables.add(new ViewModelProvider(this).get(AlertDialogFragment.SharedViewModel.class)
                .observeEvents().subscribe(new CallbackAdapter(this, 2)));
    }

    @Override
    protected void onStop() {
        super.onStop();
        disposables.clear();
    }
}
