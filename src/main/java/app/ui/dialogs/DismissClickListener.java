/*
 * Closes the bottom sheet it was built with when a view is tapped; whichever branch kind selects,
 * the result is a call to dismiss(). Only kind 2 first checks isShowing() and asks for the
 * slide-out animation, so a tap on that already closed sheet does nothing.
 */
package app.ui.dialogs;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import ads.SeasonsAdapter;
import androidx.appcompat.app.AppCompatDialog;

public final class DismissClickListener implements View.OnClickListener {
   public final int kind;
   public final BottomSheetDialog dialog;

   @Override
   public final void onClick(View view) {
      switch(this.kind){
      case 0:
        this.dialog.dismiss();
        return;
      case 1:
        this.dialog.dismiss();
        return;
      case 2: {
        BottomSheetDialog bottomSheet = this.dialog;
        if (bottomSheet.isShowing()) {
           // The animation flag is set before dismiss() so that this call animates the sheet out
           // rather than removing it at once.
           bottomSheet.setDismissWithAnimation(true);
           bottomSheet.dismiss();
        }
        return;
      }
      case 3:
        this.dialog.dismiss();
        return;
      case 4: {
        AppCompatDialog sheet = this.dialog;
        int count = MediaAdapter.MediaViewHolder.count;
        sheet.dismiss();
        return;
      }
      case 5: {
        AppCompatDialog sheet = this.dialog;
        int count = MediaAdapter.MediaViewHolder.count;
        sheet.dismiss();
        return;
      }
      case 6:
        this.dialog.dismiss();
        return;
      case 7:
        this.dialog.dismiss();
        return;
      case 8:
        this.dialog.dismiss();
        return;
      default: {
        AppCompatDialog sheet = this.dialog;
        int count = SeasonsAdapter.SeasonViewHolder.count;
        sheet.dismiss();
        return;
      }
      }
   }

   /**
    * kind has no range check. Any value outside 0 to 8 takes the default branch, which also
    * dismisses the sheet.
    */
   public DismissClickListener(BottomSheetDialog dialog, int kind) {
      this.kind = kind;
      this.dialog = dialog;
   }
}
