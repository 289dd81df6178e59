/*
 * When clicked, dismisses a share bottom sheet and launches a system share chooser for a prepared
 * intent. The type given at construction selects the branch. Types 0 to 4 open a chooser with no
 * package restriction. Types 5, 6 and any other value first restrict the intent to one fixed app
 * package. The two constructors differ only in the order of their arguments.
 * ActivityNotFoundException is caught and logged under the ShareOnMore tag, so that case does not
 * crash the click.
 */
package app.ui.dialogs;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.garvara.tv.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ShareClickListener implements View.OnClickListener {

    public final BottomSheetDialog dialog;
    public final Context context;
    public final Intent intent;
    /**
     * Values 0 to 4 behave the same, 5 and 6 each pick a fixed package, and anything else falls
     * through to the default package.
     */
    public final int type;

    public ShareClickListener(BottomSheetDialog dialog, Context context, Intent intent, int type) {
        this.dialog = dialog;
        this.context = context;
        this.intent = intent;
        this.type = type;
    }

    /**
     * Fills the same fields as the first constructor; only the positions of the Context and Intent
     * arguments differ.
     */
    public ShareClickListener(BottomSheetDialog dialog, Intent intent, Context context, int type) {
        this.type = type;
        this.dialog = dialog;
        this.intent = intent;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // Dismisses with the slide-out animation, and only if the sheet is still showing;
                // a sheet that is already closed is left alone.
                if (dialog.isShowing()) {
                    dialog.setDismissWithAnimation(true);
                    dialog.dismiss();
                }
                try {
                    // createChooser wraps the intent so the user picks a target. The chooser title
                    // comes from the share string resource with an empty string in front of it.
                    context.startActivity(Intent.createChooser(intent, "" + context.getString(R.string.share)));
                } catch (android.content.ActivityNotFoundException ex) {
                    // The exception is logged with its message and not rethrown. The sheet has
                    // already been dismissed by this point.
                    Log.e("ShareOnMore", "ActivityNotF => " + ex.getMessage());
                }
                break;

            case 1:
                if (dialog.isShowing()) {
                    dialog.setDismissWithAnimation(true);
                    dialog.dismiss();
                }
                try {
                    context.startActivity(Intent.createChooser(intent, "" + context.getString(R.string.share)));
                } catch (android.content.ActivityNotFoundException ex) {
                    Log.e("ShareOnMore", "ActivityNotF => " + ex.getMessage());
                }
                break;

            case 2:
                if (dialog.isShowing()) {
                    dialog.setDismissWithAnimation(true);
                    dialog.dismiss();
                }
                try {
                    context.startActivity(Intent.createChooser(intent, "" + context.getString(R.string.share)));
                } catch (android.content.ActivityNotFoundException ex) {
                    Log.e("ShareOnMore", "ActivityNotF => " + ex.getMessage());
                }
                break;

            case 3:
                if (dialog.isShowing()) {
                    dialog.setDismissWithAnimation(true);
                    dialog.dismiss();
                }
                try {
                    context.startActivity(Intent.createChooser(intent, "" + context.getString(R.string.share)));
                } catch (android.content.ActivityNotFoundException ex) {
                    Log.e("ShareOnMore", "ActivityNotF => " + ex.getMessage());
                }
                break;

            case 4:
                if (dialog.isShowing()) {
                    dialog.setDismissWithAnimation(true);
                    dialog.dismiss();
                }
                try {
                    context.startActivity(Intent.createChooser(intent, "" + context.getString(R.string.share)));
                } catch (android.content.ActivityNotFoundException ex) {
                    Log.e("ShareOnMore", "ActivityNotF => " + ex.getMessage());
                }
                break;

            case 5:
                if (dialog.isShowing()) {
                    dialog.setDismissWithAnimation(true);
                    dialog.dismiss();
                }
                try {
                    // setPackage changes the stored intent object itself, so the restriction stays
                    // on it for any later use of the same instance.
                    intent.setPackage("com.facebook.orca");
                    // Once a package is set, the chooser offers only matching activities from that
                    // package.
                    context.startActivity(Intent.createChooser(intent, "" + context.getString(R.string.share)));

                } catch (android.content.ActivityNotFoundException ex) {
                    Log.e("ShareOnMore", "ActivityNotF => " + ex.getMessage());
                }
                break;

            case 6:
                if (dialog.isShowing()) {
                    dialog.setDismissWithAnimation(true);
                    dialog.dismiss();
                }
                try {
                    // Same flow as case 5, but with a different fixed package.
                    intent.setPackage("com.whatsapp");
                    context.startActivity(Intent.createChooser(intent, "" + context.getString(R.string.share)));
                } catch (android.content.ActivityNotFoundException ex) {
                    Log.e("ShareOnMore", "ActivityNotF => " + ex.getMessage());
                }
                break;

            // Reached for type 7 and above, and for any negative type.
            default:
                if (dialog.isShowing()) {
                    dialog.setDismissWithAnimation(true);
                    dialog.dismiss();
                }
                try {
                    // The default branch restricts the package as well, unlike types 0 to 4.
                    intent.setPackage("com.google.android.apps.messaging");
                    context.startActivity(Intent.createChooser(intent, "" + context.getString(R.string.share)));
                } catch (android.content.ActivityNotFoundException ex) {
                    Log.e("ShareOnMore", "ActivityNotF => " + ex.getMessage());
                }
                break;

        }

    }

}
