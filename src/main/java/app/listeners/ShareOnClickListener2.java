/*
 * Handles taps on the share bottom sheet's entries, where type picks the app package that the
 * stored share intent is aimed at. Each branch dismisses the dialog with animation if it is
 * showing, sets the package on the intent, and opens a chooser titled by R.string.share. When no
 * activity can handle the intent, the ActivityNotFoundException is logged and the click ends
 * quietly. Types 0 and 1 use one package, 2 and 3 a second, 4 a third, and every other value a
 * fourth.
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

public final class ShareOnClickListener2 implements View.OnClickListener {
    public final int type;
    public final BottomSheetDialog dialog;
    /**
     * setPackage changes this shared intent in place, so it keeps the last package chosen if it is
     * reused for later clicks.
     */
    public final Intent intent;
    public final Context context;

    public ShareOnClickListener2(BottomSheetDialog bottomSheetDialog, Intent intent, Context context, int i) {
        this.type = i;
        dialog = bottomSheetDialog;
        this.intent = intent;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns from both its try and its catch, so control never falls through into
        // the next case.
        switch (this.type) {
            case 0:
                BottomSheetDialog bottomSheetDialog = dialog;
                Intent intent = this.intent;
                Context context = this.context;
                int i = AnimeDetailsActivity.STATE;
                if (bottomSheetDialog.isShowing()) {
                    // Dismissing before the chooser starts means the sheet is already closed
                    // whether or not the launch succeeds.
                    bottomSheetDialog.setDismissWithAnimation(true);
                    bottomSheetDialog.dismiss();
                }
                try {
                    intent.setPackage("com.facebook.orca");
                    context.startActivity(Intent.createChooser(intent, context.getString(R.string.share) + ""));
                    return;
                } catch (ActivityNotFoundException e) {
                    Log.e("ShareOnMore", "ActivityNotF => " + e.getMessage());
                    return;
                }
            case 1:
                bottomSheetDialog = dialog;
                intent = this.intent;
                context = this.context;
                if (bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.setDismissWithAnimation(true);
                    bottomSheetDialog.dismiss();
                }
                try {
                    intent.setPackage("com.facebook.orca");
                    context.startActivity(Intent.createChooser(intent, context.getString(R.string.share) + ""));
                    return;
                } catch (ActivityNotFoundException e) {
                    Log.e("ShareOnMore", "ActivityNotF => " + e.getMessage());
                    return;
                }
            case 2:
                bottomSheetDialog = dialog;
                intent = this.intent;
                context = this.context;
                if (bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.setDismissWithAnimation(true);
                    bottomSheetDialog.dismiss();
                }
                try {
                    intent.setPackage("com.google.android.apps.messaging");
                    context.startActivity(Intent.createChooser(intent, context.getString(R.string.share) + ""));
                    return;
                } catch (ActivityNotFoundException e) {
                    Log.e("ShareOnMore", "ActivityNotF => " + e.getMessage());
                    return;
                }
            case 3:
                bottomSheetDialog = dialog;
                intent = this.intent;
                context = this.context;
                if (bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.setDismissWithAnimation(true);
                    bottomSheetDialog.dismiss();
                }
                try {
                    intent.setPackage("com.google.android.apps.messaging");
                    context.startActivity(Intent.createChooser(intent, context.getString(R.string.share) + ""));
                    return;
                } catch (ActivityNotFoundException e) {
                    Log.e("ShareOnMore", "ActivityNotF => " + e.getMessage());
                    return;
                }
            case 4:
                bottomSheetDialog = dialog;
                intent = this.intent;
                context = this.context;
                int movieState = MovieDetailsActivity.NONE;
                if (bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.setDismissWithAnimation(true);
                    bottomSheetDialog.dismiss();
                }
                try {
                    intent.setPackage("org.telegram.messenger");
                    context.startActivity(Intent.createChooser(intent, context.getString(R.string.share) + ""));
                    return;
                } catch (ActivityNotFoundException e) {
                    Log.e("ShareOnMore", "ActivityNotF => " + e.getMessage());
                    return;
                }
            // Covers every type outside 0 to 4, negative values included.
            default:
                bottomSheetDialog = dialog;
                intent = this.intent;
                context = this.context;
                int serieState = SerieDetailsActivity.STATE;
                if (bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.setDismissWithAnimation(true);
                    bottomSheetDialog.dismiss();
                }
                try {
                    intent.setPackage("com.instagram.android");
                    context.startActivity(Intent.createChooser(intent, context.getString(R.string.share) + ""));
                    return;
                } catch (ActivityNotFoundException e) {
                    Log.e("ShareOnMore", "ActivityNotF => " + e.getMessage());
                    return;
                }
        }
    }
}
