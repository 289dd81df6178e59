/*
 * Declares the views of a continue-watching movie item for a concrete binding that finds them in
 * the layout and passes them to the constructor, which stores each argument unchanged in the field
 * of the same name. Adapter code then fills the poster, toggles the badge cards, writes the
 * language, type and time-left texts and sets the resume progress through these fields. The class
 * itself changes no view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.garvara.tv.util.GridItemImageView;

/**
 * Views of the continue-watching style movie item (movie_item5): the poster card with its badges,
 * language and type labels, the delete-from-history button, the resume progress with the time
 * left, the texts and the rating. rootView is the item's root card.
 */
public abstract class ItemBindingBase extends ViewDataBinding {
    public final LinearLayout blur;
    public final FrameLayout cardView;
    public final CardView cinema;
    public final LinearLayout completo;
    public final LinearLayout deleteFromHistory;
    public final CardView hasNewEpisodes;
    /**
     * rootView and rootLayout are both CardViews taken from separate arguments. Whether they are
     * the same card, and whether either equals the base class's getRoot(), depends on the
     * subclass.
     */
    public final CardView rootView;
    public final GridItemImageView itemMovieImage;
    public final CardView lancando;
    public final LinearLayout language;
    public final LinearLayout lineaTime;
    public final TextView mgenres;
    public final ImageView mgenres2;
    public final TextView miniPlay;
    public final TextView moviePremuim;
    public final TextView movietitle;
    public final TextView nameType;
    public final RatingBar ratingBar;
    public final ProgressBar resumeProgressBar;
    public final CardView rootLayout;
    /**
     * Typed as plain View, so only View methods such as visibility apply without a cast.
     */
    public final View separator;
    public final TextView substitle;
    public final TextView textLanguage;
    public final TextView timeRemaning;
    public final CardView type;
    public final TextView viewMovieRating;

    /**
     * Twenty-six views arrive in declaration order with no null checks. Six CardView and nine
     * TextView arguments sit among them, so a subclass that swaps two of the same type compiles
     * and binds the wrong view without any error.
     */
    public ItemBindingBase(Object bindingComponent, View root, int localFieldCount, LinearLayout blur,
                           FrameLayout cardView, CardView cinema, LinearLayout completo, LinearLayout deleteFromHistory,
                           CardView hasNewEpisodes, CardView rootView, GridItemImageView itemMovieImage, CardView lancando,
                           LinearLayout language, LinearLayout lineaTime, TextView mgenres, ImageView mgenres2,
                           TextView miniPlay, TextView moviePremuim, TextView movietitle, TextView nameType,
                           RatingBar ratingBar, ProgressBar resumeProgressBar, CardView rootLayout, View separator,
                           TextView substitle, TextView textLanguage, TextView timeRemaning, CardView type,
                           TextView viewMovieRating) {
        super(bindingComponent, root, localFieldCount);
        this.blur = blur;
        this.cardView = cardView;
        this.cinema = cinema;
        this.completo = completo;
        this.deleteFromHistory = deleteFromHistory;
        this.hasNewEpisodes = hasNewEpisodes;
        this.rootView = rootView;
        this.itemMovieImage = itemMovieImage;
        this.lancando = lancando;
        this.language = language;
        this.lineaTime = lineaTime;
        this.mgenres = mgenres;
        this.mgenres2 = mgenres2;
        this.miniPlay = miniPlay;
        this.moviePremuim = moviePremuim;
        this.movietitle = movietitle;
        this.nameType = nameType;
        this.ratingBar = ratingBar;
        this.resumeProgressBar = resumeProgressBar;
        this.rootLayout = rootLayout;
        this.separator = separator;
        this.substitle = substitle;
        this.textLanguage = textLanguage;
        this.timeRemaning = timeRemaning;
        this.type = type;
        this.viewMovieRating = viewMovieRating;
    }
}
