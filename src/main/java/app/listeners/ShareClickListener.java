/*
 * Shares a prepared intent from a bottom-sheet menu, with the receiving app chosen by mode. Each
 * branch first dismisses the sheet with animation if it is still showing. It then wraps the intent
 * in a system chooser titled with the share string and starts it from the stored context. Modes 0,
 * 1, 3 and the default first limit the intent to one app package. Mode 2 leaves it open, so the
 * chooser lists every app that can handle it.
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

public final class ShareClickListener implements View.OnClickListener {
    // Selects the share target handled by this instance.
    public final int mode;
    public final BottomSheetDialog dialog;
    public final Intent intent;
    public final Context context;
    /**
     * Mode picks the share target; the second constructor below always sets it to 2.
     */
    public ShareClickListener(BottomSheetDialog di, Intent in, Context co, int mode) {
        this.mode = mode;
        dialog = di;
        intent = in;
        context = co;
    }
    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
        int r = AnimeDetailsActivity.value;
        if (dialog.isShowing()) {
            dialog.setDismissWithAnimation(true);
            dialog.dismiss();
        }
        // setPackage changes the supplied Intent object itself, so if another listener reuses the
        // same object it keeps this package.
        Intent i = intent;
        try {
            // Modes 0 and 1 pin the same package, so both share to the same app.
            i.setPackage("com.twitter.android");
            Intent chooser = Intent.createChooser(i, "" + context.getString(R.string.share));
            context.startActivity(chooser);
        } catch (ActivityNotFoundException ex) {
            Log.e("ShareOnMore", "ActivityNotF => " + ex.getMessage());
        }
    }
                break;
            case 1: {
        if (dialog.isShowing()) {
            dialog.setDismissWithAnimation(true);
            dialog.dismiss();
        }
        Intent i = intent;
        try {
            i.setPackage("com.twitter.android");
            Intent chooser = Intent.createChooser(i, "" + context.getString(R.string.share));
            context.startActivity(chooser);
        } catch (ActivityNotFoundException ex) {
            Log.e("ShareOnMore", "ActivityNotF => " + ex.getMessage());
        }
    }
                break;
            case 2: {
        if (dialog.isShowing()) {
            dialog.setDismissWithAnimation(true);
            dialog.dismiss();
        }
        Intent i = intent;
        try {
            // No package is set, so the chooser lists every app that accepts the intent.
            Intent chooser = Intent.createChooser(i, "" + context.getString(R.string.share));
            context.startActivity(chooser);
        } catch (ActivityNotFoundException ex) {
            Log.e("ShareOnMore", "ActivityNotF => " + ex.getMessage());
        }
    }
                break;
            case 3: {

        int r = MovieDetailsActivity.NONE;
        if (dialog.isShowing()) {
            dialog.setDismissWithAnimation(true);
            dialog.dismiss();
        }
        Intent i = intent;
        try {
            i.setPackage("com.instagram.android");
            Intent chooser = Intent.createChooser(i, "" + context.getString(R.string.share));
            context.startActivity(chooser);
        } catch (ActivityNotFoundException ex) {
            Log.e("ShareOnMore", "ActivityNotF => " + ex.getMessage());
        }

    }
                break;
            default: {

        // Every mode from 4 upward, and any negative mode, lands in this branch.
        int r = SerieDetailsActivity.value;
        if (dialog.isShowing()) {
            dialog.setDismissWithAnimation(true);
            dialog.dismiss();
        }
        Intent i = intent;
        try {
            i.setPackage("com.facebook.orca");
            Intent chooser = Intent.createChooser(i, "" + context.getString(R.string.share));
            context.startActivity(chooser);
        } catch (ActivityNotFoundException ex) {
            Log.e("ShareOnMore", "ActivityNotF => " + ex.getMessage());
        }
    }

        }
    }

    /**
     * Takes the context before the intent, unlike the main constructor, and always uses mode 2,
     * the open chooser.
     */
    public ShareClickListener(BottomSheetDialog di, Context co, Intent in) {
        this.mode = 2;
        dialog = di;
        context = co;
        intent = in;
    }
}
