/*
 * Rx observer that sets the outer adapter's favorite flag, icon and label from a status response.
 * A status of "1" marks the item as listed; any other status clears the flag and restores the add
 * icon and label. Errors and completion are ignored, so the state already on screen stays.
 */
package app.ui.dialogs;

import app.status.ExpiryResponse;

import com.garvara.tv.R;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class FavoriteStatusObserver implements Observer {

    public final FeaturedCarouselAdapter.AdDismissIdHolder owner;

    public FavoriteStatusObserver(FeaturedCarouselAdapter.AdDismissIdHolder owner){
        this.owner = owner;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {}

    @Override
    public void onNext(@NotNull Object result) {
        if (((ExpiryResponse) result).getStatus().equals("1")) {
           owner.outer.favorite = true;
            owner.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
            owner.binding.favoriteLabel.setText("Adicionado");

        } else {
            owner.outer.favorite = false;
            owner.binding.favoriteLabel.setText("Minha lista");

            owner.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
