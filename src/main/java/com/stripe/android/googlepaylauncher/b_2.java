/*
 * Forwards callbacks from Activity Result, RxJava, ExoPlayer, PayPal and Stripe APIs to a single
 * target object stored at construction. For onActivityResult and accept, the integer id picks
 * which branch runs and so what type the target must have: payment results, download status
 * changes, URL sharing, md5 errors, file manager dialog events and view model errors. The
 * remaining interface methods ignore the id and cast the target to the one type each expects. The
 * class keeps no other state, so every call depends only on the target, the id and the argument
 * passed in.
 */
package com.stripe.android.googlepaylauncher;

import dialogs.AlertDialogFragment;

import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.widget.EditText;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.DialogFragment;

import io.reactivex.Maybe;
import io.reactivex.Single;

import com.garvara.tv.R;
import com.garvara.tv.ui.downloadmanager.core.model.ChangeableParams;
import com.garvara.tv.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarksActivity;
import com.garvara.tv.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;
import com.google.android.material.textfield.TextInputEditText;
import com.my.target.d6_2;
import com.my.target.n0_2;
import com.my.target.nativeads.NativeBannerAd;
import com.my.target.q2_2;
import com.my.target.q6_2;
import com.my.target.s_2;
import com.my.target.v2_2;
import com.my.target.y4_2;
import com.paypal.pyplcheckout.events.Events;
import com.paypal.pyplcheckout.home.viewmodel.MainPaysheetViewModel;
import com.paypal.pyplcheckout.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.interfaces.Status;
import com.stripe.android.payments.paymentlauncher.PaymentLauncher;
import com.stripe.android.payments.paymentlauncher.PaymentResult;
import com.stripe.android.paymentsheet.DefaultPaymentSheetLauncher;
import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.stripe.android.paymentsheet.PaymentSheetResultCallback;
import com.stripe.android.paymentsheet.flowcontroller.DefaultFlowController;

import app.downloadinfo.DownloadDetails;
import app.downloadinfo.DownloadDetailsDialog;

import app.player.action.DownloadListActions;

import app.callbacks4.DownloadTaskManager;
import app.callbacks4.MediaInfoListener;
import app.callbacks4.UuidStack;
import app.callbacks4.ErrorLogHandler;
import app.callbacks4.DownloadInfoHandler;

import filemanager.FileManagerViewModel;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.UUID;

import io.reactivex.internal.operators.maybe.MaybeCallbackObserver;

import org.acra.ReportField;

import com.garvara.tv.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import taskevents.StatusChange;

import app.viewmodel.GenresViewModel;
import app.viewmodel.MediaViewModel;
import app.viewmodel.MovieViewModel;
import app.viewmodel.SearchViewModel;

// Shared callback whose behaviour is chosen by the id given at construction.
public final class b_2
        implements ActivityResultCallback, io.reactivex.functions.Consumer,
        io.reactivex.functions.Action, ListenerSet.Event,
        q6_2.a_2,
        s_2.b_2, d6_2.a_2, SDKInterceptFinishListener {

    /**
     * Branch selector read by onActivityResult and accept; it is final, so one instance always
     * takes the same branch, and ids not listed in a switch fall through to that switch's default.
     */
    public final int a_5;

    /**
     * Receiver for every forwarded call; its runtime type must match the branch chosen by the id,
     * or the cast at dispatch throws ClassCastException.
     */
    public final Object c;

    /**
     * No validation happens here, so a mismatched target and id only fail later, when the callback
     * first fires.
     */
    public b_2(Object target, int dispatchId) {
        this.a_5 = dispatchId;
        this.c = target;
    }

    @Override
    public void onActivityResult(Object contractResult) {
        // Ids 0 to 2 route to Google Pay, PaymentLauncher and PaymentSheet handlers; any other id
        // treats the target as a DefaultFlowController. For example, id 7 casts the target to
        // DefaultFlowController and the result to PaymentResult.
        switch (a_5) {
            case 0:
                // The callback and result are handed together to a static method on
                // GooglePayLauncher, so the lambda itself holds no reference beyond the target.
                GooglePayLauncher.b(
                        (GooglePayLauncher.ResultCallback) c, (GooglePayLauncher.Result) contractResult);
                return;
            case 1:
                ((PaymentLauncher.PaymentResultCallback) c).onPaymentResult((PaymentResult) contractResult);
                return;
            case 2:
                DefaultPaymentSheetLauncher.c(
                        (PaymentSheetResultCallback) c, (PaymentSheetResult) contractResult);
                return;
            default:
                ((DefaultFlowController) c).onPaymentResult$paymentsheet_release((PaymentResult) contractResult);
        }
    }

    @Override
    public void accept(Object value) {
        // Ids 0 to 4 and 6 to 8 have their own branches; every other id passes the value to
        // MediaViewModel.onError, so that id's target must be a MediaViewModel and its values
        // Throwables.
        switch (a_5) {
            case 0:
                DownloadTaskManager manager = (DownloadTaskManager) c;
                StatusChange status = (StatusChange) value;
                // Fails fast with NullPointerException if the instance was built with a null
                // target.
                Objects.requireNonNull(manager);
                // A null status is ignored completely: no slot is freed, no queued task starts and
                // no status handling runs.
                if (status != null) {
                    // The finished or paused task is dropped from the active set first, so the
                    // isFull check below can see the freed slot.
                    manager.activeTasks.remove(status.uuid);
                    // At most one queued task is started per status event, and only while the
                    // manager has room.
                    if (!manager.isFull()) {
                        UuidStack stack = manager.uuidStack;
                        Objects.requireNonNull(stack);
                        UUID uuid = null;
                        try {
                            // Skip null entries until a queued id turns up
                            while (uuid == null) {
                                // pop throws NoSuchElementException once the stack is empty, which
                                // ends the loop with uuid still null, so an empty queue or one
                                // holding only nulls starts nothing.
                                uuid = stack.uuids.pop();
                            }
                        } catch (NoSuchElementException e) {
                            // Nothing left in the queue
                        }
                        if (uuid != null) {
                            manager.runTask(uuid);
                        }
                    }
                    // Only FINISHED, STOPPED and PAUSED get extra handling; any other status stops
                    // after the queue step above.
                    switch (status.status) {
                        case FINISHED: {
                            UUID taskId = status.uuid;
                            io.reactivex.disposables.CompositeDisposable disposables = manager.disposables;
                            // The stored record for the finished task is read on the IO scheduler
                            // and delivered on the main thread; filter turns the Single into a
                            // Maybe that completes empty if the record fails the non-null test.
                            Single source = manager.repository.database.downloadDao()
                                    .getInfoByIdSingle(taskId).subscribeOn(io.reactivex.schedulers.Schedulers.io());
                            io.reactivex.Scheduler mainThread = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
                            io.reactivex.functions.Predicate<DownloadInfo> transform = Objects::nonNull;
                            DownloadInfoHandler onSuccess = new DownloadInfoHandler(manager, taskId, 1);
                            ErrorLogHandler onError = new ErrorLogHandler(manager, taskId, 0);
                            io.reactivex.functions.Action onComplete = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
                            // Success goes to DownloadInfoHandler and errors to ErrorLogHandler,
                            // both bound to this task id; an empty completion runs the no-op
                            // action.
                            MaybeCallbackObserver observer = new MaybeCallbackObserver<>(onSuccess, onError, onComplete);
                            Objects.requireNonNull(observer, "observer is null");
                            try {
                                Maybe transformObserver = source.observeOn(mainThread).filter(transform);
                                Objects.requireNonNull(transformObserver, "observer is null");
                                try {
                                    // A NullPointerException from subscribing is rethrown
                                    // unchanged, while any other throwable is first reported to
                                    // RxJavaPlugins and then rethrown wrapped in a
                                    // NullPointerException.
                                    transformObserver.subscribe(observer);
                                } catch (NullPointerException e) {
                                    throw e;
                                } catch (Throwable e) {
                                    io.reactivex.plugins.RxJavaPlugins.onError(e);
                                    NullPointerException npe = new NullPointerException("subscribeActual failed");
                                    npe.initCause(e);
                                    throw npe;
                                }
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                io.reactivex.plugins.RxJavaPlugins.onError(e);
                                NullPointerException npe = new NullPointerException("subscribeActual failed");
                                npe.initCause(e);
                                throw npe;
                            }
                            // Registering the observer with the manager's CompositeDisposable lets
                            // disposing the manager cancel a lookup still in flight.
                            disposables.add(observer);
                            break;
                        }
                        case STOPPED:
                        case PAUSED: {
                            UUID taskId = status.uuid;
                            // Pending parameter changes for a stopped or paused task are applied
                            // first; listeners only hear onIdle when nothing was pending and the
                            // manager reports itself idle.
                            ChangeableParams params = manager.changeableParams.get(taskId);
                            if (params != null) {
                                manager.applyParams(taskId, params, true);
                            } else if (manager.isIdle()) {
                                // Null entries in the listener list are skipped rather than
                                // causing a crash.
                                for (MediaInfoListener listener : manager.listeners) {
                                    if (listener != null) {
                                        listener.onIdle();
                                    }
                                }
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }
                break;
            case 1:
                BrowserBookmarksActivity activity = (BrowserBookmarksActivity) this.c;
                List<String> list = (List<String>) value;
                Objects.requireNonNull(activity);
                // Builds a plain-text ACTION_SEND intent with the subject "url" for the selected
                // bookmark addresses.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "url");
                // An empty list adds no text extra but the chooser still opens; one URL is sent as
                // is; several are joined by the platform line separator, e.g. ["a", "b"] becomes
                // "a" and "b" on separate lines.
                if (!list.isEmpty()) {
                    if (list.size() == 1) {
                        intent.putExtra("android.intent.extra.TEXT", list.get(0));
                    } else {
                        intent.putExtra(
                                "android.intent.extra.TEXT", TextUtils.join(System.getProperty("line.separator"), list));
                    }
                }
                // Wrapping the intent in a chooser shows the app picker with the share_via title.
                activity.startActivity(
                        Intent.createChooser(intent, activity.getString(R.string.share_via)));
                return;
            case 2:
                DownloadDetailsDialog task = (DownloadDetailsDialog) this.c;
                Throwable throwable = (Throwable) value;
                Objects.requireNonNull(task);
                // After the stack trace is logged, the md5 status in the details is set to
                // CALCULATED.
                Log.e("d", "md5 calculation error: " + Log.getStackTraceString(throwable));
                task.details.setMd5Status(DownloadDetails.SizeStatus.CALCULATED);
                return;
            case 3:
                FileManagerDialog dialog = (FileManagerDialog) this.c;
                AlertDialogFragment.Event event = (AlertDialogFragment.Event) value;
                Objects.requireNonNull(dialog);
                String tag = event.tag;
                // Events with no tag are ignored, since every branch below chooses its action by
                // tag.
                if (tag != null) {
                    switch (event.type) {
                        case POSITIVE_BUTTON_CLICKED:
                            // The new folder name is read from the input dialog's text field;
                            // creation succeeds only if the name is non-empty, no file of that
                            // name exists under the current path, and mkdir returns true. For
                            // example, entering an existing folder name shows the error dialog.
                            if (event.tag.equals("input_name_dialog")) {
                                DialogFragment inputDialog = dialog.inputDialog;
                                if (inputDialog != null) {
                                    Dialog inputWindow = inputDialog.getDialog();
                                    if (inputWindow != null) {
                                        String name = ((EditText) inputWindow.findViewById(R.id.text_input_dialog)).getText().toString();
                                        FileManagerViewModel viewModel = dialog.viewModel;
                                        Objects.requireNonNull(viewModel);
                                        boolean success = false;
                                        if (!TextUtils.isEmpty(name)) {
                                            File file = new File(viewModel.path.get(), name);
                                            if (!file.exists() && file.mkdir()) {
                                                success = true;
                                            }
                                        }
                                        if (!success) {
                                            // The error dialog is only added when none with the
                                            // tag err_create_dir is already attached, so repeated
                                            // failures do not stack dialogs.
                                            if (dialog.getSupportFragmentManager().findFragmentByTag("err_create_dir") == null) {
                                                AlertDialogFragment.newInstance(dialog.getString(R.string.error), dialog.getString(R.string.error_dialog_new_folder), 0, dialog.getString(R.string.ok), null, null, true).show(dialog.getSupportFragmentManager(), "err_create_dir");
                                            }
                                        } else {
                                            try {
                                                // On success the view model moves into the new
                                                // folder; a SecurityException shows the permission
                                                // message, and an IOException is logged and shown in
                                                // an error dialog.
                                                dialog.viewModel.enterChild(name);
                                            } catch (SecurityException e) {
                                                dialog.showPermissionDenied();
                                            } catch (IOException e) {
                                                Log.e("FileManagerDialog", Log.getStackTraceString(e));
                                                dialog.showErrorDialog(e);
                                            }
                                        }
                                    }
                                    // The input dialog is dismissed whenever it exists, whether
                                    // creation succeeded, failed, or its window was null.
                                    dialog.inputDialog.dismiss();
                                }
                            }
                            // Confirming the replace-file prompt passes true to confirmSelection.
                            if (event.tag.equals("replace_file_dialog")) {
                                dialog.confirmSelection(true);
                            } else if (event.tag.equals("error_report_dialog")) {
                                DialogFragment reportDialog = dialog.errorReportDialog;
                                if (reportDialog != null) {
                                    Dialog reportWindow = reportDialog.getDialog();
                                    if (reportWindow != null) {
                                        // The optional user comment is attached as ACRA
                                        // USER_COMMENT custom data only when the field's text is
                                        // non-null, then the view model's stored error is reported
                                        // and the dialog dismissed.
                                        Editable text = ((TextInputEditText) reportWindow.findViewById(R.id.comment)).getText();
                                        String comment = text == null ? null : text.toString();
                                        Exception error = dialog.viewModel.error;
                                        if (comment != null) {
                                            org.acra.ACRA.getErrorReporter().putCustomData(ReportField.USER_COMMENT.toString(), comment);
                                        }
                                        org.acra.ACRA.getErrorReporter().handleException(error);
                                        dialog.errorReportDialog.dismiss();
                                    }
                                    break;
                                }
                            }
                            break;
                        // A negative click only dismisses the input or error report dialog
                        // matching the tag; no folder is created and no report is sent.
                        case NEGATIVE_BUTTON_CLICKED:
                            if (event.tag.equals("input_name_dialog")) {
                                DialogFragment inputDialog = dialog.inputDialog;
                                if (inputDialog != null) {
                                    inputDialog.dismiss();
                                    break;
                                }
                            }
                            if (event.tag.equals("error_report_dialog")) {
                                DialogFragment reportDialog = dialog.errorReportDialog;
                                if (reportDialog != null) {
                                    reportDialog.dismiss();
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
                return;
            case 4:
                ((DownloadListActions) this.c).setItems((List) value);
                return;
            case 6:
                // Errors for ids 6 to 8 go to the static onError of the matching view model, with
                // the target passed as its first argument.
                MovieViewModel.onError((MovieViewModel) this.c, (Throwable) value);
                return;
            case 7:
                GenresViewModel.onError((GenresViewModel) this.c, (Throwable) value);
                return;
            case 8:
                SearchViewModel.onError((SearchViewModel) this.c, (Throwable) value);
                return;

            default:
                MediaViewModel.onError((MediaViewModel) this.c, (Throwable) value);
        }
    }

    /**
     * Here the stored target is the EventTime, and the argument is each analytics listener, which
     * receives onDrmKeysRemoved with that time.
     */
    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).onDrmKeysRemoved((AnalyticsListener.EventTime) c);
    }

    @Override
    public void onSDKInterceptComplete(Status status) {
        // The stored Events object and the received status are passed to MainPaysheetViewModel.y.
        MainPaysheetViewModel.y((Events) c, status);
    }


    @Override
    public void a(q2_2 ad, String message) {
        // The ad argument is cast to v2_2 before being forwarded with the target and message, so
        // any other type throws ClassCastException.
        NativeBannerAd.a((NativeBannerAd) c, (v2_2) ad, message);
    }


    @Override
    public void a(boolean value) {
        ((n0_2) c).d(value);
    }


    @Override
    public void d() {
        ((y4_2.f_2) c).a();
    }


    // was VideoFrameReleaseHelper.DisplayHelper.Listener (private in 2.19.1)
    public void onDefaultDisplayChanged(Display display) {
        // not reachable from the app: ExoPlayer 2.19.1 runs its own private lambda here (VideoFrameReleaseHelper display listener)
    }


    /**
     * Used as an RxJava Action: it stores the player's current history through the history DAO on
     * whichever thread runs the action.
     */
    @Override
    public void run() {
        EasyPlexMainPlayer player = ((EasyPlexMainPlayer) c);
        player.mediaRepository.historyDao.insertHistory(player.history);
    }
}
