/*
 * Handles a tap on one share target in a bottom sheet. It closes the sheet if it is showing,
 * limits the share intent to one app package chosen by action, and starts a system chooser for it.
 * The intent and context come from the caller, and the package is written onto that same intent
 * object.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.garvara.tv.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ShareOnClickListener implements View.OnClickListener {
   /**
    * Chooses the package: 0 and 1 set the same one, 2 and 3 each set a different one, and any
    * other value takes the default branch.
    */
   public final int action;
   public final BottomSheetDialog sheet;
   public final Intent intent;
   public final Context context;

   public final void onClick(View view) {
      switch (this.action) {

      case 0: {
         // The sheet is dismissed, with animation, only when it is showing, and this happens
         // before the chooser starts.
         if (sheet.isShowing()) {
            sheet.setDismissWithAnimation(true);
            sheet.dismiss();
         }

         try {
            // setPackage changes the caller's intent itself, so the package stays set after this
            // click for anything else holding that intent.
            intent.setPackage("com.google.android.apps.messaging");
            // If no activity can take the chooser, ActivityNotFoundException is caught and only
            // logged, and the user sees nothing.
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.share) + ""));
         } catch (ActivityNotFoundException ex) {
            Log.e("ShareOnMore", "ActivityNotF => " + ex.getMessage());
         }

         return;
      }

      case 1: {
         if (sheet.isShowing()) {
            sheet.setDismissWithAnimation(true);
            sheet.dismiss();
         }

         try {
            intent.setPackage("com.google.android.apps.messaging");
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.share) + ""));
         } catch (ActivityNotFoundException ex) {
            Log.e("ShareOnMore", "ActivityNotF => " + ex.getMessage());
         }

         return;
      }

      case 2: {
         if (sheet.isShowing()) {
            sheet.setDismissWithAnimation(true);
            sheet.dismiss();
         }

         try {
            intent.setPackage("com.whatsapp");
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.share) + ""));
         } catch (ActivityNotFoundException ex) {
            Log.e("ShareOnMore", "ActivityNotF => " + ex.getMessage());
         }

         return;
      }

      case 3: {
         if (sheet.isShowing()) {
            sheet.setDismissWithAnimation(true);
            sheet.dismiss();
         }

         try {
            intent.setPackage("com.facebook.orca");
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.share) + ""));
         } catch (ActivityNotFoundException ex) {
            Log.e("ShareOnMore", "ActivityNotF => " + ex.getMessage());
         }

         return;
      }

      // Any action outside 0 to 3, including negative values, lands here.
      default: {
         if (sheet.isShowing()) {
            sheet.setDismissWithAnimation(true);
            sheet.dismiss();
         }

         try {
            intent.setPackage("com.twitter.android");
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.share) + ""));
         } catch (ActivityNotFoundException ex) {
            Log.e("ShareOnMore", "ActivityNotF => " + ex.getMessage());
         }
      }
      }
   }

   public ShareOnClickListener(final BottomSheetDialog dialog, final Intent intent, final Context context, final int action) {
      this.action = action;
      this.sheet = dialog;
      this.intent = intent;
      this.context = context;
   }
}
