package app.details;

import android.content.Intent;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Opens the movie details screen for the Media passed to c. The context is reached through the
 * QualityChooserCallback's owner chain. Errors are silently dropped.
 */
public class MovieDetailsOpenerFromMenu implements xi.j_2 {
    public final QualityChooserCallback callback;

    public MovieDetailsOpenerFromMenu(QualityChooserCallback callback) {
        this.callback = callback;
    }

    @Override
    public void c(@NotNull Object o) {
        Media media = (Media) o;
        Intent intent = new Intent(this.callback.owner.remover.owner.context, MovieDetailsActivity.class);
        intent.putExtra("movie", media);
        this.callback.owner.remover.owner.context.startActivity(intent);
    }

    @Override
    public void a(@NotNull Throwable e) {
    }

    @Override
    public void b(@NotNull yi.b_2 disposable) {
    }

    @Override
    public void onComplete() {
    }
}
