/*
 * Observes the result of sending a report from a bottom-sheet dialog and tells the user the
 * outcome in a custom toast built from the snackbar layout. When a value arrives, it dismisses the
 * dialog and shows a success message. When an error arrives, it leaves the dialog open and shows a
 * message saying nothing was written. Both paths set an info icon and a bottom offset of 200
 * before passing the toast on.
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

import io.reactivex.Observer;

public class ReportSubscriber implements Observer {

    public final MediaListAdapter2 owner;
    public final BottomSheetDialog dialog;

    public ReportSubscriber(MediaListAdapter2 owner, BottomSheetDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {
        // no impl
    }

    @Override
    public void onComplete() {
        // no impl
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable e) {
        View view = LayoutInflater.from(owner.context).inflate(R.layout.snackbar_watching, null, true);
        TextView txt = view.findViewById(R.id.txtvw);
        ImageView ic = view.findViewById(R.id.ic_notificacao);
        ic.setImageResource(R.drawable.ic_info);
        txt.setText("Opa, parece que você não escreveu nada...");
        Toast toast = new Toast(owner.context.getApplicationContext());
        toast.setGravity(Gravity.BOTTOM, 0, 200);
        // Passed to b_2.f with the long duration and the inflated view, the same way as in onNext.
        b_2.f(toast, Toast.LENGTH_LONG, view);
    }

    @Override
    public void onNext(@NotNull Object o) {
        // The emitted value must be a Report, or the cast throws.
        Report report = (Report) o;
        // The dialog is dismissed before the message view is built, so it closes even if inflating
        // the message fails.
        dialog.dismiss();
        View view = LayoutInflater.from(owner.context).inflate(R.layout.snackbar_watching, null, true);
        TextView txt = view.findViewById(R.id.txtvw);
        ImageView ic = view.findViewById(R.id.ic_notificacao);
        ic.setImageResource(R.drawable.ic_info);
        txt.setText("Relatório enviado com sucesso.");
        Toast toast = new Toast(owner.context.getApplicationContext());
        toast.setGravity(Gravity.BOTTOM, 0, 200);
        b_2.f(toast, Toast.LENGTH_LONG, view);

    }
}
