/*
 * Episode strip adapter for one season picked in the spinner; it passes its arguments to the
 * parent in the parent's order and feeds the group's items to the parent's rows.
 */
package ads2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import app.media.EpisodeItem;
import repository.MediaRepository;
import storage.ConfigPrefs;
import storage.TokenPrefs;
import storage.UserPrefs;

/**
 * The player's row of one group (a season picked in the spinner): its items are episodes, shown
 * and played as the player's episode strip shows and plays them.
 */
public class MediaGroupAdapter extends PlayerEpisodesAdapter {

    /** The group's items; the rows show them. */
    public List<EpisodeItem> items;

    public MediaGroupAdapter(String mediaId, String type, String groupId, String groupTitle,
                             ItemSelectionListener playerOptions, MediaRepository repository, ConfigPrefs settings,
                             TokenPrefs tokens, UserPrefs auth, SharedPreferences preferences, Context context) {
        // The parent takes auth before settings and tokens, and the repository last, so the
        // arguments are reordered here.
        super(mediaId, type, groupId, groupTitle, playerOptions, auth, settings, tokens, preferences, repository, context);
    }

    @Override
    public int getItemCount() {
        // Each count query copies items into the parent's episodes, so assigning items and then
        // notifying the adapter updates the rows; a null items list is passed on unchanged.
        episodes = items;
        return super.getItemCount();
    }
}
