package app.ui.dialogs;

import app.status.ExpiryResponse;

import com.garvara.tv.R;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

/**
 * Reacts to the result of a favorites status check. When the response indicates that the current
 * media is already a favorite, switches the UI into the "added" state by relabeling the favorite
 * option and swapping its icon to the filled favorite drawable; otherwise switches it to the
 * "Minha lista" state with the add icon. Operates on the FeaturedCarouselAdapter.AdDismissIdHolder
 * that owns the binding references and the favorite-state flag.
 */
public class FavoriteStatusObserver2 implements Observer {
    public final FeaturedCarouselAdapter.AdDismissIdHolder owner;

    public FavoriteStatusObserver2(FeaturedCarouselAdapter.AdDismissIdHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public void onNext(@NotNull Object value) {
        ExpiryResponse rating = (ExpiryResponse) value;
        // Only status 1 means favorite. Any other value, including 0, resets to the "Minha lista"
        // state. Each branch sets the flag, text and icon together so they stay consistent.
        if(rating.getStatus().equals("1")){
            owner.outer.isFavorite = true;
            owner.binding.favoriteText.setText("Adicionado");
            owner.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
        }else{
            owner.outer.isFavorite = false;
            owner.binding.favoriteText.setText("Minha lista");
            owner.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
        }
    }

    /**
     * On failure the flag and the favorite UI keep their previous state.
     */
    @Override
    public void onError(@NotNull Throwable throwable) {

    }

    @Override
    public void onComplete() {

    }
}
