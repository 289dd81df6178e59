/*
 * Click handler that dismisses its dialog whatever type code it holds. The switch in onClick
 * splits codes 0 to 21 into groups, yet each group and the default make the same dismiss call.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
   public final int type;
   public final Dialog dialog;

   public DialogDismissClickListener(Dialog dialog, int type) {
      this.type = type;
      this.dialog = dialog;
   }

   public final void onClick(View view) {
      // Codes outside 0 to 21 take the default branch, so an unexpected type still closes the
      // dialog.
      switch(this.type) {
      case 0:
      case 16:
      case 17:
      case 18:
      case 19:
      case 20:
      default:
         this.dialog.dismiss();
         break;
      case 1:
      case 5:
      case 8:
      case 9:
      case 10:
      case 11:
      case 12:
      case 13:
      case 14:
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
      case 6:
         this.dialog.dismiss();
         break;
      case 7:
         this.dialog.dismiss();
         break;
      case 15:
         this.dialog.dismiss();
         break;
      case 21:
         this.dialog.dismiss();
      }

   }
}
