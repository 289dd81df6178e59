/*
 * Spinner listener on the series details screen that rebuilds the episode list for the chosen
 * season. It marks the selection on the activity, then creates a fresh SeasonsAdapter from the
 * media and the activity's services. It gives that adapter the season's episodes and the
 * activity's current position, attaches it to the episodes RecyclerView and updates the
 * episode-count label. The activity's validated flag is checked on every selection, and
 * finishAffinity is called when it is false.
 */
package ads;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;

import java.util.List;

import app.media.EpisodeItem;
import app.media.MediaGroup;
import utils.SpacingItemDecoration;
import utils.ViewUtils;

public class SeasonSelectListener implements AdapterView.OnItemSelectedListener {

    public final SerieDetailsActivity activity;
    public final Media media;

    public SeasonSelectListener(SerieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
        activity.seasonSelected = true;
        activity.onSeasonSelected();
        // finishAffinity does not return from this method; the rest still runs and builds the
        // adapter.
        if (!activity.validated) {
            activity.finishAffinity();
        }
        // Spinner items must be MediaGroup instances; any other type throws ClassCastException
        // here.
        MediaGroup selectedSeason =
                (MediaGroup) parent.getItemAtPosition(i);

        // The season's numeric id, not its name, is what becomes seasonTitle.
        String seasonTitle = String.valueOf(selectedSeason.getId());
        String seasonName = selectedSeason.getName();
        String seasonNumber = selectedSeason.getSeasonNumber();

        activity.binding.recyclerViewEpisodes.setHasFixedSize(true);
        activity.binding.recyclerViewEpisodes.setLayoutManager(new LinearLayoutManager(activity,
                LinearLayoutManager.VERTICAL, false));
        activity.binding.recyclerViewEpisodes.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(activity, 0), true));

        // A new adapter replaces the previous one on every selection, so per-adapter state such as
        // a loaded rewarded ad does not carry over.
        activity.episodesAdapter = new SeasonsAdapter(
                media.getId(),
                seasonNumber,
                seasonTitle,
                seasonName,
                activity.preferences,
                activity.preferencesEditor,
                activity.settingsManager,
                activity.repository,
                media.getName(),
                media.getPremium(),
                activity.authManager,
                activity,
                media.getPosterPath(),
                media,
                activity.genreName,
                activity.downloadManager,
                activity.currentPosition
        );
        SeasonsAdapter adapter = activity.episodesAdapter;
        List<EpisodeItem> episodes = selectedSeason.getEpisodes();
        int currentPosition = activity.currentPosition;
        // The episode list is set only here, after construction; notifyDataSetChanged then makes
        // the adapter report it.
        adapter.episodes = episodes;
        adapter.currentPosition = currentPosition;
        adapter.notifyDataSetChanged();
        activity.binding.recyclerViewEpisodes.setAdapter(activity.episodesAdapter);
        // For example, a season with 12 episodes shows "12 " followed by the localized episodes
        // string.
        activity.binding.episodesCount.setText(selectedSeason.getEpisodes().size() + " " + activity.getString(R.string.episodes));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
