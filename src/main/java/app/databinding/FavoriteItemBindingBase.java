/*
 * Holds the views of the favourite item layout for the classes that fill it. The constructor keeps
 * a subset of the views it receives, several of them under two field names each. inflate creates
 * the binding from R.layout.item_fav through the data binding runtime and returns it cast to this
 * type.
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

public abstract class FavoriteItemBindingBase extends ViewDataBinding {
    public final FrameLayout rootLayout;
    public final LinearLayout ratingRow;
    public final GridItemImageView movieImage;
    public final LinearLayout genresLayout;
    public final TextView titleText;
    public final TextView nameText;
    public final CardView cardView;
    public final View separator;
    public final TextView viewsText;
    public final TextView ratingText;
    public final TextView premiumText;
    // The same views under the names the favourites adapters use.
    public final View itemLayout;
    public final LinearLayout languageBadge;
    public final TextView languageText;
    public final TextView actionButton;
    public final TextView typeText;
    public final TextView primaryInfoText;
    public final TextView secondaryInfoText;
    public final GridItemImageView posterImage;

    public FavoriteItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, 
                                   LinearLayout blur, FrameLayout cardViewFrame, CardView cinema,
                                   LinearLayout completo, LinearLayout deleteFromHistory,
                                   CardView hasNewEpisodes, GridItemImageView itemMovieImage,
                                   CardView lancando, LinearLayout language,
                                   CardView legendado, TextView mgenres, ImageView mgenres2,
                                   TextView miniPlay, TextView moviePremium, TextView movieTitle,
                                   TextView nameType, RatingBar ratingBar, CardView rootCard,
                                   View separator, TextView subtitle, TextView textLanguage,
                                   CardView type, TextView viewMovieRating, TextView views) {
        super(_bindingComponent, _root, _localFieldCount);
        // The field names do not follow the argument names: ratingRow holds deleteFromHistory,
        // viewsText holds textLanguage, ratingText holds viewMovieRating and premiumText holds
        // views.
        this.rootLayout = cardViewFrame;
        this.ratingRow = deleteFromHistory;
        this.movieImage = itemMovieImage;
        this.genresLayout = language;
        this.titleText = movieTitle;
        this.nameText = nameType;
        this.cardView = rootCard;
        this.separator = separator;
        this.viewsText = textLanguage;
        this.ratingText = viewMovieRating;
        this.premiumText = views;
        // Pairs that share one view: itemLayout and rootLayout (cardViewFrame), languageBadge and
        // genresLayout (language), languageText and viewsText (textLanguage), typeText and
        // nameText (nameType), primaryInfoText and ratingText (viewMovieRating), posterImage and
        // movieImage (itemMovieImage); actionButton holds miniPlay and secondaryInfoText holds
        // mgenres.
        this.itemLayout = cardViewFrame;
        this.languageBadge = language;
        this.languageText = textLanguage;
        this.actionButton = miniPlay;
        this.typeText = nameType;
        this.primaryInfoText = viewMovieRating;
        this.secondaryInfoText = mgenres;
        this.posterImage = itemMovieImage;
    }

    public static FavoriteItemBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachParent) {
        androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Passes null as the component; the class of the result comes from the layout, and the
        // cast throws if that class is not a subclass of this type.
        return (FavoriteItemBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.item_fav, parent, attachParent, null);
    }
}
