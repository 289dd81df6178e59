/*
 * RxJava observer for a report submitted from a bottom-sheet dialog, giving feedback through a
 * custom toast built from the snackbar_watching layout with an info icon. A successful emission
 * closes the dialog and shows a success message. An error leaves the dialog open and shows a
 * different fixed message. Subscription and completion do nothing.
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
import io.reactivex.disposables.Disposable;

public class ReportSubmitObserver implements Observer {
    public final MediaAdapter3 fragment;
    public final BottomSheetDialog dialog;

    public ReportSubmitObserver(MediaAdapter3 fragment, BottomSheetDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }


    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable e) {
        View layout =
                LayoutInflater.from(fragment.context).inflate(R.layout.snackbar_watching, null, true);
        TextView text = layout.findViewById(R.id.txtvw);
        ImageView imageView = layout.findViewById(R.id.ic_notificacao);
        imageView.setImageResource(R.drawable.ic_info);
        text.setText("Opa, parece que voc\u00ea n\u00e3o escreveu nada...");
        Toast toast = new Toast(fragment.context.getApplicationContext());
        toast.setGravity(Gravity.BOTTOM, 0, 200);
        b_2.f(toast, Toast.LENGTH_LONG, layout);
    }

    @Override
    public void onNext(@NotNull Object o) {
        // The emitted item must be a Report or this cast throws; its contents are not read
        // afterwards.
        Report report = (Report) o;
        // Only the success path closes the sheet, and it does so before the toast is built.
        dialog.dismiss();
        View layout =
                LayoutInflater.from(fragment.context).inflate(R.layout.snackbar_watching, null, true);
        TextView text = layout.findViewById(R.id.txtvw);
        ImageView imageView = layout.findViewById(R.id.ic_notificacao);
        imageView.setImageResource(R.drawable.ic_info);
        text.setText("Relat\u00f3rio enviado com sucesso.");
        Toast toast = new Toast(fragment.context.getApplicationContext());
        toast.setGravity(Gravity.BOTTOM, 0, 200);
        b_2.f(toast, Toast.LENGTH_LONG, layout);
    }


    @Override
    public void onComplete() {

    }
}
