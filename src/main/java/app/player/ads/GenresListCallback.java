/*
 * RxJava observer that fills the player's genreSpinner from a GenresByID result. onNext restores
 * the stored genrePosition and then attaches a GenreListSelectionListener that receives this
 * callback. An empty list leaves the spinner untouched and shows a toast. Subscription, completion
 * and errors are ignored, so a failed request shows nothing.
 */
package app.player.ads;

import android.widget.Toast;

import com.garvara.tv.R;
import com.garvara.tv.data.model.genres.Genre;
import com.garvara.tv.data.model.genres.GenresByID;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.ui.player.activities.GenreListSelectionListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class GenresListCallback implements Observer {

    public final EasyPlexMainPlayer player;


    public GenresListCallback(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object data) {
        // The cast assumes every emitted item is a GenresByID; any other type throws
        // ClassCastException.
        GenresByID genres = (GenresByID) data;
        List<Genre> genre = genres.getGenres();
        if (!genre.isEmpty()) {
            player.binding.genreSpinner.setItem(genre);
            player.binding.genreSpinner.setSelection(player.genrePosition);
            player.binding.genreSpinner.setOnItemSelectedListener(new GenreListSelectionListener(this));
        } else {
            Toast.makeText(player, R.string.genres_lists_empty, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(@NotNull Throwable e) {

    }
}
