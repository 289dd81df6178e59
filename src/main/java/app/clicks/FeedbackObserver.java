/*
 * Reacts to the result of a suggestion or report request. When a non-null result arrives, it
 * dismisses the request dialog and shows a confirmation in a custom toast. Kind 0 expects a
 * HomeFragment owner and a Suggest value, and any other kind expects a SerieDetailsActivity and a
 * Report. A null result returns early and keeps the dialog open.
 */
package app.clicks;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.garvara.tv.R;
import com.garvara.tv.data.model.report.Report;
import com.garvara.tv.data.model.suggestions.Suggest;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;

import utils.ViewUtils;

public final class FeedbackObserver implements androidx.lifecycle.Observer {
    // Selects which of the handlers below this instance runs.
    public final int kind;
    /**
     * Typed as Object so one class can serve both owners; a kind that does not match the owner
     * fails with ClassCastException at the cast.
     */
    public final Object owner;
    /**
     * The dialog that sent the request; it is dismissed only on a non-null result.
     */
    public final Dialog dialog;

    public FeedbackObserver(Object owner, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                HomeFragment fragment = (HomeFragment) this.owner;
                Dialog dialog = this.dialog;
                Suggest suggest = (Suggest) value;
                int tag = HomeFragment.TAG;

                if (suggest != null) {
                    // Dismissed before the toast is built. The inflation root is looked up in the
                    // dialog: with a non-null root, inflate attaches the new view to it and
                    // returns the root; with null, it returns the inflated view.
                    dialog.dismiss();
                    View layout = fragment.getLayoutInflater().inflate(R.layout.custom_toast,
                            (ViewGroup) dialog.findViewById(R.id.custom_toast_layout));
                    TextView text = layout.findViewById(R.id.txtvw);
                    text.setText(fragment.getString(R.string.suggest_success));
                    Toast toast = new Toast(fragment.getContext());
                    // Placed at the bottom, 100 pixels up; a duration of 1 equals
                    // Toast.LENGTH_LONG.
                    toast.setGravity(Gravity.BOTTOM, 0, 100);
                    toast.setDuration(1);
                    toast.setView(layout);
                    toast.show();
                    // The same success text is also shown a second time through
                    // ViewUtils.showMessage.
                    ViewUtils.showMessage(fragment.requireActivity(), fragment.requireActivity().getString(R.string.suggest_success));
                    return;
                }
                return;
            }
            default: {
                SerieDetailsActivity activity = (SerieDetailsActivity) this.owner;
                Dialog dialog = this.dialog;
                Report report = (Report) value;
                int tag = SerieDetailsActivity.TAG;

                if (report != null) {
                    dialog.dismiss();
                    // Here the root is looked up in the activity's own views rather than the
                    // dialog, and the toast uses the application context.
                    View layout = activity.getLayoutInflater().inflate(R.layout.custom_toast,
                            (ViewGroup) activity.findViewById(R.id.custom_toast_layout));
                    TextView text = layout.findViewById(R.id.txtvw);
                    text.setText(activity.getString(R.string.report_sent));
                    Toast toast = new Toast(activity.getApplicationContext());
                    toast.setGravity(Gravity.BOTTOM, 0, 100);
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(layout);
                    toast.show();
                    return;
                }
                return;
            }
        }
    }
}
