/*
 * A submit handler for a report bottom sheet. On click it sends a report built from the primary
 * field through ReportApi and hands the result, with the sheet, to ReportCallback5. The call runs
 * on the RxJava io scheduler and its result is observed on the Android main thread, so the
 * callback can touch views.
 */
package app.ui.dialogs;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

import api.ReportApi;

public final class SubmitClickListener2 implements View.OnClickListener {
   public final MediaAdapter2 presenter;
   public final EditText primaryField;
   public final EditText secondaryField;
   public final String primaryKey;
   public final String secondaryKey;
   public final BottomSheetDialog sheet;


   public SubmitClickListener2(MediaAdapter2 presenter, EditText primaryField, EditText secondaryField, String primaryKey, String secondaryKey, BottomSheetDialog sheet) {
      this.presenter = presenter;
      this.primaryField = primaryField;
      this.secondaryField = secondaryField;
      this.primaryKey = primaryKey;
      this.secondaryKey = secondaryKey;
      this.sheet = sheet;
   }

   @Override
   public final void onClick(View view) {

      MediaAdapter2 presenter = this.presenter;
      EditText primaryField = this.primaryField;
      EditText secondaryField = this.secondaryField;
      String primaryKey = this.primaryKey;
      String secondaryKey = this.secondaryKey;
      BottomSheetDialog sheet = this.sheet;
      // Throws NullPointerException before any request if the listener was built without a
      // presenter.
      Objects.requireNonNull(presenter);
      primaryField.getText();
      secondaryField.getText();
      // Only the primary field gates the send; the secondary field is not checked. The EditText
      // itself, not its text, is passed to sendReport.
      if (primaryField.getText() != null) {
         // The repository and the apiKey from presenter.settings are read at click time.
         // primaryKey and secondaryKey pass through unchanged.
         ReportApi.sendReport(primaryField, presenter.repository, presenter.settings.getSettings().apiKey, primaryKey, secondaryKey).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ReportCallback5(presenter, sheet));
      }

   }
}
