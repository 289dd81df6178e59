/*
 * Click handler shared by two list dialogs and told apart by kind; in both branches which is the
 * picked row's index and selects an entry from data.
 */
package ads2;

import android.content.DialogInterface;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.settings.SettingsActivity;

import java.util.ArrayList;

import app.media.EpisodeItem;
import app.util.MediaOpener;

/**
 * A row picked in a list dialog. Kind 0: the player's movie list server dialog (target a
 * MediaAdapter, data the Media): plays the picked video of the first episode. Kind 1: the
 * settings subtitle background colour (target SettingsActivity, data the colour names): stores
 * it under "subs_background" and shows it.
 */
public final class BackgroundColorDialogListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final Object data;
    public final int kind;

    public BackgroundColorDialogListener(Object target, Object data, int kind) {
        this.target = target;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 0) {
            MediaAdapter adapter = (MediaAdapter) target;
            // Only the first season's first episode is used, and the row index picks one of its
            // videos: which 2 plays getVideos().get(2)'s link. An empty season, episode or video
            // list throws IndexOutOfBoundsException.
            EpisodeItem episode = ((Media) data).getSeasons().get(0).getEpisodes().get(0);
            MediaOpener.playEpisode(adapter.context, episode.getVideos().get(which).getLink(), episode, adapter.settingsProvider);
            // Returning here keeps the kind-0 path away from the SettingsActivity cast below.
            return;
        }
        // Every kind other than 0 takes this path, so target must be a SettingsActivity and data
        // an ArrayList of strings.
        SettingsActivity activity = (SettingsActivity) target;
        activity.prefsEditor.putString("subs_background", (String) ((ArrayList) data).get(which)).apply();
        // apply has already updated the in-memory preferences, so reading the value back shows the
        // new colour; "Transparent" appears only when the key is absent.
        activity.binding.headingText.setText(String.format(activity.getString(R.string.current_color), activity.prefs.getString("subs_background", "Transparent")));
        dialog.dismiss();
    }
}
