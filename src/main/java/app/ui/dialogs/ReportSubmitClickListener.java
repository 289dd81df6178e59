/*
 * Submit handler shared by two adapters, chosen by type. With type 0, owner is treated as
 * MediaAdapter3, using its repository, userPrefs and EpisodeReportObserver. With any other value,
 * owner is treated as app.browse.MediaListAdapter, using its callbacks, sessionManager and
 * ReportCallback. Both paths send the user id, mediaId, mediaType and description text. The
 * request runs on the io scheduler and the result arrives on the Android main thread, where the
 * observers update views.
 */
package app.ui.dialogs;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.browse.MediaListAdapter;
import app.browse.ReportCallback;

/**
 * Handles clicks on the report submit button in the episode report dialog.
 * When the description field has text, sends the report asynchronously through
 * the owning adapter's repository.
 */
public final class ReportSubmitClickListener implements View.OnClickListener {
    /**
     * Must match the adapter's class: type 0 with any adapter other than MediaAdapter3, or another
     * value with anything but MediaListAdapter, makes the cast in onClick throw
     * ClassCastException.
     */
    public final int type;
    public final Object owner;
    public final EditText descriptionField;
    public final EditText emailField;
    public final String mediaId;
    public final String mediaType;
    public final BottomSheetDialog dialog;

    public ReportSubmitClickListener(RecyclerView.Adapter adapter, EditText descriptionField, EditText emailField, String mediaId, String mediaType, BottomSheetDialog dialog, int type) {
        this.type = type;
        this.owner = adapter;
        this.descriptionField = descriptionField;
        this.emailField = emailField;
        this.mediaId = mediaId;
        this.mediaType = mediaType;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                {
                    MediaAdapter3 adapter = (MediaAdapter3) this.owner;
                    EditText descriptionField = this.descriptionField;
                    EditText emailField = this.emailField;
                    String mediaId = this.mediaId;
                    String mediaType = this.mediaType;
                    BottomSheetDialog dialog = this.dialog;
                    descriptionField.getText();
                    emailField.getText();
                    // Only a null Editable is skipped; an empty field still sends an empty
                    // description string.
                    if (descriptionField.getText() != null) {
                        // The user id from loadUser().getId() is sent as a String. It is followed
                        // by the constructor's mediaId and mediaType in that order, then the typed
                        // text.
                        adapter.repository.sendReport(String.valueOf(adapter.userPrefs.loadUser().getId()), mediaId, mediaType, descriptionField.getText().toString())
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new EpisodeReportObserver(adapter, dialog));
                    }
                    return;
                }
            default:
                {
                    MediaListAdapter adapter = (MediaListAdapter) this.owner;
                    EditText descriptionField = this.descriptionField;
                    EditText emailField = this.emailField;
                    String mediaId = this.mediaId;
                    String mediaType = this.mediaType;
                    BottomSheetDialog dialog = this.dialog;
                    descriptionField.getText();
                    emailField.getText();
                    if (descriptionField.getText() != null) {
                        // Same request as case 0, but sent through callbacks with the id from
                        // sessionManager, and ReportCallback receives the result.
                        adapter.callbacks.sendReport(String.valueOf(adapter.sessionManager.loadUser().getId()), mediaId, mediaType, descriptionField.getText().toString())
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new ReportCallback(adapter, dialog));
                    }
                    return;
                }
        }
    }
}
