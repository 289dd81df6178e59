/*
 * Receives the result of a report submission as an RxJava Observer and shows the user the outcome
 * in a toast with a custom layout. A value dismisses the report dialog and shows a success
 * message. An error leaves the dialog open and shows a different message. onSubscribe and
 * onComplete do nothing, so the Disposable is not kept here.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import com.garvara.tv.R;
import com.garvara.tv.data.model.report.Report;

import org.jetbrains.annotations.NotNull;

public class ReportResultCallback implements Observer {

    public final CommentsFragment.CommentsHolder owner;
    public final Dialog dialog;

    public ReportResultCallback(CommentsFragment.CommentsHolder owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        // The value must be a Report, or the cast throws ClassCastException before the dialog is
        // dismissed.
        Report report = (Report) o;
        dialog.dismiss();
        // With a null root, LayoutInflater ignores attachToRoot and returns the inflated layout
        // itself, which becomes the toast's view.
        final View custom_snake = LayoutInflater.from(owner.outer.context).inflate(R.layout.snackbar_watching, null, true);
        TextView txt = custom_snake.findViewById(R.id.txtvw);
        ImageView img = custom_snake.findViewById(R.id.ic_notificacao);
        img.setImageResource(R.drawable.ic_info);
        txt.setText("Relatório enviado com sucesso.");
        // The toast is built on the application context and placed at the bottom of the screen,
        // offset 200 pixels upward.
        Toast snake = new Toast(owner.outer.context.getApplicationContext());
        snake.setGravity(Gravity.BOTTOM, 0, 200);
        android.support.v4.media.b_2.f(snake, Toast.LENGTH_LONG, custom_snake);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onError(@NotNull Throwable e) {
        // Every error shows this same message whatever the Throwable is, and the dialog is not
        // dismissed.
        final View custom_snake = LayoutInflater.from(owner.outer.context).inflate(R.layout.snackbar_watching, null, true);
        TextView txt = custom_snake.findViewById(R.id.txtvw);
        ImageView img = custom_snake.findViewById(R.id.ic_notificacao);
        img.setImageResource(R.drawable.ic_info);
        txt.setText("Opa, parece que você não escreveu nada...");
        Toast snake = new Toast(owner.outer.context.getApplicationContext());
        snake.setGravity(Gravity.BOTTOM, 0, 200);
        android.support.v4.media.b_2.f(snake, Toast.LENGTH_LONG, custom_snake);
    }

    @Override
    public void onComplete() {

    }
}
