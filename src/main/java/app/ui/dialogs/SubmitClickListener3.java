/*
 * Click handler for a report form in a bottom sheet. On click it sends a report on the IO
 * scheduler and hands the result, on the main thread, to ReportCallback7 along with the dialog.
 */
package app.ui.dialogs;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

import api.ReportApi;

 public final class SubmitClickListener3 implements View.OnClickListener {

     public final MediaAdapter4 MediaAdapter4;
     public final EditText titleInput;
     public final EditText descriptionInput;
     public final String title;
     public final String description;
     public final BottomSheetDialog dialog;

     public SubmitClickListener3(MediaAdapter4 MediaAdapter4, EditText titleInput, EditText descriptionInput, String title, String description, BottomSheetDialog dialog) {
         this.MediaAdapter4 = MediaAdapter4;
         this.titleInput = titleInput;
         this.descriptionInput = descriptionInput;
         this.title = title;
         this.description = description;
         this.dialog = dialog;
     }

     @Override
     public final void onClick(View v) {
         // Throws NullPointerException at once if the adapter is null, before any of its fields
         // are read.
         Objects.requireNonNull(this.MediaAdapter4);

         this.titleInput.getText();
         this.descriptionInput.getText();

         // Only null is tested, so an empty title still passes and the report is sent.
         if (this.titleInput.getText() != null) {
             // Passes the title EditText itself, the stored title and description strings, and the
             // token from the loaded config; subscribeOn and observeOn run the request on IO and
             // deliver the result on the main thread.
             ReportApi
                     .sendReport(this.titleInput, this.MediaAdapter4.sessionManager, this.MediaAdapter4.settings.loadConfig().token, this.title,  this.description)
                     .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                     .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                     .subscribe(new ReportCallback7(this.MediaAdapter4, this.dialog));
         }

     }
}
