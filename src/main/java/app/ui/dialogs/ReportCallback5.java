/*
 * Reacts to the result of a report submission stream for a MediaAdapter2 bottom sheet. A delivered
 * value closes the sheet and shows a success toast. Any error keeps the sheet open and shows a
 * toast saying nothing was written, whatever the actual cause. Subscription and completion events
 * are ignored.
 */
package app.ui.dialogs;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.garvara.tv.R;
import com.garvara.tv.data.model.report.Report;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.jetbrains.annotations.NotNull;

import android.support.v4.media.b_2;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ReportCallback5 implements Observer {
    public final BottomSheetDialog dialog;
    public final MediaAdapter2 owner;

    public ReportCallback5(MediaAdapter2 mediaAdapter, BottomSheetDialog bottomSheetDialog) {
        this.owner = mediaAdapter;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onError(@NotNull Throwable t) {
        // The info icon replaces the layout's default icon here and in the success toast.
        View custom_layout = LayoutInflater.from(this.owner.context).inflate(R.layout.snackbar_watching, (ViewGroup) null, true);
        TextView text = custom_layout.findViewById(R.id.txtvw);
        ((ImageView) custom_layout.findViewById(R.id.ic_notificacao)).setImageResource(R.drawable.ic_info);
        text.setText("Opa, parece que você não escreveu nada...");
        Toast toast = new Toast(this.owner.context.getApplicationContext());
        toast.setGravity(Gravity.BOTTOM, 0, 200);
        b_2.f(toast, Toast.LENGTH_LONG, custom_layout);
    }

    @Override
    public void onNext(@NotNull Object o) {
        // Each delivered item must be a Report, or the cast throws. Its fields are not read, and
        // the sheet is dismissed before the toast is built.
        Report report = (Report) o;
        this.dialog.dismiss();
        View custom_layout = LayoutInflater.from(this.owner.context).inflate(R.layout.snackbar_watching, (ViewGroup) null, true);
        TextView text = custom_layout.findViewById(R.id.txtvw);
        ((ImageView) custom_layout.findViewById(R.id.ic_notificacao)).setImageResource(R.drawable.ic_info);
        text.setText("Relatório enviado com sucesso.");
        Toast toast = new Toast(this.owner.context.getApplicationContext());
        toast.setGravity(Gravity.BOTTOM, 0, 200);
        b_2.f(toast, Toast.LENGTH_LONG, custom_layout);
    }

    @Override
    public void onComplete() {
    }
}
