/*
 * Receives the result of a report submission made from the media list adapter. A delivered Report
 * closes the bottom sheet and shows a success toast, while an error leaves the sheet open and
 * shows a toast saying nothing was written. Both toasts use the same custom layout with an info
 * icon, placed 200 pixels above the bottom.
 */
package app.browse;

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

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ReportCallback implements Observer {
    public final BottomSheetDialog dialog;
    public final MediaListAdapter adapter;

    public ReportCallback(MediaListAdapter adapter, BottomSheetDialog report) {
        this.adapter = adapter;
        this.dialog = report;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable e) {

        View mSnackView = LayoutInflater.from(adapter.context).inflate(R.layout.snackbar_watching, null, true);
        TextView textView = mSnackView.findViewById(R.id.txtvw);
        ImageView icon = mSnackView.findViewById(R.id.ic_notificacao);
        icon.setImageResource(R.drawable.ic_info);
        textView.setText("Opa, parece que você não escreveu nada...");

        // Uses the same bottom gravity and 200-pixel offset as the success toast.
        Toast t2 = new Toast(adapter.context.getApplicationContext());
        t2.setGravity(Gravity.BOTTOM, 0, 200);

        android.support.v4.media.b_2.f(t2, Toast.LENGTH_LONG, mSnackView);
    }

    @Override
    public void onNext(@NotNull Object o) {
        // The cast throws ClassCastException if the stream emits anything but a Report; the value
        // itself is not read further.
        Report report = (Report) o;

        dialog.dismiss();

        View mSnackView = LayoutInflater.from(adapter.context).inflate(R.layout.snackbar_watching, null, true);
        TextView textView = mSnackView.findViewById(R.id.txtvw);
        ImageView icon = mSnackView.findViewById(R.id.ic_notificacao);
        icon.setImageResource(R.drawable.ic_info);
        textView.setText("Relatório enviado com sucesso.");

        Toast t2 = new Toast(adapter.context.getApplicationContext());
        t2.setGravity(Gravity.BOTTOM, 0, 200);

        android.support.v4.media.b_2.f(t2, Toast.LENGTH_LONG, mSnackView);
    }


    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onComplete() {
    }
}
