/*
 * Observes a report request and, on either outcome, shows a custom toast built from the
 * snackbar_watching layout, with an info icon and a fixed message. The toast is placed 200 pixels
 * above the bottom of the screen. Only success dismisses the report sheet, so after an error the
 * sheet stays open. onSubscribe and onComplete do nothing.
 */
package app.ui.dialogs;

import android.annotation.SuppressLint;
import android.support.v4.media.b_2;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.garvara.tv.R;
import com.garvara.tv.data.model.report.Report;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class ReportCallback implements Observer<Report> {
   public final EpisodeListAdapter.MediaViewHolder holder;
   public final BottomSheetDialog dialog;

   @Override
   public void onSubscribe(@NotNull Disposable handle) {
   }

   @Override
   @SuppressLint("ClickableViewAccessibility")
   public void onError(@NotNull Throwable error) {
      // Inflates the view with the context of the holder's outer adapter, while the Toast itself
      // is created from the application context.
      View view = LayoutInflater.from(this.holder.outer.context).inflate(R.layout.snackbar_watching, null, true);
      TextView message = (TextView)view.findViewById(R.id.txtvw);
      ImageView icon = (ImageView)view.findViewById(R.id.ic_notificacao);
      icon.setImageResource(R.drawable.ic_info);
      message.setText("Opa, parece que você não escreveu nada...");
      // A Toast made with its constructor has no text of its own. It and the inflated view are
      // passed to b_2.f with the value 1.
      Toast toast = new Toast(this.holder.outer.context.getApplicationContext());
      toast.setGravity(Gravity.BOTTOM, 0, 200);
      b_2.f(toast, 1, view);
   }

   @Override
   public void onNext(@NotNull Report report) {
      // The sheet is dismissed first, so it is gone before the confirmation is shown.
      this.dialog.dismiss();
      View view = LayoutInflater.from(this.holder.outer.context).inflate(R.layout.snackbar_watching, null, true);
      TextView message = (TextView)view.findViewById(R.id.txtvw);
      ImageView icon = (ImageView)view.findViewById(R.id.ic_notificacao);
      icon.setImageResource(R.drawable.ic_info);
      message.setText("Relatório enviado com sucesso.");
      Toast toast = new Toast(this.holder.outer.context.getApplicationContext());
      toast.setGravity(Gravity.BOTTOM, 0, 200);
      b_2.f(toast, 1, view);
   }

   @Override
   public void onComplete() {
   }

   public ReportCallback(EpisodeListAdapter.MediaViewHolder holder, BottomSheetDialog dialog) {
      this.holder = holder;
      this.dialog = dialog;
   }
}
