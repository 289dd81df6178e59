/*
 * Holds typed references to the views of three card layouts so adapters can fill them without
 * searching the view tree. Two constructors cover the two shapes. The movie cards pass the title,
 * genres, rating bar and rating text, and leave profileTitle null. The profile card passes its
 * name view and leaves those four movie-only fields null. Callers must therefore null-check
 * whichever fields their layout lacks.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the movie/profile cards (item_movie_card, movie_item2, profile_item): the card, its
 * image, the premium and new-episodes badges, the title/genre texts and the rating. The profile
 * card has no rating and shows the profile's name.
 */
public abstract class MovieCardBindingBase extends ViewDataBinding {
    public final FrameLayout cardView;
    public final LinearLayout newEpisodesLayout;
    public final ImageView itemMovieImage;
    public final TextView mgenres;
    public final TextView moviePremuim;
    public final TextView movietitle;
    public final RatingBar ratingBar;
    public final ConstraintLayout rootLayout;
    public final TextView viewMovieRating;
    public final TextView profileTitle;

    /**
     * Movie-card form. Every argument is stored as given, so a view absent from the inflated
     * layout arrives here as null and stays null.
     */
    public MovieCardBindingBase(Object bindingComponent, View root, int localFieldCount, FrameLayout cardView,
                                LinearLayout newEpisodesLayout, ImageView itemMovieImage, TextView mgenres,
                                TextView moviePremuim, TextView movietitle, RatingBar ratingBar,
                                ConstraintLayout rootLayout, TextView viewMovieRating) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.newEpisodesLayout = newEpisodesLayout;
        this.itemMovieImage = itemMovieImage;
        this.mgenres = mgenres;
        this.moviePremuim = moviePremuim;
        this.movietitle = movietitle;
        this.ratingBar = ratingBar;
        this.rootLayout = rootLayout;
        this.viewMovieRating = viewMovieRating;
        this.profileTitle = null;
    }

    /**
     * Profile-card form. It takes no genres, title, rating or rating-text parameters, so mgenres,
     * movietitle, ratingBar and viewMovieRating are always null on an instance built this way.
     */
    public MovieCardBindingBase(Object bindingComponent, View root, int localFieldCount, FrameLayout cardView,
                                LinearLayout newEpisodesLayout, ImageView itemMovieImage, TextView moviePremuim,
                                TextView profileTitle, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.newEpisodesLayout = newEpisodesLayout;
        this.itemMovieImage = itemMovieImage;
        this.mgenres = null;
        this.moviePremuim = moviePremuim;
        this.movietitle = null;
        this.ratingBar = null;
        this.rootLayout = rootLayout;
        this.viewMovieRating = null;
        this.profileTitle = profileTitle;
    }
}
