/*
 * Sends a user's report when its view is clicked; the action chooses which object supplies the
 * repository and the config token. Actions 1, 2 and 3 read the typed text from the first field and
 * call sendReport with the token, the two stored strings and that text. The request runs on the
 * RxJava io scheduler, and its result is delivered on the Android main thread to a ReportCallback
 * variant that also receives the bottom sheet. Action 0 takes a CommentAdapter as its tag, as
 * CommentClickListener builds it.
 */
package app.ui.actions;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

import app.ui.dialogs.MediaAdapter;
import app.ui.dialogs.EpisodeListAdapter;
import app.ui.dialogs.MediaListAdapter4;
import app.ui.dialogs.ReportCallback;
import app.ui.dialogs.ReportCallback2;
import app.ui.dialogs.ReportCallback4;

public final class ReportClickListener implements View.OnClickListener {

    /**
     * An adapter for actions 0 to 2, and an EpisodeListAdapter row holder for action 3 and any
     * unknown action; onClick casts it.
     */
    public final Object tag;
    /**
     * Input field whose text becomes the last argument of sendReport.
     */
    public final EditText button;
    /**
     * Second input field; only getText() is called on it, and its content is not sent.
     */
    public final EditText TV;
    /**
     * s and str are passed unchanged as the second and third arguments of sendReport.
     */
    public final String s;
    public final String str;
    /**
     * Declared as Object but cast to BottomSheetDialog in actions 1 to 3. The constructor accepts
     * any Dialog, so a plain Dialog must only be paired with action 0.
     */
    public final Object dialog;
    public final int action;

    public ReportClickListener(Object object, EditText editText, EditText editText2, String string2, String string3, Dialog bottomSheetDialog, int clickListener) {
        this.action = clickListener;
        this.tag = object;
        this.button = editText;
        this.TV = editText2;
        this.s = string2;
        this.str = string3;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                CommentAdapter CommentAdapterObject = (CommentAdapter) tag;
                EditText editText = this.button;
                EditText editText2 = this.TV;
                Objects.requireNonNull(CommentAdapterObject);
                editText.getText();
                editText2.getText();
                if (editText.getText() != null) {
                    throw null;
                }
            }
            
            break;
            case 1: {
                MediaListAdapter4 CommentAdapterObject = (MediaListAdapter4) tag;
                EditText editText = this.button;
                EditText editText2 = this.TV;
                String string4 = this.s;
                String string5 = this.str;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.dialog;
                Objects.requireNonNull(CommentAdapterObject);

                editText.getText();
                editText2.getText();
                // An empty field still passes this check, so an empty report text is sent.
                if (editText.getText() != null) {
                    // subscribeOn(io) runs the request off the main thread, and
                    // observeOn(mainThread) makes ReportCallback4 run where views may be touched.
                    CommentAdapterObject.profileRepository.sendReport(CommentAdapterObject.settingsRepository.loadConfig().token, string4, string5, editText.getText().toString()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ReportCallback4(CommentAdapterObject, bottomSheetDialog));
                }
            }
            
            break;
            case 2:{
                MediaAdapter MediaAdapterObject = (MediaAdapter) tag;
                EditText button = this.button;
                EditText TV = this.TV;
                String s = this.s;
                String str = this.str;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.dialog;

                Objects.requireNonNull(MediaAdapterObject);
                button.getText();
                TV.getText();
                if (button.getText() != null) {
                    // The token comes from settingsRepo.get() here, whereas action 1 reads
                    // loadConfig() and action 3 reads appConfig.get().
                    String p = MediaAdapterObject.settingsRepo.get().token;
                    String string6 = button.getText().toString();
                    MediaAdapterObject.dataSource.sendReport(p, s, str, string6).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ReportCallback2(MediaAdapterObject, bottomSheetDialog));
                }
            }
            break;
            // Unknown action values share case 3's block, so the tag must then be an
            // EpisodeListAdapter row holder.
            default:
            case 3: {
                EpisodeListAdapter.MediaViewHolder MediaViewHolderObject = (EpisodeListAdapter.MediaViewHolder) tag;
                EditText button = this.button;
                EditText TV = this.TV;
                String s = this.s;
                String str = this.str;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.dialog;
                Objects.requireNonNull(MediaViewHolderObject);
                button.getText();
                TV.getText();
                if (button.getText() != null) {
                    // The holder supplies its adapter, whose profile repository sends the report;
                    // ReportCallback receives the holder rather than the adapter.
                    EpisodeListAdapter MediaListAdapterObject = MediaViewHolderObject.getAdapter();
                    String p = MediaListAdapterObject.appConfig.get().token;
                    String string7 = button.getText().toString();
                    MediaListAdapterObject.profile.sendReport(p, s, str, string7).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ReportCallback(MediaViewHolderObject, bottomSheetDialog));
                }
            }
        }
    }

}
