/*
 * Base binding for the movie card (the item_movie layout) that stores each card view once under
 * its layout name and again under one or more alias names, so adapters written against different
 * field names can share one binding. MovieCardBinding4 maps the inflated views and feeds them into
 * the constructor. The static inflate method goes the other way, inflating item_movie and casting
 * whatever binding data binding creates for it back to this type. Aliases are plain references to
 * the same view, so a change made through one name shows through all of them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.garvara.tv.R;
import com.garvara.tv.util.GridItemImageView;

/**
 * Abstract version of {@link ViewDataBinding} used when inflating the movie card
 * to show the movies
 * {@link MovieCardBinding4}.
 */
public abstract class AbstractMovieCardBinding extends ViewDataBinding {
    public final FrameLayout cardView;
    public final CardView cinema;
    public final LinearLayout completo;
    public final CardView hasNewEpisodes;
    public final ImageView item_movie_image;
    public final ImageView item_movie_image2;
    public final CardView lancando;
    public final LinearLayout language;
    public final TextView movieGenresText;
    public final TextView miniPlay;
    public final TextView movie_premuim;
    public final TextView movietitle;
    public final TextView nameTypeText;
    public final RatingBar ratingBar;
    public final CardView rootLayout;
    public final View separatorView;
    public final TextView subtitleText;
    public final TextView languageText;
    public final TextView movieRatingText;
    public final TextView viewsText;
    public final View rootView;
    /**
     * Four alias fields on one line: newEpisodesText is the subtitle view, mediaTitleText and
     * movieTitleText are the title view, and ratingText is the rating text view.
     */
    public final TextView newEpisodesText, mediaTitleText, movieTitleText, ratingText;
    public final ImageView posterImage;
    public final LinearLayout languageLayout;
    public final GridItemImageView infoButton;
    // Names the other versions of the card adapters use for the same views.
    public final View root;
    public final TextView miniPlayCard;
    public final TextView titleText;
    public final TextView genreText;
    public final TextView typeText;
    public final TextView cinemaText;
    public final ImageView movieImage;
    public final ImageView movieImage2;
    public final CardView imageCard;
    public final LinearLayout movieInfoLayout;
    public final CardView cinemaCard;
    public final TextView premiumBadge;
    public final CardView newReleaseBadge;
    public final LinearLayout pinnedBadge;
    public final CardView featuredBadge;
    public final CardView vipBadge;

    /**
     * Takes 24 views after the standard three arguments; legendado reaches the object only as
     * vipBadge, and infoCinema only as infoButton.
     */
    public AbstractMovieCardBinding(Object component, View root, int localFieldCount,LinearLayout blur,
                                       FrameLayout cardView,
                                       CardView cinema,
                                       LinearLayout completo,
                                       CardView hasNewEpisodes,
                                       GridItemImageView infoCinema,

                                       ImageView itemMovieImage,
                                       ImageView itemMovieImage2,
                                       CardView lancando,
                                       LinearLayout language,
                                       CardView legendado,

                                       TextView movieGenresText,
                                       TextView miniPlay,
                                       TextView moviePremuim,
                                       TextView movietitle,

                                       TextView nameTypeText,
                                       RatingBar ratingBar,

                                       CardView rootLayout,
                                       View separatorView,

                                       TextView substitleText,
                                       TextView languageText,

                                       CardView typeCard,
                                       TextView movieRatingText,
                                       TextView viewsText) {
        super(component, root, localFieldCount);


        this.cardView = cardView;
        this.cinema = cinema;
        this.completo = completo;
        this.hasNewEpisodes = hasNewEpisodes;
        this.item_movie_image = itemMovieImage;
        this.item_movie_image2 = itemMovieImage2;
        this.lancando = lancando;
        this.language = language;
        this.movieGenresText = movieGenresText;
        this.miniPlay = miniPlay;
        this.movie_premuim = moviePremuim;
        this.movietitle = movietitle;
        this.nameTypeText = nameTypeText;
        this.ratingBar = ratingBar;
        this.rootLayout = rootLayout;
        this.separatorView = separatorView;
        this.subtitleText = substitleText;
        this.languageText = languageText;
        this.movieRatingText = movieRatingText;
        this.viewsText = viewsText;
        // rootView and root (set below) both hold the root view passed in, the same object
        // ViewDataBinding returns from getRoot().
        this.rootView = root;
        this.newEpisodesText = substitleText;
        // The chained assignment gives both title aliases the movietitle view; titleText below is
        // a third name for it.
        this.mediaTitleText = this.movieTitleText = movietitle;
        this.ratingText = movieRatingText;
        this.posterImage = itemMovieImage;
        this.languageLayout = language;
        this.infoButton = infoCinema;
        this.root = root;
        this.miniPlayCard = miniPlay;
        this.titleText = movietitle;
        this.genreText = movieGenresText;
        // nameTypeText ends up under three names (nameTypeText, typeText, cinemaText), so text set
        // through cinemaText is what typeText reads back.
        this.typeText = nameTypeText;
        this.cinemaText = nameTypeText;
        this.movieImage = itemMovieImage;
        this.movieImage2 = itemMovieImage2;
        // hasNewEpisodes also serves as imageCard and featuredBadge, so hiding the view through
        // any one of these names hides it for the others.
        this.imageCard = hasNewEpisodes;
        // completo backs movieInfoLayout and pinnedBadge as well as its own field.
        this.movieInfoLayout = completo;
        this.cinemaCard = cinema;
        this.premiumBadge = moviePremuim;
        this.newReleaseBadge = lancando;
        this.pinnedBadge = completo;
        this.featuredBadge = hasNewEpisodes;
        this.vipBadge = legendado;

    }

    /**
     * For R.layout.item_movie, data binding creates the binding class registered for that layout;
     * the cast below throws ClassCastException if that class does not extend this one.
     */
    public static AbstractMovieCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // the default component is read, but the layout is inflated without one
        androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        Object binding = ViewDataBinding
                .inflateInternal(inflater, R.layout.item_movie, parent, attachToParent, (androidx.databinding.DataBindingComponent) null);
        // When attachToParent is false, parent only supplies layout params and the caller must add
        // the returned root view itself.
        return (AbstractMovieCardBinding) binding;
    }
}
