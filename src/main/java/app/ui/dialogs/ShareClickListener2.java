/*
 * Handles a tap on one share target in a bottom sheet. Each kind first dismisses the sheet with
 * animation if it is showing, then opens a system chooser for the stored Intent, titled with
 * R.string.share. Kinds 0, 1, 3, 4 and 6 pin the intent to one shared package; 7, 8 and any value
 * outside 0 to 8 each pin a different fixed package; 2 and 5 leave the package untouched. A
 * failure to start is logged under the tag "ShareOnMore" and not rethrown.
 */
package app.ui.dialogs;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.garvara.tv.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ShareClickListener2 implements View.OnClickListener {
    /**
     * Chooses the share target; values outside 0 to 8, including negatives, take the default
     * branch.
     */
    public final int kind;
    public final BottomSheetDialog dialog;
    public final Context context;
    /**
     * The Intent is used as given, and setPackage changes that same object, so a package pinned by
     * one click remains on it if the caller reuses the Intent.
     */
    public final Intent intent;

    /**
     * Takes context before intent; the overload at the end takes them the other way round.
     */
    public ShareClickListener2(BottomSheetDialog dialog, Context context, Intent intent, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                BottomSheetDialog d = this.dialog;
                Intent i = this.intent;
                Context context = this.context;
                // The sheet is closed before the chooser starts, so it is gone even when starting
                // fails.
                if (d.isShowing()) {
                    d.setDismissWithAnimation(true);
                    d.dismiss();
                }
                try {
                    // setPackage restricts the shared target intent to one package before
                    // createChooser wraps it.
                    i.setPackage("com.instagram.android");
                    context.startActivity(Intent.createChooser(i, "" + context.getString(R.string.share)));
                }
                catch (ActivityNotFoundException obj) {
                    Log.e("ShareOnMore", "ActivityNotF => " + obj.getMessage());
                }
                return;
            }
            case 1: {
                BottomSheetDialog d = this.dialog;
                Intent i = this.intent;
                Context context = this.context;
                // Kind 1 repeats kind 0 exactly, including the package it pins.
                if (d.isShowing()) {
                    d.setDismissWithAnimation(true);
                    d.dismiss();
                }
                try {
                    i.setPackage("com.instagram.android");
                    context.startActivity(Intent.createChooser(i, "" + context.getString(R.string.share)));
                }
                catch (ActivityNotFoundException obj) {
                    Log.e("ShareOnMore", "ActivityNotF => " + obj.getMessage());
                }
                return;
            }
            case 2: {
                BottomSheetDialog d = this.dialog;
                Context context = this.context;
                Intent i = this.intent;
                if (d.isShowing()) {
                    d.setDismissWithAnimation(true);
                    d.dismiss();
                }
                try {
                    // No setPackage here, so whatever package the Intent already carries decides
                    // the chooser's targets; an Intent with no package offers every matching app.
                    context.startActivity(Intent.createChooser(i, "" + context.getString(R.string.share)));
                }
                catch (ActivityNotFoundException obj) {
                    Log.e("ShareOnMore", "ActivityNotF => " + obj.getMessage());
                }
                return;
            }
            case 3: {
                BottomSheetDialog d = this.dialog;
                Intent i = this.intent;
                Context context = this.context;
                int position = EpisodeListAdapter.MediaViewHolder.TYPE_MEDIA;
                if (d.isShowing()) {
                    d.setDismissWithAnimation(true);
                    d.dismiss();
                }
                try {
                    // Pins the same package as kinds 0, 1, 4 and 6.
                    i.setPackage("com.instagram.android");
                    context.startActivity(Intent.createChooser(i, "" + context.getString(R.string.share)));
                }
                catch (ActivityNotFoundException obj) {
                    Log.e("ShareOnMore", "ActivityNotF => " + obj.getMessage());
                }
                return;
            }
            case 4: {
                BottomSheetDialog d = this.dialog;
                Intent i = this.intent;
                Context context = this.context;
                if (d.isShowing()) {
                    d.setDismissWithAnimation(true);
                    d.dismiss();
                }
                try {
                    // Kind 4 is another alias for the kind 0 behaviour.
                    i.setPackage("com.instagram.android");
                    context.startActivity(Intent.createChooser(i, "" + context.getString(R.string.share)));
                }
                catch (ActivityNotFoundException obj) {
                    Log.e("ShareOnMore", "ActivityNotF => " + obj.getMessage());
                }
                return;
            }
            case 5: {
                BottomSheetDialog d = this.dialog;
                Context context = this.context;
                Intent i = this.intent;
                if (d.isShowing()) {
                    d.setDismissWithAnimation(true);
                    d.dismiss();
                }
                try {
                    // Like kind 2, this opens the chooser without changing the Intent's package.
                    context.startActivity(Intent.createChooser(i, "" + context.getString(R.string.share)));
                }
                catch (ActivityNotFoundException obj) {
                    Log.e("ShareOnMore", "ActivityNotF => " + obj.getMessage());
                }
                return;
            }
            case 6: {
                BottomSheetDialog d = this.dialog;
                Intent i = this.intent;
                Context context = this.context;
                if (d.isShowing()) {
                    d.setDismissWithAnimation(true);
                    d.dismiss();
                }
                try {
                    // Kind 6 likewise pins that shared package.
                    i.setPackage("com.instagram.android");
                    context.startActivity(Intent.createChooser(i, "" + context.getString(R.string.share)));
                }
                catch (ActivityNotFoundException obj) {
                    Log.e("ShareOnMore", "ActivityNotF => " + obj.getMessage());
                }
                return;
            }
            case 7: {
                BottomSheetDialog d = this.dialog;
                Intent i = this.intent;
                Context context = this.context;
                if (d.isShowing()) {
                    d.setDismissWithAnimation(true);
                    d.dismiss();
                }
                try {
                    // Pins a package different from the one used by kinds 0 through 6.
                    i.setPackage("com.google.android.apps.messaging");
                    context.startActivity(Intent.createChooser(i, "" + context.getString(R.string.share)));
                }
                catch (ActivityNotFoundException obj) {
                    Log.e("ShareOnMore", "ActivityNotF => " + obj.getMessage());
                }
                return;
            }
            case 8: {
                BottomSheetDialog d = this.dialog;
                Intent i = this.intent;
                Context context = this.context;
                if (d.isShowing()) {
                    d.setDismissWithAnimation(true);
                    d.dismiss();
                }
                try {
                    // Pins a third package, distinct from kinds 0 to 7.
                    i.setPackage("com.facebook.orca");
                    context.startActivity(Intent.createChooser(i, "" + context.getString(R.string.share)));
                }
                catch (ActivityNotFoundException obj) {
                    Log.e("ShareOnMore", "ActivityNotF => " + obj.getMessage());
                }
                return;
            }
            // Reached for every kind not listed above, and pins its own fixed package.
            default: {
                BottomSheetDialog d = this.dialog;
                Intent i = this.intent;
                Context context = this.context;
                if (d.isShowing()) {
                    d.setDismissWithAnimation(true);
                    d.dismiss();
                }
                try {
                    i.setPackage("com.whatsapp");
                    context.startActivity(Intent.createChooser(i, "" + context.getString(R.string.share)));
                }
                catch (ActivityNotFoundException obj) {
                    Log.e("ShareOnMore", "ActivityNotF => " + obj.getMessage());
                }
                return;
            }
        }
    }

    /**
     * Takes intent before context; because the two parameters have different types, Java picks
     * this overload by the argument order at the call site.
     */
    public ShareClickListener2(BottomSheetDialog dialog, Intent intent, Context context, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.intent = intent;
        this.context = context;
    }
}
