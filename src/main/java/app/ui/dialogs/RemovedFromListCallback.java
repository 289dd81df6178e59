/*
 * Observer for a remove-from-list request that shows a custom bottom toast with a removal message.
 * The toast is built once when the subscription starts and again for each emitted item, while
 * completion and errors do nothing. The holder's outer adapter supplies the context for inflating
 * and for the toast.
 */
package app.ui.dialogs;

import io.reactivex.disposables.Disposable;
import android.support.v4.media.b_2;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.garvara.tv.R;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import app.status.ExpiryResponse;

public class RemovedFromListCallback implements Observer {

    public final FeaturedCarouselAdapter.AdDismissIdHolder owner;

    public RemovedFromListCallback(FeaturedCarouselAdapter.AdDismissIdHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
        LayoutInflater inflater = LayoutInflater.from(owner.outer.context);
        View layout = inflater.inflate(R.layout.custom_toast, null, true);
        TextView text_view = (TextView) layout.findViewById(R.id.txtvw);
        text_view.setText("Removido da Minha lista.");
        Toast toast = new Toast(owner.outer.context.getApplicationContext());
        toast.setGravity(Gravity.BOTTOM, 0, 200);
        // The second argument 1 equals Toast.LENGTH_LONG.
        b_2.f(toast, 1, layout);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(@NotNull Object o) {
        // The emitted item must be an ExpiryResponse or the cast throws ClassCastException; its
        // contents are never read.
        ExpiryResponse response =
                (ExpiryResponse) o;
        // Same layout and text as onSubscribe, so a request that emits one item produces two
        // identical toasts.
        LayoutInflater inflater = LayoutInflater.from(owner.outer.context);
        View layout = inflater.inflate(R.layout.custom_toast, null, true);
        TextView text_view = (TextView) layout.findViewById(R.id.txtvw);
        text_view.setText("Removido da Minha lista.");
        Toast toast = new Toast(owner.outer.context.getApplicationContext());
        toast.setGravity(Gravity.BOTTOM, 0, 200);
        b_2.f(toast, 1, layout);
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }
}
