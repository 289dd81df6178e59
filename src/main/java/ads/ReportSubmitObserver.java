/*
 * Reacts to sending a report from a season row. Success closes the report bottom sheet and shows a
 * success notice. An error shows a notice and leaves the sheet open. Both notices use the info
 * icon and take their context from the season holder's adapter.
 */
package ads;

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

public class ReportSubmitObserver implements io.reactivex.Observer {
    public final SeasonsAdapter.SeasonViewHolder holder;
    public final BottomSheetDialog dialog;

    public ReportSubmitObserver(SeasonsAdapter.SeasonViewHolder seasonViewHolder, BottomSheetDialog dialog) {
        this.holder = seasonViewHolder;
        this.dialog = dialog;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable e) {

        // The error path never touches the dialog; it only builds the notice.
        LayoutInflater inflater = LayoutInflater.from(holder.adapter.context);
        View message = inflater.inflate(R.layout.snackbar_watching, null, true);

        TextView tv = message.findViewById(R.id.txtvw);
        final ImageView imgNotif = message.findViewById(R.id.ic_notificacao);
        imgNotif.setImageResource(R.drawable.ic_info);

        tv.setText("Opa, parece que você não escreveu nada...");

        // Built from the application context, placed at the bottom and raised by 200 pixels.
        final Toast toast = new Toast(holder.adapter.context.getApplicationContext());
        toast.setGravity(Gravity.BOTTOM, 0, 200);
        android.support.v4.media.b_2.f(toast, 1, message);
    }

    @Override
    public void onNext(@NotNull Object o) {
        // The returned Report is only cast and its content is not used, so any successful response
        // counts as sent.
        @NotNull final Report report = (Report) o;

        dialog.dismiss();

        LayoutInflater inflater = LayoutInflater.from(holder.adapter.context);
        View message = inflater.inflate(R.layout.snackbar_watching, null, true);

        TextView tv = message.findViewById(R.id.txtvw);
        final ImageView imgNotif = message.findViewById(R.id.ic_notificacao);
        imgNotif.setImageResource(R.drawable.ic_info);

        tv.setText("Relatório enviado com sucesso.");

        final Toast toast = new Toast(holder.adapter.context.getApplicationContext());
        toast.setGravity(Gravity.BOTTOM, 0, 200);
        android.support.v4.media.b_2.f(toast, 1, message);
    }

    @Override
    public void onComplete() {

    }
}
