/*
 * Keeps references to the views of an item detail layout as public final fields filled from the
 * constructor by a subclass. The views are a cover, an avatar, a badge, a title, a header and
 * footer, an expandable description, a rating, a year and a play image.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.borjabravo.readmoretextview.ReadMoreTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemDetailLayoutBase extends ViewDataBinding {

    /**
     * Assigned in the static block rather than at its declaration, so it is not a compile-time
     * constant. Other classes read it at run time, and it cannot serve as a switch case label.
     */
    public static final int DEFAULT_VALUE;

    public final ImageView coverImage;

    public final LinearLayout infoLayout;

    public final CircleImageView avatarImage;

    public final ImageView badgeImage;

    public final TextView titleText;

    public final RelativeLayout headerLayout;

    public final RelativeLayout footerLayout;

    public final ReadMoreTextView descriptionText;

    public final TextView ratingText;

    public final TextView yearText;

    public final ImageView playImage;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameters are positional and several share a type, so a subclass must pass them in exactly
     * this order. Otherwise a view of the right type can land in the wrong field without any
     * error.
     */
    public ItemDetailLayoutBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView coverImage, LinearLayout contentLayout, LinearLayout infoLayout
        , LinearLayout detailLayout, LinearLayout bottomLayout, CircleImageView avatarImage
        , ImageView badgeImage, TextView titleText, RelativeLayout headerLayout
        , RelativeLayout footerLayout, ReadMoreTextView descriptionText, TextView ratingText
        , TextView yearText, LinearLayout actionsLayout, ImageView playImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.infoLayout = infoLayout;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.descriptionText = descriptionText;
        this.ratingText = ratingText;
        this.yearText = yearText;
        this.playImage = playImage;
    }

}
