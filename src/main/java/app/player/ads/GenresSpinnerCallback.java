/*
 * RxJava observer that fills genreSpinner from a GenresByID result, the same spinner that
 * GenresListCallback fills, but it attaches a GenreSpinnerSelectionListener and uses its own
 * empty-list message. The stored genrePosition is restored before the listener is set.
 * Subscription, completion and errors are ignored, so a failed request produces no feedback.
 */
package app.player.ads;

import android.widget.Toast;

import com.garvara.tv.R;
import com.garvara.tv.data.model.genres.Genre;
import com.garvara.tv.data.model.genres.GenresByID;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.ui.player.activities.GenreSpinnerSelectionListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class GenresSpinnerCallback implements Observer {


    public final EasyPlexMainPlayer player;


    public GenresSpinnerCallback(EasyPlexMainPlayer player) {
        this.player = player;

    }


    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object data) {
        // Each emitted item is cast to GenresByID; any other type throws ClassCastException.
        GenresByID genres = (GenresByID) data;
        List<Genre> genre = genres.getGenres();
        if (!genre.isEmpty()) {
            player.binding.genreSpinner.setItem(genre);
            player.binding.genreSpinner.setSelection(player.genrePosition);
            player.binding.genreSpinner.setOnItemSelectedListener(new GenreSpinnerSelectionListener(this));
        } else {
            Toast.makeText(player, R.string.unable_to_get_genres, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(@NotNull Throwable e) {

    }
}
