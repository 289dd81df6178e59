/*
 * RxJava observer that fills genreListSpinner, not genreSpinner, from a GenresByID result. onNext
 * restores the stored genrePosition and then attaches a GenreLoadSelectionListener built with this
 * callback. An empty list shows a toast whose text is resolved through getString. Subscription,
 * completion and errors are ignored, so a failed request leaves the spinner as it was.
 */
package app.player.ads;

import android.widget.Toast;

import com.garvara.tv.R;
import com.garvara.tv.data.model.genres.Genre;
import com.garvara.tv.data.model.genres.GenresByID;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.ui.player.activities.GenreLoadSelectionListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class GenresLoadCallback implements Observer {

    public final EasyPlexMainPlayer player;


    public GenresLoadCallback(EasyPlexMainPlayer player) {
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
            player.binding.genreListSpinner.setItem(genre);
            player.binding.genreListSpinner.setSelection(player.genrePosition);
            player.binding.genreListSpinner.setOnItemSelectedListener(new GenreLoadSelectionListener(this));
        } else {
            Toast.makeText(player, player.getString(R.string.genres_list_is_empty), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(@NotNull Throwable e) {

    }
}
