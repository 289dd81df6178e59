/*
 * When clicked, dismisses a share bottom sheet and starts a share chooser for a prepared intent,
 * choosing the target app from the type given at construction. Types 0 to 4 all restrict the
 * intent to one package, and types 5 and 6 each restrict it to another package. Any other type,
 * including the 7 set by the three-argument constructor, opens the chooser without setting a
 * package. Each branch logs ActivityNotFoundException under the ShareOnMore tag and does not
 * rethrow it.
 */
package app.ui.dialogs;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.garvara.tv.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ShareIntentListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final Intent intent;
    public final Context context;
    /**
     * Selects the onClick branch. The value 7 comes from the three-argument constructor and
     * matches no case.
     */
    public final int type;

    public ShareIntentListener(BottomSheetDialog dialog, Intent intent, Context context, int type) {
        this.type = type;
        this.dialog = dialog;
        this.intent = intent;
        this.context = context;
    }

    /**
     * Sets type to 7, which no case matches, so clicks on this listener always take the default
     * branch.
     */
    public ShareIntentListener(BottomSheetDialog dialog, Context context, Intent intent) {
        this.type = 7;
        this.dialog = dialog;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                // The isShowing check means a sheet closed elsewhere is not dismissed a second
                // time.
                if(dialog.isShowing()) {
                    dialog.setDismissWithAnimation(true);
                    dialog.dismiss();
                }
                try {
                    // The package is set on the stored intent itself, so it stays in place for
                    // later clicks on this same listener.
                    intent.setPackage("com.whatsapp");
                    context.startActivity(Intent.createChooser(intent, "" +context.getString(R.string.share)));
                }  catch (android.content.ActivityNotFoundException ex) {
                    // Only a missing activity is caught; any other exception propagates out of
                    // onClick.
                    Log.e("ShareOnMore", "ActivityNotF => "+ex.getMessage());

                }

                break;

            // Cases 1 to 4 repeat case 0 step for step, with the same package.
            case 1:
                if(dialog.isShowing()) {
                    dialog.setDismissWithAnimation(true);
                    dialog.dismiss();
                }
                try {
                    intent.setPackage("com.whatsapp");
                    context.startActivity(Intent.createChooser(intent, "" +context.getString(R.string.share)));
                }  catch (android.content.ActivityNotFoundException ex) {
                    Log.e("ShareOnMore", "ActivityNotF => "+ex.getMessage());

                }


                break;
            case 2:
                if(dialog.isShowing()) {
                    dialog.setDismissWithAnimation(true);
                    dialog.dismiss();
                }
                try {
                    intent.setPackage("com.whatsapp");
                    context.startActivity(Intent.createChooser(intent, "" +context.getString(R.string.share)));
                }  catch (android.content.ActivityNotFoundException ex) {
                    Log.e("ShareOnMore", "ActivityNotF => "+ex.getMessage());

                }
                break;

            case 3:
                if(dialog.isShowing()) {
                    dialog.setDismissWithAnimation(true);
                    dialog.dismiss();
                }
                try {
                    intent.setPackage("com.whatsapp");
                    context.startActivity(Intent.createChooser(intent, "" +context.getString(R.string.share)));
                }  catch (android.content.ActivityNotFoundException ex) {
                    Log.e("ShareOnMore", "ActivityNotF => "+ex.getMessage());

                }
                break;
            case 4:
                if(dialog.isShowing()) {
                    dialog.setDismissWithAnimation(true);
                    dialog.dismiss();
                }
                try {
                    intent.setPackage("com.whatsapp");
                    context.startActivity(Intent.createChooser(intent, "" +context.getString(R.string.share)));
                }  catch (android.content.ActivityNotFoundException ex) {
                    Log.e("ShareOnMore", "ActivityNotF => "+ex.getMessage());

                }
                break;

            case 5:
                if(dialog.isShowing()) {
                    dialog.setDismissWithAnimation(true);
                    dialog.dismiss();
                }
                try {
                    // Case 5 restricts the intent to a different package from cases 0 to 4.
                    intent.setPackage("com.twitter.android");
                    context.startActivity(Intent.createChooser(intent, "" +context.getString(R.string.share)));
                }  catch (android.content.ActivityNotFoundException ex) {
                    Log.e("ShareOnMore", "ActivityNotF => "+ex.getMessage());

                }
                break;

            case 6:
                if(dialog.isShowing()) {
                    dialog.setDismissWithAnimation(true);
                    dialog.dismiss();
                }
                try {
                    // Case 6 uses a third package; otherwise it is the same as case 5.
                    intent.setPackage("com.instagram.android");
                    context.startActivity(Intent.createChooser(intent, "" +context.getString(R.string.share)));
                }  catch (android.content.ActivityNotFoundException ex) {
                    Log.e("ShareOnMore", "ActivityNotF => "+ex.getMessage());

                }
                break;

            // Reached for type 7 from the second constructor and for any other unmatched type.
            // This branch sets no package of its own.
            default:
                if(dialog.isShowing()) {
                    dialog.setDismissWithAnimation(true);
                    dialog.dismiss();
                }
                try {
                    context.startActivity(Intent.createChooser(intent, "" +context.getString(R.string.share)));
                }  catch (android.content.ActivityNotFoundException ex) {
                    Log.e("ShareOnMore", "ActivityNotF => "+ex.getMessage());
                }
                break;

        }


    }
}
