/*
 * Finds the views of the latest-episode screen by id once, at inflation, so the screen can switch
 * between its progress bar and its content. It can then fill the cover, show, episode and season
 * texts, and wire the back, play and next-episode controls with their countdown. There are no
 * binding variables, so the ViewDataBinding hooks are empty and the fields are the only way the
 * screen is updated.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garvara.tv.R;

/**
 * Views of the latest-episode screen (activity_episode_details), looked up by id.
 */
public class EpisodeDetailsScreenBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final ProgressBar progressBar;
    public final LinearLayout backButton;
    public final ImageView imageEpisode;
    public final TextView textShowName;
    public final TextView textEpisodeName;
    public final TextView textSeasonNumber;
    public final LinearLayout playButton;
    public final LinearLayout nextEpisodeButton;
    public final TextView nextEpisodeCountdown;

    /**
     * A null component and zero local fields keep the base class from observing anything. A field
     * is null when the layout has no view with its id.
     */
    public EpisodeDetailsScreenBinding(View root) {
        super(null, root, 0);
        contentLayout = root.findViewById(R.id.content_layout);
        progressBar = root.findViewById(R.id.progress_bar);
        backButton = root.findViewById(R.id.back_button);
        imageEpisode = root.findViewById(R.id.image_episode);
        textShowName = root.findViewById(R.id.text_show_name);
        textEpisodeName = root.findViewById(R.id.text_episode_name);
        textSeasonNumber = root.findViewById(R.id.text_season_number);
        playButton = root.findViewById(R.id.play_button);
        nextEpisodeButton = root.findViewById(R.id.next_episode_button);
        nextEpisodeCountdown = root.findViewById(R.id.next_episode_countdown);
    }

    public static EpisodeDetailsScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The binding always wraps whatever inflate returns, which is parent itself when
     * attachToParent is true.
     */
    public static EpisodeDetailsScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new EpisodeDetailsScreenBinding(inflater.inflate(R.layout.activity_episode_details, parent, attachToParent));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
