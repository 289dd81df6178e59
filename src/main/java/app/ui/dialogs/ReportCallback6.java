/*
 * Reports the result of a report submission for MediaListAdapter6 with an icon toast. Success
 * dismisses the report sheet and shows a confirmation. Failure leaves the sheet open and shows a
 * message about empty input.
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

public class ReportCallback6 implements io.reactivex.Observer {
    public final MediaListAdapter6 adapter;
    public final BottomSheetDialog dialog;

    public ReportCallback6(MediaListAdapter6 adapter, BottomSheetDialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {

    }

    /**
     * The sheet is not dismissed here, so the user can still edit and send the report again.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable error) {
        View viewWatching = LayoutInflater.from(adapter.context).inflate(R.layout.snackbar_watching, null, true);
        final TextView txtvw = viewWatching.findViewById(R.id.txtvw);
        ImageView ic_notificacao = viewWatching.findViewById(R.id.ic_notificacao);
        ic_notificacao.setImageResource(R.drawable.ic_info);
        txtvw.setText("Opa, parece que você não escreveu nada...");
        final Toast toast = new Toast(adapter.context.getApplicationContext());
        toast.setGravity(Gravity.BOTTOM, 0, 200);
        // The toast, its duration and the inflated view are handed together to b_2.f.
        b_2.f(toast, Toast.LENGTH_LONG, viewWatching);
    }

    @Override
    public void onNext(@NotNull Object o) {
        Report report = (Report) o;
        // The sheet closes before the confirmation toast is built.
        dialog.dismiss();
        View viewWatching = LayoutInflater.from(adapter.context).inflate(R.layout.snackbar_watching, null, true);
        final TextView txtvw = viewWatching.findViewById(R.id.txtvw);
        ImageView ic_notificacao = viewWatching.findViewById(R.id.ic_notificacao);
        ic_notificacao.setImageResource(R.drawable.ic_info);
        txtvw.setText("Relatório enviado com sucesso.");
        final Toast toast = new Toast(adapter.context.getApplicationContext());
        toast.setGravity(Gravity.BOTTOM, 0, 200);
        b_2.f(toast, Toast.LENGTH_LONG, viewWatching);
    }

    @Override
    public void onComplete() {

    }
}
