/*
 * Receives the result of a report sent from a MediaAdapter and reports back through a custom
 * toast. A value in onNext means success: the report sheet is dismissed and a confirmation toast
 * is shown. An error shows a toast saying nothing was written and leaves the sheet open for
 * another try. Subscription and completion events are ignored, so no Disposable is kept and the
 * request cannot be cancelled from here.
 */
package app.ui.dialogs;

import android.annotation.SuppressLint;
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

public class ReportCallback2 implements io.reactivex.Observer {
    public final MediaAdapter outer;
    public final BottomSheetDialog dialog;

    public ReportCallback2(MediaAdapter mediaAdapter, BottomSheetDialog remove) {
        this.outer = mediaAdapter;
        this.dialog = remove;
    }

    @Override
    public void onError(@NotNull Throwable e) {
        // Inflated with a null root, so the attach flag has no effect; this is the same layout
        // onNext uses, with the info icon set on it.
        @SuppressLint("ClickableViewAccessibility") View layout = LayoutInflater.from(this.outer.context).inflate(
            R.layout.snackbar_watching,
            null,
            true);
        TextView textView = layout.findViewById(R.id.txtvw);
        ImageView icon = layout.findViewById(R.id.ic_notificacao);
        icon.setImageResource(R.drawable.ic_info);
        textView.setText("Opa, parece que voc\u00ea n\u00e3o escreveu nada...");

        Toast toast = new Toast(this.outer.context.getApplicationContext());
        toast.setGravity(Gravity.BOTTOM, 0, 200);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    @Override
    public void onNext(@NotNull Object obj) {
        // An emitted item that is not a Report throws ClassCastException here, before the dialog
        // is dismissed.
        Report report = (Report) obj;

        this.dialog.dismiss();

        @SuppressLint("ClickableViewAccessibility") View layout = LayoutInflater.from(this.outer.context).inflate(
            R.layout.snackbar_watching,
            null,
            true);
        TextView textView = layout.findViewById(R.id.txtvw);
        ImageView icon = layout.findViewById(R.id.ic_notificacao);
        icon.setImageResource(R.drawable.ic_info);
        textView.setText("Relat\u00f3rio enviado com sucesso.");

        Toast toast = new Toast(this.outer.context.getApplicationContext());
        toast.setGravity(Gravity.BOTTOM, 0, 200);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    /**
     * Empty, so the Disposable is dropped.
     */
    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onComplete() {

    }
}
