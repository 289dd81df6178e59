/*
 * Reads the primary clip once, when the dialog is created, and turns each item into text. Empty
 * texts are dropped, and the rest are shown as a list. Picking a row emits a Result with that text
 * and the fragment's tag on the activity-scoped SharedViewModel. Cancel emits nothing.
 */
package dialogs;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.garvara.tv.R;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Lists the texts on the clipboard; the one picked goes, with the dialog's tag, to the
 * activity's SharedViewModel.
 */
public class ClipboardDialog extends DialogFragment {

    /** The text picked in the dialog tagged tag. */
    public static class Result {
        public final String tag;
        public final String text;

        public Result(String tag, String text) {
            this.tag = tag;
            this.text = text;
        }
    }

    public static class SharedViewModel extends ViewModel {
        /**
         * A PublishSubject does not replay, so only subscribers present at the moment of the pick
         * get the result.
         */
        public final PublishSubject<Result> results = PublishSubject.create();

        public Observable<Result> observeResults() {
            return results;
        }
    }

    public static ClipboardDialog newInstance() {
        return new ClipboardDialog();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        List<String> texts = new ArrayList<>();
        ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // With no clipboard service or no primary clip, the list stays empty and the dialog shows
        // only the title and Cancel.
        ClipData clip = clipboard == null ? null : clipboard.getPrimaryClip();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                // coerceToText also turns items that hold a URI or an intent into text.
                CharSequence text = clip.getItemAt(i).coerceToText(requireContext());
                if (!TextUtils.isEmpty(text)) {
                    texts.add(text.toString());
                }
            }
        }
        // The lambda indexes this same array, so which maps to the shown row. For example, clip
        // items "a", "" and "b" give items ["a","b"], and which=1 picks "b".
        String[] items = texts.toArray(new String[0]);
        return new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.clipboard)
                .setItems(items, (dialog, which) -> new ViewModelProvider(requireActivity())
                        .get(SharedViewModel.class).results.onNext(new Result(getTag(), items[which])))
                .setNegativeButton(R.string.cancel, null)
                .create();
    }
}
