/*
 * Reacts to the lifecycle of an RxJava add-to-list request by writing straight into the details
 * activity's view binding. The two saved fields are the only state; they link onSubscribe to
 * onError, which must come after it, as RxJava's observer contract requires.
 */
package app.listeners;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.garvara.tv.R;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import logging.Logger;
import io.reactivex.Observer;
import app.status.ExpiryResponse;

/**
 * Marks the details screen's add-to-list button as added and shows a custom toast. This runs both
 * when the request is subscribed and again on success, so the label and icon change before any
 * result arrives. On error the label and icon shown before the request are put back.
 */
public class AddToListObserver implements Observer {

    public final AnimeDetailsActivity activity;

    /**
     * Label and icon as they were when the request was subscribed; only onError reads them.
     */
    private CharSequence previousText;
    private Drawable previousIcon;

    public AddToListObserver(AnimeDetailsActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onSubscribe(@NotNull Disposable d) {
        Logger.instance.log("Adicionado à Minha lista", new Object[0]);
        // Capturing must come first: reading after the setText below would save "Adicionado" and
        // turn onError's restore into a no-op.
        previousText = activity.binding.addToListText.getText();
        previousIcon = activity.binding.addToListIcon.getDrawable();
        activity.binding.addToListText.setText("Adicionado");
        activity.binding.addToListIcon.setImageResource(R.drawable.add_from_queue);
        LayoutInflater inflater = activity.getLayoutInflater();

        // The toast view is inflated from custom_toast with the activity's custom_toast_layout
        // view as parent, and its text view is filled before display.
        View layout = inflater.inflate(R.layout.custom_toast, activity.findViewById(R.id.custom_toast_layout));

        TextView text = layout.findViewById(R.id.txtvw);
        text.setText("Adicionado à Minha lista");

        Toast toast = new Toast(activity.getApplicationContext());
        // Anchored to the bottom of the screen, 200 pixels up.
        toast.setGravity(Gravity.BOTTOM, 0, 200);
        android.support.v4.media.b_2.f(toast, 1, layout);
    }

    @Override
    public void onError(@NotNull Throwable e) {
        // Puts back exactly what onSubscribe saved, undoing the early update.
        activity.binding.addToListText.setText(previousText);
        activity.binding.addToListIcon.setImageDrawable(previousIcon);
    }

    @Override
    public void onNext(Object o) {

        // The cast throws ClassCastException if the request emits anything other than an
        // ExpiryResponse.
        ExpiryResponse expiryResponse = (ExpiryResponse) o;

        Logger.instance.log("Adicionado à Minha lista", new Object[0]);
        activity.binding.addToListText.setText("Adicionado");
        activity.binding.addToListIcon.setImageResource(R.drawable.add_from_queue);
        LayoutInflater inflater = activity.getLayoutInflater();

        View layout = inflater.inflate(R.layout.custom_toast, activity.findViewById(R.id.custom_toast_layout));

        TextView text = layout.findViewById(R.id.txtvw);
        text.setText("Adicionado à Minha lista");

        Toast toast = new Toast(activity.getApplicationContext());
        toast.setGravity(Gravity.BOTTOM, 0, 200);
        android.support.v4.media.b_2.f(toast, 1, layout);
    }

    @Override
    public void onComplete() {

    }
}
