/*
 * Click listener that closes a bottom sheet if it is showing and then opens a system chooser for a
 * share intent, titled with the share string resource. The mode fixed at construction decides the
 * target: mode 0 leaves the intent's package unset so every matching app is offered, while each
 * other mode calls setPackage with one fixed app package first. A missing activity is logged under
 * the tag "ShareOnMore" instead of crashing. The three-argument constructor always uses mode 0.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.garvara.tv.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ShareOnClickListener3 implements View.OnClickListener {
   /**
    * Used both to read the chooser title and to start the chooser activity.
    */
   public final Context context;
   public final Intent intent;
   /**
    * Only dismissed when showing; a sheet that is already closed is left alone.
    */
   public final BottomSheetDialog sheet;

   /**
    * 0 means no package; 1, 2, 4, 5, 7 share one package; 3 and 6 share another; 8 has its own;
    * anything else reaches the default branch.
    */
   public final int mode;

   public ShareOnClickListener3(BottomSheetDialog sheet, Intent intent, Context context, int mode) {
      this.mode = mode;
      this.sheet = sheet;
      this.intent = intent;
      this.context = context;
   }

   @Override
   public final void onClick(View view) {
      // Shared by every branch's catch block to hold the exception text before logging.
      String message;
      switch(this.mode) {
      case 0:
         BottomSheetDialog dialog = this.sheet;
         Context ctx = this.context;
         Intent shareIntent = this.intent;
         // The sheet closes before startActivity, so it is gone even when the launch fails.
         if (dialog.isShowing()) {
            dialog.setDismissWithAnimation(true);
            dialog.dismiss();
         }

         try {
            // Concatenating with an empty string turns the resource text into the chooser title.
            ctx.startActivity(Intent.createChooser(shareIntent, "" + ctx.getString(R.string.share)));
         } catch (ActivityNotFoundException e) {
            message = e.getMessage();
            // Only ActivityNotFoundException is caught; after it the click ends with the sheet
            // closed and nothing launched.
            Log.e("ShareOnMore", "ActivityNotF => " + message);
         }
         break;
      case 1:
         shareIntent = this.intent;
         ctx = this.context;
         if (this.sheet.isShowing()) {
            this.sheet.setDismissWithAnimation(true);
            this.sheet.dismiss();
         }

         try {
            // setPackage changes the held Intent object itself, so the package stays on it for any
            // later use of that same intent.
            shareIntent.setPackage("com.facebook.orca");
            ctx.startActivity(Intent.createChooser(shareIntent, "" + ctx.getString(R.string.share)));
         } catch (ActivityNotFoundException e) {
            message = e.getMessage();
            Log.e("ShareOnMore", "ActivityNotF => " + message);
         }
         break;
      // Cases 2, 4, 5 and 7 repeat case 1 step for step, and case 6 repeats case 3, so those mode
      // values give identical results.
      case 2:
         shareIntent = this.intent;
         ctx = this.context;
         if (this.sheet.isShowing()) {
            this.sheet.setDismissWithAnimation(true);
            this.sheet.dismiss();
         }

         try {
            shareIntent.setPackage("com.facebook.orca");
            ctx.startActivity(Intent.createChooser(shareIntent, "" + ctx.getString(R.string.share)));
         } catch (ActivityNotFoundException e) {
            message = e.getMessage();
            Log.e("ShareOnMore", "ActivityNotF => " + message);
         }
         break;
      case 3:
         shareIntent = this.intent;
         ctx = this.context;
         if (this.sheet.isShowing()) {
            this.sheet.setDismissWithAnimation(true);
            this.sheet.dismiss();
         }

         try {
            shareIntent.setPackage("com.whatsapp");
            ctx.startActivity(Intent.createChooser(shareIntent, "" + ctx.getString(R.string.share)));
         } catch (ActivityNotFoundException e) {
            message = e.getMessage();
            Log.e("ShareOnMore", "ActivityNotF => " + message);
         }
         break;
      case 4:
         shareIntent = this.intent;
         ctx = this.context;
         if (this.sheet.isShowing()) {
            this.sheet.setDismissWithAnimation(true);
            this.sheet.dismiss();
         }

         try {
            shareIntent.setPackage("com.facebook.orca");
            ctx.startActivity(Intent.createChooser(shareIntent, "" + ctx.getString(R.string.share)));
         } catch (ActivityNotFoundException e) {
            message = e.getMessage();
            Log.e("ShareOnMore", "ActivityNotF => " + message);
         }
         break;
      case 5:
         shareIntent = this.intent;
         ctx = this.context;
         if (this.sheet.isShowing()) {
            this.sheet.setDismissWithAnimation(true);
            this.sheet.dismiss();
         }

         try {
            shareIntent.setPackage("com.facebook.orca");
            ctx.startActivity(Intent.createChooser(shareIntent, "" + ctx.getString(R.string.share)));
         } catch (ActivityNotFoundException e) {
            message = e.getMessage();
            Log.e("ShareOnMore", "ActivityNotF => " + message);
         }
         break;
      case 6:
         shareIntent = this.intent;
         ctx = this.context;
         if (this.sheet.isShowing()) {
            this.sheet.setDismissWithAnimation(true);
            this.sheet.dismiss();
         }

         try {
            shareIntent.setPackage("com.whatsapp");
            ctx.startActivity(Intent.createChooser(shareIntent, "" + ctx.getString(R.string.share)));
         } catch (ActivityNotFoundException e) {
            message = e.getMessage();
            Log.e("ShareOnMore", "ActivityNotF => " + message);
         }
         break;
      case 7:
         shareIntent = this.intent;
         ctx = this.context;
         if (this.sheet.isShowing()) {
            this.sheet.setDismissWithAnimation(true);
            this.sheet.dismiss();
         }

         try {
            shareIntent.setPackage("com.facebook.orca");
            ctx.startActivity(Intent.createChooser(shareIntent, "" + ctx.getString(R.string.share)));
         } catch (ActivityNotFoundException e) {
            message = e.getMessage();
            Log.e("ShareOnMore", "ActivityNotF => " + message);
         }
         break;
      case 8:
         shareIntent = this.intent;
         ctx = this.context;
         if (this.sheet.isShowing()) {
            this.sheet.setDismissWithAnimation(true);
            this.sheet.dismiss();
         }

         try {
            // Mode 8 is the only value that targets this package.
            shareIntent.setPackage("com.twitter.android");
            ctx.startActivity(Intent.createChooser(shareIntent, "" + ctx.getString(R.string.share)));
         } catch (ActivityNotFoundException e) {
            message = e.getMessage();
            Log.e("ShareOnMore", "ActivityNotF => " + message);
         }
         break;
      // Covers mode 9 and above and every negative mode.
      default:
         shareIntent = this.intent;
         ctx = this.context;
         if (this.sheet.isShowing()) {
            this.sheet.setDismissWithAnimation(true);
            this.sheet.dismiss();
         }

         try {
            shareIntent.setPackage("com.instagram.android");
            ctx.startActivity(Intent.createChooser(shareIntent, "" + ctx.getString(R.string.share)));
         } catch (ActivityNotFoundException e) {
            message = e.getMessage();
            Log.e("ShareOnMore", "ActivityNotF => " + message);
         }
      }

   }

   /**
    * Parameter order differs from the four-argument constructor (context before intent), so a call
    * must follow this signature.
    */
   public ShareOnClickListener3(BottomSheetDialog sheet, Context context, Intent intent) {
      this.mode = 0;
      this.sheet = sheet;
      this.context = context;
      this.intent = intent;
   }
}
