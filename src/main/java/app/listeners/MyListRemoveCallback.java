/*
 * Updates the anime details screen after a removal from "Minha lista". It resets the button to its
 * add state (text "Minha lista", add_from_queue icon), logs the removal and shows a custom toast
 * near the bottom. onSubscribe and onNext run the same steps, while onError and onComplete do
 * nothing.
 */
package app.listeners;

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

public class MyListRemoveCallback implements Observer<ExpiryResponse> {

    public final AnimeDetailsActivity activity;

    public MyListRemoveCallback(AnimeDetailsActivity animeActivity) {
        activity = animeActivity;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

        Logger.instance.log("Removido da Minha Lista");
        activity.binding.myListText.setText("Minha lista");
        activity.binding.myListIcon.setImageResource(R.drawable.add_from_queue);

        LayoutInflater inflater = activity.getLayoutInflater();
        View layout = inflater.inflate(R.layout.custom_toast, activity.findViewById(R.id.custom_toast_layout));
        TextView text = layout.findViewById(R.id.txtvw);
        text.setText("Removido da Minha lista");
        Toast toast = new Toast(activity.getApplicationContext());
        // Bottom gravity with a y offset of 200 lifts the toast above the bottom edge of the
        // screen.
        toast.setGravity(Gravity.BOTTOM, 0, 200);
        android.support.v4.media.b_2.f(toast, Toast.LENGTH_LONG, layout);
    }

    @Override
    public void onNext(@NotNull ExpiryResponse expiryResponse) {

        Logger.instance.log("Removido da Minha Lista");
        activity.binding.myListIcon.setImageResource(R.drawable.add_from_queue);
        activity.binding.myListText.setText("Minha lista");
        LayoutInflater inflater = activity.getLayoutInflater();
        View layout = inflater.inflate(R.layout.custom_toast, activity.findViewById(R.id.custom_toast_layout));
        TextView text = layout.findViewById(R.id.txtvw);
        text.setText("Removido da Minha lista");
        Toast toast = new Toast(activity.getApplicationContext());
        toast.setGravity(Gravity.BOTTOM, 0, 200);
        android.support.v4.media.b_2.f(toast, Toast.LENGTH_LONG, layout);
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
