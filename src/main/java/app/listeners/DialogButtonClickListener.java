/*
 * Click handler that closes the dialog it was built with. A type code picks a branch in onClick,
 * but every branch makes the same dismiss call, including the default, so any type value gives the
 * same result.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogButtonClickListener implements View.OnClickListener {
   public final int type;
   public final Dialog dialog;

   public DialogButtonClickListener(Dialog dialog, int type) {
      this.type = type;
      this.dialog = dialog;
   }

   public final void onClick(View view) {
      // Codes 0 to 18 and any other value all reach dismiss(), and no branch does anything else.
      switch(this.type) {
      case 0:
      case 16:
      case 17:
      case 18:
      default:
         this.dialog.dismiss();
         break;
      case 1:
         this.dialog.dismiss();
         break;
      case 2:
         this.dialog.dismiss();
         break;
      case 3:
         this.dialog.dismiss();
         break;
      case 4:
         this.dialog.dismiss();
         break;
      case 5:
         this.dialog.dismiss();
         break;
      case 6:
      case 7:
      case 8:
      case 9:
      case 10:
      case 11:
         this.dialog.dismiss();
         break;
      case 12:
         this.dialog.dismiss();
         break;
      case 13:
         this.dialog.dismiss();
         break;
      case 14:
         this.dialog.dismiss();
         break;
      case 15:
         this.dialog.dismiss();
      }

   }
}
