/*
 * Declares the views of a movie card for a concrete binding that finds them in one of the card
 * layouts and passes them to the constructor, which stores each one unchanged. Adapter code then
 * fills the poster, toggles the badge containers and writes the title, genre and rating text
 * through these fields.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.garvara.tv.util.GridItemImageView;

/**
 * Views of the movie card layouts (movie_card, movie_card3): the poster, its badges (cinema,
 * complete, new release, new episodes, premium, subtitled), the texts, the rating and the card's
 * container (a ConstraintLayout or a CardView, depending on the layout).
 */
public abstract class CardItemBinding extends ViewDataBinding {
    public final FrameLayout cardView;
    public final LinearLayout cinema;
    public final LinearLayout completo;
    public final LinearLayout hasNewEpisodes;
    public final GridItemImageView itemMovieImage;
    public final CardView lancando;
    public final TextView mgenres;
    public final TextView miniPlay;
    public final TextView moviePremuim;
    public final TextView movietitle;
    public final RatingBar ratingBar;
    /**
     * Typed as ViewGroup rather than a concrete layout, so one binding fits both card layouts.
     * Code that needs ConstraintLayout or CardView specifics has to check the actual type first.
     */
    public final ViewGroup contentGroup;
    public final TextView substitle;
    public final TextView viewMovieRating;

    /**
     * Arguments go to the fields of the same name in declaration order. Several neighbours share a
     * type (the LinearLayout badges, the TextViews), so a subclass that passes two of them in
     * swapped order still compiles.
     */
    public CardItemBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout cardView,
                           LinearLayout cinema, LinearLayout completo, LinearLayout hasNewEpisodes,
                           GridItemImageView itemMovieImage, CardView lancando, TextView mgenres, TextView miniPlay,
                           TextView moviePremuim, TextView movietitle, RatingBar ratingBar, ViewGroup contentGroup,
                           TextView substitle, TextView viewMovieRating) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.cinema = cinema;
        this.completo = completo;
        this.hasNewEpisodes = hasNewEpisodes;
        this.itemMovieImage = itemMovieImage;
        this.lancando = lancando;
        this.mgenres = mgenres;
        this.miniPlay = miniPlay;
        this.moviePremuim = moviePremuim;
        this.movietitle = movietitle;
        this.ratingBar = ratingBar;
        this.contentGroup = contentGroup;
        this.substitle = substitle;
        this.viewMovieRating = viewMovieRating;
    }
}
