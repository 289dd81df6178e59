/*
 * Click listener that closes the dialog it was built with. The mode fixed at construction picks a
 * switch branch on each click, and no branch does anything besides closing, so two instances with
 * different modes act the same.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener3 implements View.OnClickListener {
   /**
    * The same dialog instance is closed on every click, so a repeated click calls dismiss on an
    * already closed dialog.
    */
   public final Dialog dialog;

   /**
    * Values 0 to 25 match explicit cases; any other value falls to the default branch.
    */
   public final int mode;

   public DialogDismissListener3(Dialog dialog, int mode) {
      this.mode = mode;
      this.dialog = dialog;
   }

   // Every mode simply dismisses the dialog.
   @Override
   public final void onClick(View view) {
      switch(this.mode) {
      case 0:
         this.dialog.dismiss();
         return;
      case 1:
         this.dialog.dismiss();
         return;
      case 2:
         this.dialog.dismiss();
         return;
      case 3:
         this.dialog.dismiss();
         return;
      case 4:
         this.dialog.dismiss();
         return;
      case 5:
         this.dialog.dismiss();
         return;
      case 6:
         this.dialog.dismiss();
         return;
      case 7:
         this.dialog.dismiss();
         return;
      case 8:
         this.dialog.dismiss();
         return;
      case 9:
         this.dialog.dismiss();
         return;
      case 10:
         this.dialog.dismiss();
         return;
      case 11:
         this.dialog.dismiss();
         return;
      case 12:
         this.dialog.dismiss();
         return;
      case 13:
         this.dialog.dismiss();
         return;
      case 14:
         this.dialog.dismiss();
         return;
      case 15:
         this.dialog.dismiss();
         return;
      case 16:
         this.dialog.dismiss();
         return;
      case 17:
         this.dialog.dismiss();
         return;
      case 18:
         this.dialog.dismiss();
         return;
      case 19:
         this.dialog.dismiss();
         return;
      case 20:
         this.dialog.dismiss();
         return;
      case 21:
         this.dialog.dismiss();
         return;
      case 22:
         this.dialog.dismiss();
         return;
      case 23:
         this.dialog.dismiss();
         return;
      case 24:
         this.dialog.dismiss();
         return;
      case 25:
         this.dialog.dismiss();
         return;
      // Reached for modes outside 0 to 25, for example 26 or -1, with the same effect as the
      // numbered cases.
      default:
         this.dialog.dismiss();
      }
   }
}
