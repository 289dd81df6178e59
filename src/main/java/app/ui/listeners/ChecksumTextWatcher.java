/*
 * Validates the checksum field after each change to its text: the layout shows an error while the
 * text is non-empty and the presenter rejects it, and the error is cleared otherwise.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.garvara.tv.R;

import java.util.Objects;

public class ChecksumTextWatcher implements TextWatcher {
    public final DownloadNameFragment host;

    /**
     * Only the final text matters, so the before and during callbacks do nothing.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        DownloadNameFragment fragment = this.host;
        int requestCode = DownloadNameFragment.REQUEST_CODE;
        Objects.requireNonNull(fragment);
        // Empty text counts as valid, so clearing the field removes the error. A non-empty value
        // the presenter rejects sets the error message and moves focus to the field, and the early
        // return keeps the clearing steps below from undoing it.
        if (!TextUtils.isEmpty(s) && !fragment.presenter.isValidChecksum(s.toString())) {
            fragment.binding.checksumLayout.setErrorEnabled(true);
            fragment.binding.checksumLayout.setError(fragment.getString(R.string.error_invalid_checksum));
            fragment.binding.checksumLayout.requestFocus();
            return;
        }
        // Turning the error off as well as nulling its text also removes the space the layout kept
        // for the error line.
        fragment.binding.checksumLayout.setErrorEnabled(false);
        fragment.binding.checksumLayout.setError(null);
    }

    public ChecksumTextWatcher(DownloadNameFragment host) {
        this.host = host;
    }
}
