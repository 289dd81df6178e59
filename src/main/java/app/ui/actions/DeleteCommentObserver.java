/*
 * Receives the result of a comment-delete request as an RxJava Observer and reports it to the user
 * in a toast built from the snackbar_watching layout. onError shows the not-deleted string. onNext
 * shows the deleted string, then reports true to the adapter's deleteListener if one is set.
 * onSubscribe and onComplete do nothing, so the subscription is not kept for disposal.
 */
package app.ui.actions;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.garvara.tv.R;

import org.jetbrains.annotations.NotNull;

import app.status.ExpiryResponse;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

public class DeleteCommentObserver implements Observer {
    /**
     * Supplies the context for inflation and the listener notified on success.
     */
    public final CommentAdapter adapter;

    public DeleteCommentObserver(CommentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        View snackBarView = LayoutInflater.from(adapter.context).inflate(R.layout.snackbar_watching, null, true);
        TextView msg2 = (TextView) snackBarView.findViewById(R.id.txtvw);
        ImageView imageIcon = (ImageView) snackBarView.findViewById(R.id.ic_notificacao);
        imageIcon.setImageResource(R.drawable.ic_info);
        msg2.setText(R.string.comment_not_deleted);
        // The toast uses the application context, while its view was inflated from the adapter's
        // context; the y offset of 200 lifts it above the bottom edge.
        Toast toast = new Toast(adapter.context.getApplicationContext());
        toast.setGravity(Gravity.BOTTOM, 0, 200);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(snackBarView);
        toast.show();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onNext(@NotNull Object o) {
        // Any emission that is not an ExpiryResponse throws ClassCastException here, before the
        // toast is shown.
        ExpiryResponse response = (ExpiryResponse) o;
        View snackBarView = LayoutInflater.from(adapter.context).inflate(R.layout.snackbar_watching, null, true);
        TextView msg2 = (TextView) snackBarView.findViewById(R.id.txtvw);
        ImageView imageIcon = (ImageView) snackBarView.findViewById(R.id.ic_notificacao);
        imageIcon.setImageResource(R.drawable.ic_info);
        msg2.setText(R.string.comment_deleted);
        Toast toast = new Toast(adapter.context.getApplicationContext());
        toast.setGravity(Gravity.BOTTOM, 0, 200);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(snackBarView);
        toast.show();
        // Only success reaches the listener; onError shows its toast without calling it.
        if (adapter.deleteListener != null) {
            adapter.deleteListener.onDeleteResult(true);
        }
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }
}
