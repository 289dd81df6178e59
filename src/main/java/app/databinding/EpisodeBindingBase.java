/*
 * Declares the views of an expandable episode row for a concrete binding that finds them in the
 * layout and passes them to the constructor, which stores each one unchanged. Adapter code reads
 * and writes the row only through these fields. The class itself sets no text, image or
 * visibility.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of an expandable episode row (episode_item3): the play icon, the expand button and its
 * section, the download button, the cover, the titles and overview, the resume progress with the
 * time left and the upcoming badge. rootView is the row's root layout.
 */
public abstract class EpisodeBindingBase extends ViewDataBinding {
    public final ImageView PlayButtonIcon;
    public final ImageButton btExpand;
    public final ImageView downloadEpisode;
    /**
     * rootView is a field of this binding, separate from the base class's getRoot(). Whether the
     * two are the same object depends on what the subclass passes.
     */
    public final LinearLayout rootView;
    public final ImageView epcover;
    public final TextView epoverview;
    public final TextView eptitle;
    public final TextView eptitle2;
    public final TextView eptitleSub;
    public final LinearLayout lytExpand;
    public final LinearLayout mainContentEpisode;
    public final ImageView miniPlay;
    public final ProgressBar resumeProgressBar;
    public final TextView timeRemaning;
    public final RelativeLayout upcomingRelative;

    /**
     * Arguments are stored in declaration order into the fields of the same name. Neighbours of
     * one type, such as the four ImageViews or the five TextViews, can be swapped by a subclass
     * without a compile error. Nothing checks for null, so a view absent from the layout reaches
     * its field as null.
     */
    public EpisodeBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView PlayButtonIcon,
                              ImageButton btExpand, ImageView downloadEpisode, LinearLayout rootView, ImageView epcover,
                              TextView epoverview, TextView eptitle, TextView eptitle2, TextView eptitleSub,
                              LinearLayout lytExpand, LinearLayout mainContentEpisode, ImageView miniPlay,
                              ProgressBar resumeProgressBar, TextView timeRemaning, RelativeLayout upcomingRelative) {
        super(bindingComponent, root, localFieldCount);
        this.PlayButtonIcon = PlayButtonIcon;
        this.btExpand = btExpand;
        this.downloadEpisode = downloadEpisode;
        this.rootView = rootView;
        this.epcover = epcover;
        this.epoverview = epoverview;
        this.eptitle = eptitle;
        this.eptitle2 = eptitle2;
        this.eptitleSub = eptitleSub;
        this.lytExpand = lytExpand;
        this.mainContentEpisode = mainContentEpisode;
        this.miniPlay = miniPlay;
        this.resumeProgressBar = resumeProgressBar;
        this.timeRemaning = timeRemaning;
        this.upcomingRelative = upcomingRelative;
    }
}
