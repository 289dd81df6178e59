/*
 * Receives the result of sending a card's report and tells the user with a custom toast. A
 * delivered item closes the report sheet before the success text is shown. An error only shows the
 * empty-text message, so the sheet stays open for another try. Both paths share show, which
 * inflates the message layout, sets its text and info icon, and hands the toast, a long duration
 * and the view to b_2.f.
 */
package app.ui.dialogs;

import android.support.v4.media.b_2;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.garvara.tv.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The answer to a report sent from a card's report sheet: success closes the sheet and confirms,
 * failure asks for a text and leaves the sheet open.
 */
public class EpisodeReportObserver implements Observer<Object> {
    public final MediaAdapter3 owner;
    public final BottomSheetDialog dialog;

    public EpisodeReportObserver(MediaAdapter3 owner, BottomSheetDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object report) {
        dialog.dismiss();
        show("Relatório enviado com sucesso.");
    }

    @Override
    public void onError(Throwable e) {
        show("Opa, parece que você não escreveu nada...");
    }

    @Override
    public void onComplete() {
    }

    private void show(String message) {
        // With a null root the attach flag has no effect, and the inflated layout itself is
        // returned as the toast's view.
        View view = LayoutInflater.from(owner.context).inflate(R.layout.snackbar_watching, null, true);
        ((TextView) view.findViewById(R.id.txtvw)).setText(message);
        ((ImageView) view.findViewById(R.id.ic_notificacao)).setImageResource(R.drawable.ic_info);
        Toast toast = new Toast(owner.context.getApplicationContext());
        // Anchored at the bottom, 200 pixels up from the screen edge.
        toast.setGravity(Gravity.BOTTOM, 0, 200);
        b_2.f(toast, Toast.LENGTH_LONG, view);
    }
}
