/*
 * Observes the result of sending a report from a MediaListAdapter4 sheet and tells the user the
 * outcome with a custom-layout toast. A delivered Report dismisses the sheet and shows a success
 * message. An error leaves the sheet open and shows a different message in the same layout.
 * Subscription and completion need no handling.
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

public class ReportCallback4 implements Observer {

    public final MediaListAdapter4 adapter;
    public final BottomSheetDialog dialog;

    public ReportCallback4(MediaListAdapter4 adapter, BottomSheetDialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onError(@NotNull Throwable e) {
        // The same layout, info icon and bottom offset of 200 pixels are used for both outcomes;
        // inflating without a parent gives the toast a standalone view.
        View view = LayoutInflater.from(adapter.context).inflate(R.layout.snackbar_watching, null, true);
        TextView title = view.findViewById(R.id.txtvw);
        ImageView image = view.findViewById(R.id.ic_notificacao);
        image.setImageResource(R.drawable.ic_info);
        title.setText("Opa, parece que você não escreveu nada...");
        // The toast is built on the application context rather than the adapter's context.
        Toast toast = new Toast(adapter.context.getApplicationContext());
        toast.setGravity(Gravity.BOTTOM, 0, 200);
        // b_2.f receives the toast, the long duration and the inflated view.
        b_2.f(toast, Toast.LENGTH_LONG, view);
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        Report r = (Report) o;
        // The sheet is dismissed only here on success, so after an error the user can still edit
        // and resend.
        dialog.dismiss();
        View view = LayoutInflater.from(adapter.context).inflate(R.layout.snackbar_watching, null, true);
        TextView title = view.findViewById(R.id.txtvw);
        ImageView image = view.findViewById(R.id.ic_notificacao);
        image.setImageResource(R.drawable.ic_info);
        title.setText("Relatório enviado com sucesso.");
        Toast toastById = new Toast(adapter.context.getApplicationContext());
        toastById.setGravity(Gravity.BOTTOM, 0, 200);
        b_2.f(toastById, Toast.LENGTH_LONG, view);
    }

    @Override
    public void onComplete() {

    }
}
