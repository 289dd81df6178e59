/*
 * RxJava observer for a report submission made from MediaListAdapter5. Each outcome builds a toast
 * from the snackbar_watching layout with the info icon, bottom gravity and a 200-pixel offset, and
 * passes toast and layout to b_2.f. Only onNext dismisses the bottom sheet, so after an error the
 * form stays open with its text. owner provides the context.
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

/**
 * Handles the response from sending an episode report.
 * When successful, closes the bottom sheet dialog and shows a success toast.
 * On error, shows an informational toast prompting the user to write something.
 */
public class ReportSendObserver implements Observer {
    public final MediaListAdapter5 owner;
    public final BottomSheetDialog dialog;

    public ReportSendObserver(MediaListAdapter5 owner, BottomSheetDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    /**
     * No Disposable is kept, so nothing here can cancel the request if the sheet is closed first.
     */
    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable throwable) {
        LayoutInflater inflater = LayoutInflater.from(owner.context);
        @SuppressLint("InflateParams")
        View layout = inflater.inflate(R.layout.snackbar_watching, null, true);
        TextView txtvw = layout.findViewById(R.id.txtvw);
        ImageView imageView = layout.findViewById(R.id.ic_notificacao);
        imageView.setImageResource(R.drawable.ic_info);
        txtvw.setText("Opa, parece que você não escreveu nada...");
        Toast toast = new Toast(owner.context.getApplicationContext());
        toast.setGravity(Gravity.BOTTOM, 0, 200);
        b_2.f(toast, 1, layout);
    }

    @Override
    public void onNext(@NotNull Object o) {
        // The Report is cast but none of its fields are read, so any emitted item counts as
        // success. The sheet is dismissed before the toast is built.
        Report value = (Report) o;
        dialog.dismiss();
        LayoutInflater inflater = LayoutInflater.from(owner.context);
        @SuppressLint("InflateParams")
        View layout = inflater.inflate(R.layout.snackbar_watching, null, true);
        TextView txtvw = layout.findViewById(R.id.txtvw);
        ImageView imageView = layout.findViewById(R.id.ic_notificacao);
        imageView.setImageResource(R.drawable.ic_info);
        txtvw.setText("Relatório enviado com sucesso.");
        Toast toast = new Toast(owner.context.getApplicationContext());
        toast.setGravity(Gravity.BOTTOM, 0, 200);
        b_2.f(toast, 1, layout);
    }

    @Override
    public void onComplete() {
    }
}
