/*
 * Two helpers. One builds a consumer that delivers results into a LiveData. The other opens a
 * bottom sheet dialog at a chosen behaviour state and then shows it.
 */
package com.appnext.banners;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel.MediaLiveDataConsumer;

/** Outlines of the app (they only share Appnext's package name). */
public final class SheetConsumerHelpers {

    /** A consumer that hands each result to liveData; kind picks the result's type. */
    public static MediaLiveDataConsumer mediaConsumer(MutableLiveData target, MutableLiveData liveData, int kind) {
        // Throws NullPointerException before any consumer is built if target is null.
        java.util.Objects.requireNonNull(target);
        return new MediaLiveDataConsumer(liveData, kind);
    }

    /** Opens the sheet in the given state and shows it. */
    public static void showSheet(BottomSheetDialog dialog, int sheetId, int state, boolean cancelable, boolean canceledOnTouchOutside) {
        // The view found by sheetId must carry a BottomSheetBehavior in its layout params, or
        // BottomSheetBehavior.from throws IllegalArgumentException before the dialog is shown.
        BottomSheetBehavior.from(dialog.findViewById(sheetId)).setState(state);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();
    }
}
