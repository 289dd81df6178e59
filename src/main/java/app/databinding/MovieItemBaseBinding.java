/*
 * Carries final references to the six views of a movie row, set once in the constructor, so list
 * code reads them directly instead of searching the view tree.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garvara.tv.util.GridItemImageView;

/**
 * Views of a movie row (item_movie_row): the image, the genres, the row's layout, the subtitle
 * label and the two titles.
 */
public abstract class MovieItemBaseBinding extends ViewDataBinding {
    public final GridItemImageView itemMovieImage;
    public final TextView mgenres;
    public final FrameLayout rootLayout;
    public final TextView substitle;
    public final TextView title;
    public final TextView titleserie;

    /**
     * Stores each view exactly as passed, with no null checks. The image must be the project's
     * GridItemImageView rather than a plain ImageView.
     */
    public MovieItemBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                GridItemImageView itemMovieImage, TextView mgenres, FrameLayout rootLayout,
                                TextView substitle, TextView title, TextView titleserie) {
        super(bindingComponent, root, localFieldCount);
        this.itemMovieImage = itemMovieImage;
        this.mgenres = mgenres;
        this.rootLayout = rootLayout;
        this.substitle = substitle;
        this.title = title;
        this.titleserie = titleserie;
    }
}
