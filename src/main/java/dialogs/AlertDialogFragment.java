/*
 * Builds an AlertDialog from the fragment's argument bundle and reports its button clicks instead
 * of handling them. newInstance stores every setting in arguments, and onCreateDialog reads them
 * back through the same keys, so a dialog that the fragment manager recreates gets the same title,
 * text and buttons. Button listeners are attached only once the dialog is shown. Each click is
 * pushed into an activity-scoped SharedViewModel with the fragment's tag, and the screen filters
 * the events by that tag.
 */
package dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * The download manager's plain dialog: a title, a message or a layout, up to three buttons. Each
 * button click is sent, with the dialog's tag, to the activity's SharedViewModel, where the screen
 * that opened it listens. With autoDismiss off the dialog stays open until the screen closes it.
 */
public class AlertDialogFragment extends DialogFragment {

    /**
     * One value per dialog button, so one subscriber can tell the three buttons apart.
     */
    public enum EventType {
        POSITIVE_BUTTON_CLICKED, NEGATIVE_BUTTON_CLICKED, NEUTRAL_BUTTON_CLICKED
    }

    /** A button click of the dialog tagged tag. */
    public static class Event {
        public final String tag;
        public final EventType type;

        public Event(String tag, EventType type) {
            this.tag = tag;
            this.type = type;
        }
    }

    /** The events of every AlertDialogFragment shown in one activity. */
    public static class SharedViewModel extends ViewModel {
        /**
         * A PublishSubject replays nothing, so a click sent while no screen is subscribed is lost.
         */
        public final PublishSubject<Event> events = PublishSubject.create();

        public Observable<Event> observeEvents() {
            return events;
        }

        public void sendEvent(Event event) {
            events.onNext(event);
        }
    }

    public AlertDialog alertDialog;

    /**
     * Each argument key must match the key onCreateDialog reads back. A layoutId of 0 means no
     * custom view, and a null or empty text leaves that part or button out.
     */
    public static AlertDialogFragment newInstance(String title, String message, int layoutId,
                                                  String positiveText, String negativeText,
                                                  String neutralText, boolean autoDismiss) {
        AlertDialogFragment fragment = new AlertDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        args.putInt("res_id_view", layoutId);
        args.putString("positive_test", positiveText);
        args.putString("negative_text", negativeText);
        args.putString("neutral_text", neutralText);
        args.putBoolean("auto_dismiss", autoDismiss);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // This path runs only for an instance not made through newInstance, which always sets
        // res_id_view; it falls back to DialogFragment's plain dialog.
        if (args == null || !args.containsKey("res_id_view")) {
            return super.onCreateDialog(savedInstanceState);
        }
        int layoutId = args.getInt("res_id_view");
        // The view is inflated with no parent because the dialog attaches it through setView.
        View view = layoutId == 0 ? null : LayoutInflater.from(requireActivity()).inflate(layoutId, null);
        return buildDialog(args.getString("title"), args.getString("message"), view,
                args.getString("positive_test"), args.getString("negative_text"),
                args.getString("neutral_text"), args.getBoolean("auto_dismiss"));
    }

    public AlertDialog buildDialog(String title, String message, View view, String positiveText,
                                   String negativeText, String neutralText, boolean autoDismiss) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        }
        if (view != null) {
            builder.setView(view);
        }
        if (!TextUtils.isEmpty(positiveText)) {
            // The null listeners only create the buttons; the real handlers replace them in the
            // show listener, so the dialog does not close on its own.
            builder.setPositiveButton(positiveText, null);
        }
        if (!TextUtils.isEmpty(negativeText)) {
            builder.setNegativeButton(negativeText, null);
        }
        if (!TextUtils.isEmpty(neutralText)) {
            builder.setNeutralButton(neutralText, null);
        }
        alertDialog = builder.create();
        // getButton gives usable buttons only after the dialog is shown, which is why the binding
        // waits for onShow.
        alertDialog.setOnShowListener(dialog -> {
            bindButton(DialogInterface.BUTTON_POSITIVE, EventType.POSITIVE_BUTTON_CLICKED, autoDismiss);
            bindButton(DialogInterface.BUTTON_NEGATIVE, EventType.NEGATIVE_BUTTON_CLICKED, autoDismiss);
            bindButton(DialogInterface.BUTTON_NEUTRAL, EventType.NEUTRAL_BUTTON_CLICKED, autoDismiss);
        });
        return alertDialog;
    }

    private void bindButton(int which, EventType type, boolean autoDismiss) {
        Button button = alertDialog.getButton(which);
        // When getButton gives null there is nothing to bind.
        if (button == null) {
            return;
        }
        button.setOnClickListener(v -> {
            // The ViewModel is scoped to the activity, so the screen that opened the dialog
            // receives this event. getTag() is the tag the dialog was shown with.
            new ViewModelProvider(requireActivity()).get(SharedViewModel.class).sendEvent(new Event(getTag(), type));
            if (autoDismiss) {
                // With autoDismiss false the dialog stays open after the event.
                // dismissAllowingStateLoss keeps a click after the activity has saved its state
                // from throwing.
                dismissAllowingStateLoss();
            }
        });
    }
}
