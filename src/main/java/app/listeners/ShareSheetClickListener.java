/*
 * Click listener for the rows of a share bottom sheet. Each click closes the sheet and starts a
 * share chooser for the stored Intent. The mode chosen at construction decides which package, if
 * any, is set on the Intent first, so one class serves every row. Modes 0 to 9 and any other value
 * set a package. Mode 10, which the three-argument constructor always uses, sends the Intent to
 * the chooser with no package set. Several modes set the same package and behave identically.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.garvara.tv.R;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.dialogs.MediaListAdapter;

public final class ShareSheetClickListener implements View.OnClickListener {
    // Selects which share target this listener opens
    public final int mode;
    /**
     * Sheet that is closed before the chooser opens.
     */
    public final BottomSheetDialog dialog;
    /**
     * Context used to start the chooser and to read the share title string.
     */
    public final Context context;
    /**
     * Share Intent prepared by the caller. setPackage writes into this object, so a package chosen
     * by one click stays on it for any later use of the same Intent.
     */
    public final Intent intent;

    /**
     * Argument order here is dialog, intent, context, mode. The other constructor takes context
     * before intent and fixes the mode at 10.
     */
    public ShareSheetClickListener(BottomSheetDialog shareDialog, Intent shareIntent, Context context, int i) {
        this.mode = i;
        this.dialog = shareDialog;
        this.intent = shareIntent;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 4:
                BottomSheetDialog dialog = this.dialog;
                Intent intent = this.intent;
                Context context = this.context;
                // The sheet is dismissed, with the dismiss animation enabled, only if it is
                // showing. This always happens before the chooser starts, so the sheet is gone
                // whether or not the start succeeds.
                if (dialog.isShowing()) {
                    dialog.setDismissWithAnimation(true);
                    dialog.dismiss();
                }
                // With a package set, the chooser is limited to activities in that package that
                // handle the Intent. The title is the share string resource.
                try {
                    intent.setPackage("com.facebook.orca");
                    context.startActivity(Intent.createChooser(intent, "" + context.getString(R.string.share)));
                } catch (ActivityNotFoundException e) {
                    Log.e("ShareOnMore", "ActivityNotF => " + e.getMessage());
                }
                return;
            // Same steps as mode 4 with a different package; the default branch sets this same
            // package too.
            case 3:
                BottomSheetDialog dialog2 = this.dialog;
                Intent intent2 = this.intent;
                Context context2 = this.context;
                if (dialog2.isShowing()) {
                    dialog2.setDismissWithAnimation(true);
                    dialog2.dismiss();
                }
                try {
                    intent2.setPackage("com.whatsapp");
                    context2.startActivity(Intent.createChooser(intent2, "" + context2.getString(R.string.share)));
                } catch (ActivityNotFoundException e2) {
                    Log.e("ShareOnMore", "ActivityNotF => " + e2.getMessage());
                }
                return;
            // Modes 1, 2, 5, 6 and 8 all set this same package and run identical steps.
            case 8:
                BottomSheetDialog dialog3 = this.dialog;
                Intent intent3 = this.intent;
                Context context3 = this.context;
                if (dialog3.isShowing()) {
                    dialog3.setDismissWithAnimation(true);
                    dialog3.dismiss();
                }
                try {
                    intent3.setPackage("com.google.android.apps.messaging");
                    context3.startActivity(Intent.createChooser(intent3, "" + context3.getString(R.string.share)));
                } catch (ActivityNotFoundException e3) {
                    Log.e("ShareOnMore", "ActivityNotF => " + e3.getMessage());
                }
                return;
            // Mode 10 skips setPackage. The chooser then lists every app that handles the Intent,
            // unless an earlier click already set a package on the same Intent object.
            case 10:
                BottomSheetDialog dialog4 = this.dialog;
                Context context4 = this.context;
                Intent intent4 = this.intent;
                int i3 = MovieDetailsActivity.NONE;
                if (dialog4.isShowing()) {
                    dialog4.setDismissWithAnimation(true);
                    dialog4.dismiss();
                }
                try {
                    context4.startActivity(Intent.createChooser(intent4, "" + context4.getString(R.string.share)));
                } catch (ActivityNotFoundException e4) {
                    Log.e("ShareOnMore", "ActivityNotF => " + e4.getMessage());
                }
                return;
            case 6:
                BottomSheetDialog dialog5 = this.dialog;
                Intent intent5 = this.intent;
                Context context5 = this.context;
                if (dialog5.isShowing()) {
                    dialog5.setDismissWithAnimation(true);
                    dialog5.dismiss();
                }
                try {
                    intent5.setPackage("com.google.android.apps.messaging");
                    context5.startActivity(Intent.createChooser(intent5, "" + context5.getString(R.string.share)));
                } catch (ActivityNotFoundException e5) {
                    Log.e("ShareOnMore", "ActivityNotF => " + e5.getMessage());
                }
                return;
            // Mode 0 sets a package that no other mode here uses.
            case 0:
                BottomSheetDialog dialog6 = this.dialog;
                Intent intent6 = this.intent;
                Context context6 = this.context;
                int i4 = AnimeDetailsActivity.NONE;
                if (dialog6.isShowing()) {
                    dialog6.setDismissWithAnimation(true);
                    dialog6.dismiss();
                }
                try {
                    intent6.setPackage("org.telegram.messenger");
                    context6.startActivity(Intent.createChooser(intent6, "" + context6.getString(R.string.share)));
                } catch (ActivityNotFoundException e6) {
                    Log.e("ShareOnMore", "ActivityNotF => " + e6.getMessage());
                }
                return;
            case 1:
                BottomSheetDialog dialog7 = this.dialog;
                Intent intent7 = this.intent;
                Context context7 = this.context;
                if (dialog7.isShowing()) {
                    dialog7.setDismissWithAnimation(true);
                    dialog7.dismiss();
                }
                try {
                    intent7.setPackage("com.google.android.apps.messaging");
                    context7.startActivity(Intent.createChooser(intent7, "" + context7.getString(R.string.share)));
                } catch (ActivityNotFoundException e7) {
                    Log.e("ShareOnMore", "ActivityNotF => " + e7.getMessage());
                }
                return;
            // Mode 9 sets a package that no other mode here uses.
            case 9:
                BottomSheetDialog dialog8 = this.dialog;
                Intent intent8 = this.intent;
                Context context8 = this.context;
                if (dialog8.isShowing()) {
                    dialog8.setDismissWithAnimation(true);
                    dialog8.dismiss();
                }
                try {
                    intent8.setPackage("com.twitter.android");
                    context8.startActivity(Intent.createChooser(intent8, "" + context8.getString(R.string.share)));
                } catch (ActivityNotFoundException e8) {
                    Log.e("ShareOnMore", "ActivityNotF => " + e8.getMessage());
                }
                return;
            // Mode 7 repeats mode 4 exactly.
            case 7:
                BottomSheetDialog dialog9 = this.dialog;
                Intent intent9 = this.intent;
                Context context9 = this.context;
                if (dialog9.isShowing()) {
                    dialog9.setDismissWithAnimation(true);
                    dialog9.dismiss();
                }
                try {
                    intent9.setPackage("com.facebook.orca");
                    context9.startActivity(Intent.createChooser(intent9, "" + context9.getString(R.string.share)));
                } catch (ActivityNotFoundException e9) {
                    Log.e("ShareOnMore", "ActivityNotF => " + e9.getMessage());
                }
                return;
            case 5:
                BottomSheetDialog dialog10 = this.dialog;
                Intent intent10 = this.intent;
                Context context10 = this.context;
                int i5 = MediaListAdapter.MediaViewHolder.TYPE_MEDIA;
                if (dialog10.isShowing()) {
                    dialog10.setDismissWithAnimation(true);
                    dialog10.dismiss();
                }
                try {
                    intent10.setPackage("com.google.android.apps.messaging");
                    context10.startActivity(Intent.createChooser(intent10, "" + context10.getString(R.string.share)));
                } catch (ActivityNotFoundException e10) {
                    Log.e("ShareOnMore", "ActivityNotF => " + e10.getMessage());
                }
                return;
            case 2:
                BottomSheetDialog dialog12 = this.dialog;
                Intent intent12 = this.intent;
                Context context12 = this.context;
                if (dialog12.isShowing()) {
                    dialog12.setDismissWithAnimation(true);
                    dialog12.dismiss();
                }
                try {
                    intent12.setPackage("com.google.android.apps.messaging");
                    context12.startActivity(Intent.createChooser(intent12, "" + context12.getString(R.string.share)));
                } catch (ActivityNotFoundException e12) {
                    Log.e("ShareOnMore", "ActivityNotF => " + e12.getMessage());
                }
                return;
            // Covers every mode outside 0 to 10 and sets the same package as mode 3.
            default:
                BottomSheetDialog dialog11 = this.dialog;
                Intent intent11 = this.intent;
                Context context11 = this.context;
                int i6 = SerieDetailsActivity.NONE;
                if (dialog11.isShowing()) {
                    dialog11.setDismissWithAnimation(true);
                    dialog11.dismiss();
                }
                try {
                    intent11.setPackage("com.whatsapp");
                    context11.startActivity(Intent.createChooser(intent11, "" + context11.getString(R.string.share)));
                } catch (ActivityNotFoundException e11) {
                    Log.e("ShareOnMore", "ActivityNotF => " + e11.getMessage());
                }
        }
    }

    /**
     * Fixes the mode at 10, so listeners built here open the chooser without setting a package.
     */
    public ShareSheetClickListener(BottomSheetDialog shareDialog, Context context, Intent shareIntent) {
        this.mode = 10;
        this.dialog = shareDialog;
        this.context = context;
        this.intent = shareIntent;
    }
}
