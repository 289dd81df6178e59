/*
 * Observes the result of sending a report from a bottom sheet and tells the user the outcome
 * through a custom toast inflated from the snackbar_watching layout. A delivered report closes the
 * sheet and shows a success message. An error leaves the sheet open and shows a message saying
 * nothing was written. Subscription and completion events do nothing.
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

public class ReportCallback7 implements Observer {
    public final BottomSheetDialog dialog;
    public final MediaAdapter4 owner;

    public ReportCallback7(MediaAdapter4 owner, BottomSheetDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onError(@NotNull Throwable t) {

        // Every error shows the same nothing-written message, whatever its cause, because the
        // throwable is never inspected.
        View inflate = LayoutInflater.from(owner.context).inflate(R.layout.snackbar_watching, null, true);

        TextView textView = inflate.findViewById(R.id.txtvw);
        ImageView imageView = inflate.findViewById(R.id.ic_notificacao);
        imageView.setImageResource(R.drawable.ic_info);
        textView.setText("Opa, parece que você não escreveu nada...");
        Toast toast = new Toast(owner.context.getApplicationContext());
        // The toast is placed at the bottom with a vertical offset of 200.
        toast.setGravity(Gravity.BOTTOM, 0, 200);
        b_2.f(toast, Toast.LENGTH_LONG, inflate);


    }

    @Override
    public void onNext(@NotNull Object t) {
        Report report = (Report) t;
        // Because the sheet is dismissed first, it closes before the success toast appears.
        dialog.dismiss();
        View inflate = LayoutInflater.from(owner.context).inflate(R.layout.snackbar_watching, null, true);
        TextView textView = inflate.findViewById(R.id.txtvw);
        ImageView imageView = inflate.findViewById(R.id.ic_notificacao);
        imageView.setImageResource(R.drawable.ic_info);
        textView.setText("Relatório enviado com sucesso.");
        Toast toast = new Toast(owner.context.getApplicationContext());
        toast.setGravity(Gravity.BOTTOM, 0, 200);
        b_2.f(toast, Toast.LENGTH_LONG, inflate);
    }

    @Override
    public void onComplete() {
    }
}
