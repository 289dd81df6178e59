/*
 * Rx observer for a remove-from-list request that shows a custom toast at the bottom of the
 * screen. The same toast is built twice: once when the subscription starts and again when a
 * response arrives. It is inflated from the custom_toast layout and carries the removed-from-list
 * text. Errors and completion have empty handlers.
 */
package app.ui.dialogs;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.garvara.tv.R;

import org.jetbrains.annotations.NotNull;

import app.status.ExpiryResponse;
import io.reactivex.disposables.Disposable;

public class FavoriteToggleCallback implements io.reactivex.Observer {

    public final FeaturedCarouselAdapter.AdDismissIdHolder owner;

    public FavoriteToggleCallback(FeaturedCarouselAdapter.AdDismissIdHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
        LayoutInflater inflater = LayoutInflater.from(this.owner.outer.context);
        View toastView = inflater.inflate(R.layout.custom_toast, null, true);
        TextView textView = toastView.findViewById(R.id.txtvw);
        textView.setText("Removido da Minha Lista.");
        // The toast is created on the application context, while its view is inflated from the
        // adapter's context.
        Toast toast = new Toast(this.owner.outer.context.getApplicationContext());
        // Bottom gravity with a 200-pixel y-offset lifts the toast above the bottom edge.
        toast.setGravity(Gravity.BOTTOM, 0, 200);
        android.support.v4.media.b_2.f(toast, 1, toastView);
    }

    @Override
    public void onNext(@NotNull Object o) {
        // The cast requires the source to emit ExpiryResponse items, or it throws
        // ClassCastException.
        ExpiryResponse response = (ExpiryResponse) o;
        LayoutInflater inflater = LayoutInflater.from(this.owner.outer.context);
        View toastView = inflater.inflate(R.layout.custom_toast, null, true);
        TextView textView = toastView.findViewById(R.id.txtvw);
        textView.setText("Removido da Minha Lista.");
        Toast toast = new Toast(this.owner.outer.context.getApplicationContext());
        toast.setGravity(Gravity.BOTTOM, 0, 200);
        android.support.v4.media.b_2.f(toast, 1, toastView);
    }

    @Override
    public void onError(@NotNull Throwable th) {
    }

    @Override
    public void onComplete() {
    }
}
