/*
 * Handles a tap on one row of a share bottom sheet: it closes the sheet, pins the shared intent to
 * one app package chosen by kind, and launches a system chooser titled with the share string.
 * Every branch runs the same three steps and differs only in the package literal. Kinds 0 and 1
 * share a package, as do 2 and 3, while 4, 5 and every other value each have their own, giving
 * five targets. A launch failure is logged under the "ShareOnMore" tag and otherwise ignored.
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

public final class ShareClickListener2 implements View.OnClickListener {
    // selects the target app the share intent is sent to
    public final int kind;

    /**
     * Dismissed before the chooser starts, so it is gone even when the launch fails.
     */
    public final BottomSheetDialog bottomSheetDialog;
    /**
     * setPackage is called on this same instance, so after a click the caller's intent stays
     * pinned to the last package chosen.
     */
    public final Intent intent;
    public final Context context;

    /**
     * Nothing is validated; a null dialog, intent or context fails only on click.
     */
    public ShareClickListener2(BottomSheetDialog bottomSheetDialog, Intent intent, Context context, int kind) {
        this.kind = kind;
        this.bottomSheetDialog = bottomSheetDialog;
        this.intent = intent;
        this.context = context;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each case returns from inside its try or catch, so there is no fall-through between
        // cases.
        switch (this.kind) {
            case 0:
                int animeStateCode = AnimeDetailsActivity.STATE_CODE;
                // The isShowing guard skips dismissal of a sheet already closed. Enabling
                // animation first makes the sheet slide away instead of vanishing.
                if (this.bottomSheetDialog.isShowing()) {
                    this.bottomSheetDialog.setDismissWithAnimation(true);
                    this.bottomSheetDialog.dismiss();
                }
                try {
                    Intent intent = this.intent;
                    // Restricting the intent to one package limits the chooser to activities in
                    // that app.
                    intent.setPackage("com.instagram.android");
                    // The empty-string prefix makes the title a plain String built from
                    // R.string.share.
                    this.context.startActivity(Intent.createChooser(intent, "" + this.context.getString(R.string.share)));
                    return;
                } catch (ActivityNotFoundException e) {
                    Log.e("ShareOnMore", "ActivityNotF => " + e.getMessage());
                    return;
                }
            case 1:
                if (this.bottomSheetDialog.isShowing()) {
                    this.bottomSheetDialog.setDismissWithAnimation(true);
                    this.bottomSheetDialog.dismiss();
                }
                try {
                    Intent intent = this.intent;
                    intent.setPackage("com.instagram.android");
                    this.context.startActivity(Intent.createChooser(intent, "" + this.context.getString(R.string.share)));
                    return;
                } catch (ActivityNotFoundException e) {
                    Log.e("ShareOnMore", "ActivityNotF => " + e.getMessage());
                    return;
                }
            // Same steps as cases 0 and 1 with the second package literal; case 3 repeats it.
            case 2:
                if (this.bottomSheetDialog.isShowing()) {
                    this.bottomSheetDialog.setDismissWithAnimation(true);
                    this.bottomSheetDialog.dismiss();
                }
                try {
                    Intent intent = this.intent;
                    intent.setPackage("com.twitter.android");
                    this.context.startActivity(Intent.createChooser(intent, "" + this.context.getString(R.string.share)));
                    return;
                } catch (ActivityNotFoundException e) {
                    Log.e("ShareOnMore", "ActivityNotF => " + e.getMessage());
                    return;
                }
            case 3:
                if (this.bottomSheetDialog.isShowing()) {
                    this.bottomSheetDialog.setDismissWithAnimation(true);
                    this.bottomSheetDialog.dismiss();
                }
                try {
                    Intent intent = this.intent;
                    intent.setPackage("com.twitter.android");
                    this.context.startActivity(Intent.createChooser(intent, "" + this.context.getString(R.string.share)));
                    return;
                } catch (ActivityNotFoundException e) {
                    Log.e("ShareOnMore", "ActivityNotF => " + e.getMessage());
                    return;
                }
            // Same steps with the fourth package literal.
            case 4:
                if (this.bottomSheetDialog.isShowing()) {
                    this.bottomSheetDialog.setDismissWithAnimation(true);
                    this.bottomSheetDialog.dismiss();
                }
                try {
                    Intent intent = this.intent;
                    intent.setPackage("com.google.android.apps.messaging");
                    this.context.startActivity(Intent.createChooser(intent, "" + this.context.getString(R.string.share)));
                    return;
                } catch (ActivityNotFoundException e) {
                    Log.e("ShareOnMore", "ActivityNotF => " + e.getMessage());
                    return;
                }
            // Same steps with the fifth package literal.
            case 5:
                int movieStateCode = MovieDetailsActivity.STATE_CODE;
                if (this.bottomSheetDialog.isShowing()) {
                    this.bottomSheetDialog.setDismissWithAnimation(true);
                    this.bottomSheetDialog.dismiss();
                }
                try {
                    Intent intent = this.intent;
                    intent.setPackage("com.whatsapp");
                    this.context.startActivity(Intent.createChooser(intent, "" + this.context.getString(R.string.share)));
                    return;
                } catch (ActivityNotFoundException e) {
                    Log.e("ShareOnMore", "ActivityNotF => " + e.getMessage());
                    return;
                }
            // Every kind above 5, or any negative kind, takes this last package literal.
            default:
                int serieStateCode = SerieDetailsActivity.STATE_CODE;
                if (this.bottomSheetDialog.isShowing()) {
                    this.bottomSheetDialog.setDismissWithAnimation(true);
                    this.bottomSheetDialog.dismiss();
                }
                try {
                    Intent intent = this.intent;
                    intent.setPackage("org.telegram.messenger");
                    this.context.startActivity(Intent.createChooser(intent, "" + this.context.getString(R.string.share)));
                    return;
                } catch (ActivityNotFoundException e) {
                    Log.e("ShareOnMore", "ActivityNotF => " + e.getMessage());
                    return;
                }
        }
    }
}
