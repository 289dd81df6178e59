/*
 * Responds to a season being chosen in the anime details spinner. It pushes the chosen season's id
 * into the view model's query and builds a fresh episodes adapter for that season. It then
 * re-subscribes to the paged results through a new switchMap, updates the episode count label and
 * tells the activity that episodes are loaded. Choosing nothing changes nothing.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import app.viewmodel.PagedListMapper;
import app.media.MediaGroup;

public class EpisodeSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final Media media;
    public final AnimeDetailsActivity activity;
    /**
     * Kept so the next selection can detach this source's observers; null until the first
     * selection.
     */
    @SuppressWarnings("rawtypes")
    private androidx.lifecycle.LiveData episodesLiveData;

    public EpisodeSpinnerListener(AnimeDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    /**
     * Each selection builds a new episode adapter for the chosen season and replaces the previous
     * observer on the switchMap of the query.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        MediaGroup mediaGroup = (MediaGroup) parent.getItemAtPosition(position);
        // The season id, as text, is both the query value and the season argument; getSeasonNumber
        // and getName fill the next two adapter arguments in that order.
        String season = String.valueOf(mediaGroup.getSeasonId());
        String name = season;
        String date = mediaGroup.getSeasonNumber();
        String quality = mediaGroup.getName();
        // queryItems is set before the new switchMap is observed, so the current value reaches the
        // mapper once the observer becomes active.
        activity.animeViewModel.queryItems.setValue(name);
        activity.episodesAdapter = new CommentsFragment(
                media.getId(),
                quality, season, date,
                activity.sharedPreferences,
                activity.settingsManager,
                activity.authManager, activity.mediaRepository, media.getTitle(), media.getPremium(),
                activity.tokenManager, activity, media.getPosterPath(), media,
                activity.extraInfo, media.getBackdropPath(), 2);


        if (episodesLiveData != null) {
            // removeObservers(activity) detaches every observer that this lifecycle owner attached
            // to the previous source.
            episodesLiveData.removeObservers(activity);
        }
        episodesLiveData = androidx.lifecycle.Transformations.switchMap(activity.animeViewModel.queryItems,
                new PagedListMapper(activity.animeViewModel, 0));
        episodesLiveData.observe(
                activity, new LiveDataObserver(this, 1));
        final CommentsFragment container = activity.episodesAdapter;
        activity.binding.recyclerViewEpisodes.setAdapter(container);
        // For example, a season with 12 episodes shows "12 " followed by the localized episodes
        // string.
        activity.binding.episodesCount.setText(mediaGroup.getEpisodes().size() + " " + activity.getString(R.string.episodes));
        // The flag is set before checkAllDataLoaded, so that check sees the episodes section as
        // ready.
        activity.episodesLoaded = true;
        activity.checkAllDataLoaded();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
