/*
 * Handles the submit click of a report bottom sheet for three kinds of owner, chosen by the action
 * code. Each branch casts the target to its owner type and sends a report through that owner's
 * repository on the io scheduler. The report carries the session key, media id, season and the
 * title field's text. An observer that receives the owner and the dialog is subscribed on the main
 * thread. Action 0 uses MediaListAdapter2, 1 uses MediaListAdapter5, and any other value uses a
 * SeasonsAdapter.SeasonViewHolder, whose outer adapter holds the repository.
 */
package app.ui.dialogs;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

import ads.ReportSubmitObserver;
import ads.SeasonsAdapter;

/***
 * Click listener for the "Submit" button of a report bottom sheet; sends the text of the
 * first field when it is present.
 */
public final class SearchDialogSubmitListener implements View.OnClickListener {

    /**
     * Typed as Object so one listener serves all three owners. The action code must match the
     * target's real class, or the cast throws ClassCastException.
     */
    public final Object target;
    public final EditText titleField;
    public final EditText subtitleField;
    public final String mediaId;
    public final String season;
    public final BottomSheetDialog dialog;
    public final int action;

    public SearchDialogSubmitListener(Object target, EditText titleField, EditText subtitleField,
                                      String mediaId, String season, BottomSheetDialog dialog, int action) {
        this.action = action;
        this.target = target;
        this.titleField = titleField;
        this.subtitleField = subtitleField;
        this.mediaId = mediaId;
        this.season = season;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // Action 0 expects target to be a MediaListAdapter2.
                MediaListAdapter2 adapter = (MediaListAdapter2) target;
                EditText title = titleField;
                EditText subtitle = subtitleField;
                String mediaId = this.mediaId;
                String season = this.season;
                BottomSheetDialog dialog = this.dialog;
                Objects.requireNonNull(adapter);
                title.getText();
                subtitle.getText();
                // This check only guards against a null Editable, so an empty title still sends an
                // empty string as the report text.
                if (title.getText() != null) {
                    // The key is read from userStore at click time. ReportSubscriber receives both
                    // the adapter and the sheet.
                    adapter.mediaRepository
                            .sendReport(
                                    adapter.userStore.get().key,
                                    mediaId,
                                    season,
                                    title.getText().toString())
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new ReportSubscriber(adapter, dialog));
                }
                return;
            case 1:
                // Same flow with MediaListAdapter5, whose repository field is named preferences
                // and whose session provider is named settings.
                MediaListAdapter5 adapter2 = (MediaListAdapter5) target;
                EditText title2 = titleField;
                EditText subtitle2 = subtitleField;
                String mediaId2 = this.mediaId;
                String season2 = this.season;
                BottomSheetDialog dialog2 = this.dialog;
                Objects.requireNonNull(adapter2);
                title2.getText();
                subtitle2.getText();
                if (title2.getText() != null) {
                    adapter2.preferences
                            .sendReport(
                                    adapter2.settings.get().key,
                                    mediaId2,
                                    season2,
                                    title2.getText().toString())
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new ReportSendObserver(adapter2, dialog2));
                }
                return;
            default:
                // For any other action, the target must be a SeasonViewHolder; its outer
                // SeasonsAdapter supplies watchRepository and configProvider.
                SeasonsAdapter.SeasonViewHolder holder = (SeasonsAdapter.SeasonViewHolder) target;
                EditText title3 = titleField;
                EditText subtitle3 = subtitleField;
                String mediaId3 = this.mediaId;
                String season3 = this.season;
                BottomSheetDialog dialog3 = this.dialog;
                int i = SeasonsAdapter.SeasonViewHolder.TYPE_ITEM;
                Objects.requireNonNull(holder);
                title3.getText();
                subtitle3.getText();
                if (title3.getText() != null) {
                    SeasonsAdapter adapter3 = holder.outer;
                    // Unlike the other branches, the observer here receives the holder itself
                    // rather than its adapter.
                    adapter3.watchRepository
                            .sendReport(
                                    adapter3.configProvider.get().key,
                                    mediaId3,
                                    season3,
                                    title3.getText().toString())
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new ReportSubmitObserver(holder, dialog3));
                }
        }
    }
}
