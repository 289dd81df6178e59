/*
 * Shows short notices in an AlertDialog whose single OK button dismisses it. Every public notice
 * method ends in one of two private show overloads, one taking text and one taking a string
 * resource. The many public names are aliases grouped under a few messages, so the text depends
 * only on the group a name belongs to. showWithCloseButton and its two aliases instead wire a
 * supplied dialog's close button and window attributes, and every method must run on the main
 * thread with a Context that can host a dialog.
 */
package com.garvara.tv.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.garvara.tv.R;

/**
 * The app's short notice dialogs (each caller names the one it shows after its own case) and the
 * close-button outline of its full-screen dialogs.
 */
public final class DialogHelper {

    // Values the callers read and drop; they carry no meaning of their own.
    public static final int DEFAULT = 0;
    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_ID = 0;
    public static final int DIALOG_ID = 0;
    public static final int INIT_FLAG = 0;
    public static final int NONE = 0;
    public static final int classInit = 0;

    /**
     * Fixed texts used directly rather than through resources, so they show the same in every
     * locale.
     */
    private static final String WIFI_ONLY = "Você escolheu assistir apenas pelo Wi-Fi. Conecte-se a uma rede Wi-Fi para continuar.";
    private static final String NO_STREAM = "Nenhum link disponível para este conteúdo no momento.";
    private static final String PREMIUM = "Este conteúdo é exclusivo para assinantes.";
    private static final String PAYMENT = "O pagamento não foi concluído.";

    private DialogHelper() {
    }

    /**
     * Each call builds and shows a new dialog, so repeated calls stack separate dialogs.
     */
    private static void show(Context context, String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Resolves the resource through the given context, so that context's locale decides the text.
     */
    private static void show(Context context, int messageRes) {
        show(context, context.getString(messageRes));
    }

    /** Close button dismisses; the dialog is shown with its attributes. Every kind closes it. */
    public static void showWithCloseButton(Dialog dialog, int kind, View closeButton, WindowManager.LayoutParams params) {
        // The listener is set before show, so a tap right after the dialog appears already
        // dismisses it.
        closeButton.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        // params is applied after show, so the dialog first appears with its own attributes and
        // then takes these; kind is never read.
        dialog.getWindow().setAttributes(params);
    }

    /**
     * Same as showWithCloseButton.
     */
    public static void attachClose(Dialog dialog, int kind, View closeButton, WindowManager.LayoutParams params) {
        showWithCloseButton(dialog, kind, closeButton, params);
    }

    /**
     * Same as showWithCloseButton.
     */
    public static void bindCloseButton(Dialog dialog, int kind, View closeButton, WindowManager.LayoutParams params) {
        showWithCloseButton(dialog, kind, closeButton, params);
    }

    // Streaming is set to Wi-Fi only and the device is on another network.

    public static void showWifiWarning(Context context) {
        // All four Wi-Fi names end here, so changing WIFI_ONLY changes every one of them.
        show(context, WIFI_ONLY);
    }

    public static void showWifiOnlyDialog(Context context) {
        showWifiWarning(context);
    }

    public static void showWifiDialog(Context context) {
        showWifiWarning(context);
    }

    public static void showWifiWarningDialog(Context context) {
        showWifiWarning(context);
    }

    // The item has no link to play.

    public static void showNoStreamAvailable(Context context) {
        // Every name in this group, including showLockedDialog and showLoginRequired, shows this
        // no-link text.
        show(context, NO_STREAM);
    }

    public static void showNoStreamDialog(Context context) {
        showNoStreamAvailable(context);
    }

    public static void showNoStreams(Context context) {
        showNoStreamAvailable(context);
    }

    public static void showNoStream(Context context) {
        showNoStreamAvailable(context);
    }

    public static void showStreamError(Context context) {
        showNoStreamAvailable(context);
    }

    public static void showStreamsUnavailable(Context context) {
        showNoStreamAvailable(context);
    }

    public static void showSourcesUnavailable(Context context) {
        showNoStreamAvailable(context);
    }

    public static void showNoLinksDialog(Context context) {
        showNoStreamAvailable(context);
    }

    public static void showLockedDialog(Context context) {
        showNoStreamAvailable(context);
    }

    public static void showLoginRequired(Context context) {
        showNoStreamAvailable(context);
    }

    public static void showUnavailableDialog(Context context) {
        showNoStreamAvailable(context);
    }

    /**
     * Shows the same no-link notice as showNoStreamAvailable.
     */
    public static void s(Context context) {
        showNoStreamAvailable(context);
    }

    // The item is for subscribers and the user may not play it.

    public static void showPremiumRequired(Context context) {
        // showNotAvailableDialog, showAccessDenied, showRestricted and the other names in this
        // group all show this subscriber text.
        show(context, PREMIUM);
    }

    public static void showPremiumDialog(Context context) {
        showPremiumRequired(context);
    }

    public static void showPremiumNeeded(Context context) {
        showPremiumRequired(context);
    }

    public static void showPremiumWarning(Context context) {
        showPremiumRequired(context);
    }

    public static void showPremiumRequiredDialog(Context context) {
        showPremiumRequired(context);
    }

    public static void showUnlockRequired(Context context) {
        showPremiumRequired(context);
    }

    public static void showNotAvailableDialog(Context context) {
        showPremiumRequired(context);
    }

    public static void showAccessDenied(Context context) {
        showPremiumRequired(context);
    }

    public static void showNoAccess(Context context) {
        showPremiumRequired(context);
    }

    public static void showNoAccessDialog(Context context) {
        showPremiumRequired(context);
    }

    public static void showRestricted(Context context) {
        showPremiumRequired(context);
    }

    /**
     * Shows the same subscriber notice as showPremiumRequired.
     */
    public static void v(Context context) {
        showPremiumRequired(context);
    }

    // No trailer, no download, a failure.

    public static void showNoTrailer(Context context) {
        // The text comes from R.string.trailer_not_found, resolved in the caller's context; both
        // trailer aliases end here.
        show(context, R.string.trailer_not_found);
    }

    public static void showNoTrailerAvailable(Context context) {
        showNoTrailer(context);
    }

    public static void showTrailerUnavailable(Context context) {
        showNoTrailer(context);
    }

    public static void showNoDownload(Context context) {
        // The text comes from R.string.about_no_stream_download, and showNoDownloadAvailable shows
        // the same.
        show(context, R.string.about_no_stream_download);
    }

    public static void showNoDownloadAvailable(Context context) {
        showNoDownload(context);
    }

    public static void showDownloadDisabled(Context context) {
        // Uses its own resource, download_disabled, and no other name leads here.
        show(context, R.string.download_disabled);
    }

    public static void showErrorDialog(Context context) {
        // showError, showLoginErrorDialog and showAdFailedDialog all show this generic error
        // resource.
        show(context, R.string.error);
    }

    public static void showError(Context context) {
        showErrorDialog(context);
    }

    public static void showLoginErrorDialog(Context context) {
        showErrorDialog(context);
    }

    public static void showAdFailedDialog(Context context) {
        showErrorDialog(context);
    }

    public static void showPaymentError(Context context) {
        // showPaymentErrorDialog and showPaymentFailed both end here with the fixed PAYMENT text.
        show(context, PAYMENT);
    }

    public static void showPaymentErrorDialog(Context context) {
        showPaymentError(context);
    }

    public static void showPaymentFailed(Context context) {
        showPaymentError(context);
    }
}
