/*
 * Abstract binding for a details screen that keeps header, poster, backdrop, genre, cast, rating,
 * overview and trailer views as public final fields. A subclass finds the views and passes all
 * twenty-four to the constructor in order. The constructor forwards the component, root and count
 * to ViewDataBinding and stores twenty of the views. DEFAULT_VALUE is a constant 0 set in a static
 * block.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.garvara.tv.util.GridItemImageView;

public abstract class DetailsBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;


    public final TextView subtitleText;


    public final ImageView iconImage;


    public final TextView titleText;


    public final Button actionButton;


    public final RelativeLayout headerLayout;


    public final LinearLayout contentLayout;


    public final ImageView posterImage;


    public final GridItemImageView backdropImage;


    public final LinearLayout genresLayout;


    public final LinearLayout castLayout;


    public final TextView castLabel;


    public final GridItemImageView thumbnailImage;


    public final TextView ratingText;


    public final TextView yearText;


    public final TextView runtimeText;


    public final CardView ratingCard;


    public final TextView overviewText;


    /**
     * Holds a ReadMoreTextView, while overviewText holds a plain TextView; the two are separate
     * views, and text set on one does not appear in the other.
     */
    public final ReadMoreTextView descriptionText;


    public final TextView trailerLabel;


    public final TextView trailerTitle;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Bind all views in the layout.
     *
     * @param bindingComponent The binding component.
     * @param root             The root view of the layout.
     */
    public DetailsBinding(Object bindingComponent, View root, int localFieldCount
                            , TextView subtitleText
                            , ImageView iconImage
                            , TextView titleText
                            , LinearLayout actionLayout
                            , Button actionButton
                            , RelativeLayout headerLayout
                            , LinearLayout contentLayout
                            , ImageView posterImage
                            , GridItemImageView backdropImage
                            , LinearLayout genresLayout
                            , LinearLayout castLayout
                            , TextView castLabel
                            , GridItemImageView thumbnailImage
                            , TextView ratingText
                            , TextView yearText
                            , TextView runtimeText
                            , CardView ratingCard
                            , TextView descriptionLabel
                            , TextView overviewText
                            , ReadMoreTextView descriptionText
                            , CardView trailerCard
                            , GridItemImageView trailerImage
                            , TextView trailerLabel
                            , TextView trailerTitle) {
        // Order matters: the list holds ten TextViews plus several LinearLayout, ImageView and
        // GridItemImageView values, so two arguments of the same type passed in swapped order
        // compile and bind to the wrong fields.
        super(bindingComponent, root, localFieldCount);
        // actionLayout, descriptionLabel, trailerCard and trailerImage get no field, so those four
        // views can't be reached through this binding; the other twenty are stored under their
        // parameter names.
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.posterImage = posterImage;
        this.backdropImage = backdropImage;
        this.genresLayout = genresLayout;
        this.castLayout = castLayout;
        this.castLabel = castLabel;
        this.thumbnailImage = thumbnailImage;
        this.ratingText = ratingText;
        this.yearText = yearText;
        this.runtimeText = runtimeText;
        this.ratingCard = ratingCard;
        this.overviewText = overviewText;
        this.descriptionText = descriptionText;
        this.trailerLabel = trailerLabel;
        this.trailerTitle = trailerTitle;
    }

}
