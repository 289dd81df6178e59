/*
 * Abstract binding for an episode row. It stores final references to the row layout, cover image,
 * number, title and overview texts, a resume progress bar and a remaining-time text, all taken
 * from its constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public abstract class EpisodeBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout epLayout;
    @NonNull
    public final ImageView epcover;
    @NonNull
    public final android.widget.TextView epnumber;
    @NonNull
    public final android.widget.TextView epoverview;
    @NonNull
    public final android.widget.TextView eptitle;
    @NonNull
    public final android.widget.ProgressBar resumeProgressBar;
    public static final int NONE = 0;
    @NonNull
    public final android.widget.TextView timeRemaning;
    /**
     * Nine views arrive, including a play icon and a play container, and seven are kept. The
     * parameter order differs from the field order, so subclasses must pass them by position.
     */
    public EpisodeBinding(Object x, View root, int localFieldCount
        , android.widget.ImageView PlayButtonIcon
        , android.widget.RelativeLayout epLayout
        , ImageView epcover
        , android.widget.TextView epnumber
        , android.widget.TextView epoverview
        , android.widget.TextView eptitle
        , android.widget.LinearLayout mPlay
        , android.widget.ProgressBar resumeProgressBar
        , android.widget.TextView timeRemaning
        ) {
        super(x, root, localFieldCount);
        this.epLayout = epLayout;
        this.epcover = epcover;
        this.epnumber = epnumber;
        this.epoverview = epoverview;
        this.eptitle = eptitle;
        this.resumeProgressBar = resumeProgressBar;
        this.timeRemaning = timeRemaning;
    }
}
