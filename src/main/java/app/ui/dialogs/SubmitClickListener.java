/*
 * Submits a report typed into a bottom-sheet form for one item. The mode picks the adapter type
 * whose repository and settings token send the request. The request runs on the io scheduler, and
 * its outcome goes to ReportCallback3 or ReportCallback6 together with the same sheet. The click
 * returns right after subscribing, so the sheet stays open until the callback acts.
 */
package app.ui.dialogs;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;


public final class SubmitClickListener implements View.OnClickListener {
    // selects the action run by onClick
    public final int caseOfSwitch;
    /**
     * Sent unchanged with the report to identify the item; itemName goes alongside it.
     */
    public final String itemId;
    public final EditText report;
    public final EditText title;
    public final String itemName;
    public final BottomSheetDialog dialog;
    public final Object obj;

    /**
     * adapter must be an MediaListAdapter3 when caseOfSwitch is 0, and a MediaListAdapter6 for
     * any other value. A mismatch throws ClassCastException only on click.
     */
    public SubmitClickListener(RecyclerView.Adapter adapter, EditText report, EditText title,
        String itemId, String itemName, BottomSheetDialog dialog, int caseOfSwitch) {
        this.caseOfSwitch = caseOfSwitch;
        this.obj = adapter;
        this.report = report;
        this.title = title;
        this.itemId = itemId;
        this.itemName = itemName;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MediaListAdapter3 presenter;
        MediaListAdapter6 adapter;
        switch (this.caseOfSwitch) {
            case 0: {
                presenter =
                    (MediaListAdapter3) this.obj;
                Objects.requireNonNull(presenter);
                report.getText();
                title.getText();
                // Only a null Editable stops the send: an empty field still sends an empty string,
                // and the title field's text is not part of the request.
                if (report.getText() != null) {
                    // The token is read from the adapter's settings at click time, not when the
                    // listener was built.
                    presenter.repository.sendReport(presenter.configPrefs.getSettings().token, this.itemId, this.itemName,
                        report.getText().toString()).subscribeOn(
                        io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ReportCallback3(presenter, this.dialog));
                    return;
                }

                return;
            }
            // Any mode other than 0 lands here, so the stored adapter must be a MediaListAdapter6.
            default: {
                adapter =
                    (MediaListAdapter6) this.obj;
                Objects.requireNonNull(adapter);
                report.getText();
                title.getText();
                if (report.getText() != null) {
                    adapter.sessionRepo.sendReport(adapter.settingsRepo.getSettings().token, this.itemId, this.itemName,
                        report.getText().toString()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                        new ReportCallback6(adapter, this.dialog));
                    return;
                }

                return;
            }
        }
    }
}
