/*
 * Click handler for share-sheet options. Each mode first closes the sheet with an animation if it
 * is still showing, then launches a system chooser for the stored SEND intent. Modes 0, 2 and the
 * default first pin the intent to a fixed app package, while mode 1 leaves it open to any handler.
 * A missing target raises ActivityNotFoundException, which is only logged, so the click ends
 * silently.
 */
package app.ui.dialogs;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.garvara.tv.R;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ShareClickListener3 implements View.OnClickListener {
    // selects the target app used by onClick
    public final int caseOfSwitch;
    public final BottomSheetDialog dialog;
    public final Intent intent;
    public final Context context;

    /**
     * Modes 0, 1 and 2 are named; any other value runs the default branch, which targets a
     * messaging package.
     */
    public ShareClickListener3(BottomSheetDialog bottomSheetDialog, Intent intent, Context context, int i) {
        this.caseOfSwitch = i;
        this.dialog = bottomSheetDialog;
        this.intent = intent;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseOfSwitch) {
            case 0: {
                BottomSheetDialog sheet = this.dialog;
                Intent shareIntent = this.intent;
                Context ctx = this.context;
                if (sheet.isShowing()) {
                    // The dismiss animation has to be enabled before dismiss() for it to apply to
                    // this close.
                    sheet.setDismissWithAnimation(true);
                    sheet.dismiss();
                }

                try {
                    // setPackage changes the stored Intent itself, so this package stays on the
                    // same object for any later use of it.
                    shareIntent.setPackage("com.instagram.android");
                    ctx.startActivity(Intent.createChooser(shareIntent, "" + ctx.getString(R.string.share)));
                    return;
                } catch (ActivityNotFoundException ex) {
                    Log.e("ShareOnMore", "ActivityNotF => " + ex.getMessage());
                    return;
                }
            }
            case 1: {
                Context ctx = this.context;
                BottomSheetDialog sheet = this.dialog;
                Intent shareIntent = this.intent;
                if (sheet.isShowing()) {
                    sheet.setDismissWithAnimation(true);
                    sheet.dismiss();
                }

                try {
                    // No package is set here, so the chooser offers every matching app, unless an
                    // earlier click already set a package on this same Intent object.
                    ctx.startActivity(Intent.createChooser(shareIntent, "" + ctx.getString(R.string.share)));
                    return;
                } catch (ActivityNotFoundException ex) {
                    Log.e("ShareOnMore", "ActivityNotF => " + ex.getMessage());
                    return;
                }
            }
            case 2: {
                BottomSheetDialog sheet = this.dialog;
                Intent shareIntent = this.intent;
                Context ctx = this.context;
                int initFlag = MovieDetailsActivity.INIT_FLAG;
                if (sheet.isShowing()) {
                    sheet.setDismissWithAnimation(true);
                    sheet.dismiss();
                }

                try {
                    shareIntent.setPackage("com.twitter.android");
                    ctx.startActivity(Intent.createChooser(shareIntent, "" + ctx.getString(R.string.share)));
                    return;
                } catch (ActivityNotFoundException ex) {
                    Log.e("ShareOnMore", "ActivityNotF => " + ex.getMessage());
                    return;
                }
            }
            default: {
                BottomSheetDialog sheet = this.dialog;
                Intent shareIntent = this.intent;
                Context ctx = this.context;
                int initFlag = SerieDetailsActivity.INIT_FLAG;
                if (sheet.isShowing()) {
                    sheet.setDismissWithAnimation(true);
                    sheet.dismiss();
                }

                try {
                    // Same pattern as modes 0 and 2, with the chooser limited to this messaging
                    // package.
                    shareIntent.setPackage("com.google.android.apps.messaging");
                    ctx.startActivity(Intent.createChooser(shareIntent, "" + ctx.getString(R.string.share)));
                } catch (ActivityNotFoundException ex) {
                    Log.e("ShareOnMore", "ActivityNotF => " + ex.getMessage());
                }
            }
        }
    }

    /**
     * Convenience constructor that always selects mode 1, the unrestricted chooser.
     */
    public ShareClickListener3(BottomSheetDialog dialog, Context context, Intent intent) {
        this.caseOfSwitch = 1;
        this.dialog = dialog;
        this.context = context;
        this.intent = intent;
    }
}
