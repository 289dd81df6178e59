/*
 * Keeps final references to the fourteen views of an episode poster item. They are assigned once
 * from the constructor arguments, so list code can fill the number, titles, overview, images,
 * language and type labels without searching the view tree.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.garvara.tv.util.GridItemImageView;

/**
 * Views of an episode poster item (episode_item4): the play icon, the episode layout with its
 * number, titles and overview, the series info, the two images, the language and type labels and
 * the time left.
 */
public abstract class PosterItemBinding extends ViewDataBinding {
    public final ImageView PlayButtonIcon;
    public final RelativeLayout epLayout;
    public final TextView epnumber;
    public final TextView epoverview;
    public final TextView eptitle;
    public final TextView eptitle2;
    public final LinearLayout infoSerie;
    /**
     * The two images have different types. itemMovieImage is a plain ImageView while
     * itemMovieImage2 is the project's GridItemImageView, so the layout must declare each with a
     * matching class.
     */
    public final ImageView itemMovieImage;
    public final GridItemImageView itemMovieImage2;
    public final LinearLayout language;
    public final TextView nameType;
    public final TextView textLanguage;
    public final TextView timeRemaning;
    public final CardView type;

    /**
     * Stores each argument exactly as passed, with no null checks, so a view missing from the
     * layout stays null in its field. PlayButtonIcon keeps its capitalised name, and type is a
     * CardView, not a value.
     */
    public PosterItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView PlayButtonIcon,
                             RelativeLayout epLayout, TextView epnumber, TextView epoverview, TextView eptitle,
                             TextView eptitle2, LinearLayout infoSerie, ImageView itemMovieImage,
                             GridItemImageView itemMovieImage2, LinearLayout language, TextView nameType,
                             TextView textLanguage, TextView timeRemaning, CardView type) {
        super(bindingComponent, root, localFieldCount);
        this.PlayButtonIcon = PlayButtonIcon;
        this.epLayout = epLayout;
        this.epnumber = epnumber;
        this.epoverview = epoverview;
        this.eptitle = eptitle;
        this.eptitle2 = eptitle2;
        this.infoSerie = infoSerie;
        this.itemMovieImage = itemMovieImage;
        this.itemMovieImage2 = itemMovieImage2;
        this.language = language;
        this.nameType = nameType;
        this.textLanguage = textLanguage;
        this.timeRemaning = timeRemaning;
        this.type = type;
    }
}
