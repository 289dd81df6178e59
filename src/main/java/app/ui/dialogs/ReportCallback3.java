/*
 * RxJava Observer for a report submission that reports the outcome in a custom toast. onNext
 * dismisses the report sheet and shows a success message. onError leaves the sheet open and shows
 * a message about empty input, whatever the Throwable was. onSubscribe ignores the Disposable and
 * onComplete does nothing, so nothing here can cancel the request.
 */
package app.ui.dialogs;

import io.reactivex.disposables.Disposable;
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

import io.reactivex.Observer;

import org.jetbrains.annotations.NotNull;

public class ReportCallback3 implements Observer {
    public final BottomSheetDialog bottomSheetDialog;
    public final MediaListAdapter3 mediaListAdapter;


    public ReportCallback3(MediaListAdapter3 mediaListAdapter, BottomSheetDialog bottomSheetDialog) {
        this.mediaListAdapter = mediaListAdapter;
        this.bottomSheetDialog = bottomSheetDialog;

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable throwable) {

        // With a null parent, attachToRoot has no effect and the inflated view is returned on its
        // own for the toast.
        View view = LayoutInflater.from(mediaListAdapter.context).inflate(R.layout.snackbar_watching, null, true);
        TextView textSnackBar = view.findViewById(R.id.txtvw);
        ImageView imageSnackbar = view.findViewById(R.id.ic_notificacao);
        imageSnackbar.setImageResource(R.drawable.ic_info);
        textSnackBar.setText("Opa, parece que você não escreveu nada...");
        // The toast is built on the application context, and its gravity places it at the bottom,
        // 200 pixels up.
        Toast toast = new Toast(mediaListAdapter.context.getApplicationContext());
        toast.setGravity(Gravity.BOTTOM, 0, 200);
        b_2.f(toast, Toast.LENGTH_LONG, view);


    }

    @Override
    public void onSubscribe(@NotNull Disposable subscription) {

    }

    @Override
    public void onNext(@NotNull Object object) {
        // Throws ClassCastException if the stream emits anything other than a Report.
        Report report = (Report) object;
        // The sheet closes only on success, so after an error the user can edit and resend.
        bottomSheetDialog.dismiss();
        View view = LayoutInflater.from(mediaListAdapter.context).inflate(R.layout.snackbar_watching, null, true);
        TextView textSnackBar = view.findViewById(R.id.txtvw);
        ImageView imageSnackbar = view.findViewById(R.id.ic_notificacao);
        imageSnackbar.setImageResource(R.drawable.ic_info);
        textSnackBar.setText("Relatório enviado com sucesso.");
        Toast toast = new Toast(mediaListAdapter.context.getApplicationContext());
        toast.setGravity(Gravity.BOTTOM, 0, 200);
        b_2.f(toast, Toast.LENGTH_LONG, view);
    }

    @Override
    public void onComplete() {

    }
}
