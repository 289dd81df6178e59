/*
 * Observes the result of submitting a report or a suggestion. When a non-null result arrives, it
 * closes the form dialog and tells the user it succeeded. Mode 0 expects an AnimeDetailsActivity
 * owner and a Report value; any other mode expects a HomeFragment owner and a Suggest value.
 */
package app.listeners;

import android.app.Dialog;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.garvara.tv.R;
import com.garvara.tv.data.model.report.Report;
import com.garvara.tv.data.model.suggestions.Suggest;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;

import java.util.Objects;

import app.clicks.HomeFragment;
import utils.ViewUtils;

public final class ReportSuggestObserver implements Observer {
    // Selects which observer body runs
    public final int mode;
    public final Object owner;
    /**
     * Form dialog that is dismissed once a non-null result arrives.
     */
    public final Dialog dialog;

    public ReportSuggestObserver(Object owner, Dialog dialog, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) this.owner;
                Dialog dialog = this.dialog;
                Report report = (Report) obj;
                int i = AnimeDetailsActivity.NONE;
                // requireNonNull throws a NullPointerException if the owner is null, before the
                // result is looked at.
                Objects.requireNonNull(animeDetailsActivity);
                // A null report leaves the dialog open and shows no message.
                if (report != null) {
                    dialog.dismiss();
                    Toast.makeText(animeDetailsActivity, "Your report has been submitted successfully", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            default:
                Fragment fragment = (HomeFragment) this.owner;
                Dialog dialog2 = this.dialog;
                Suggest suggest = (Suggest) obj;
                int i2 = HomeFragment.NONE;
                // requireNonNull throws if the owner is null. requireActivity throws
                // IllegalStateException if the fragment is detached when the result arrives.
                Objects.requireNonNull(fragment);
                // As in mode 0, only a non-null suggestion dismisses the dialog. The message text
                // comes from a string resource read through the host activity.
                if (suggest != null) {
                    dialog2.dismiss();
                    ViewUtils.showMessage(fragment.requireActivity(), fragment.requireActivity().getString(R.string.suggest_success));
                    return;
                }
                return;
        }
    }
}
