package app.ui.dialogs;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.garvara.tv.R;

import org.jetbrains.annotations.NotNull;

import android.support.v4.media.b_2;
import app.status.ExpiryResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Only onNext shows the custom toast, once the add has succeeded. Errors and completion show nothing.
 */
public class MyListCallback implements Observer {
    public final FeaturedCarouselAdapter.AdDismissIdHolder owner;


    public MyListCallback(FeaturedCarouselAdapter.AdDismissIdHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(@NotNull Object o) {
        // Throws ClassCastException if the stream emits anything but an ExpiryResponse. The
        // response is not read any further.
        ExpiryResponse response = (ExpiryResponse) o;

        //Attaching the layout to the toast view
        @SuppressLint("InflateParams") View layout = LayoutInflater.from(owner.outer.context).inflate(R.layout.custom_toast, null, true);
        TextView text = layout.findViewById(R.id.txtvw);

        text.setText("Adicionado à Minha Lista.");

        //Instantiating the Toast object
        Toast toast = new Toast(owner.outer.context.getApplicationContext());

        //Setting up toast position, similar to Snackbar
        toast.setGravity(Gravity.BOTTOM, 0, 200);

        b_2.f(toast, Toast.LENGTH_LONG, layout);
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {

    }
}
