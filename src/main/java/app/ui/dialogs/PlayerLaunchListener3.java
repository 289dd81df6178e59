/*
 * Click handler that builds a PlaybackRequest for one episode item of a Media and starts
 * EasyPlexMainPlayer with it. The item is always looked up in the first episode list of the first
 * group, at episodeIndex. The stream url comes from the QualityOption at position in sources. The
 * request is stored on the adapter reached through parent.owner.outer before it goes into the
 * intent, so that adapter keeps the last request launched; the dialog is hidden last.
 */
package app.ui.dialogs;

import playback.PlaybackRequest;
import quality.QualityOption;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

public final class PlayerLaunchListener3 implements View.OnClickListener {
    public final CastQualityCallback parent;
    public final Media media;
    public final int episodeIndex;
    public final String quality;
    public final String url;
    public final ArrayList sources;
    public final int position;
    public final String size;
    public final Integer seasonNumber;
    public final String episodeName;
    public final String language;
    public final String subtitleUrl;
    public final String posterUrl;
    public final String backdropUrl;
    public final String customField1;

    public final String customField2;
    public final Integer season;
    public final Integer episode;
    public final float rating;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        CastQualityCallback parent = this.parent;
        Media media = this.media;
        int episodeIndex = this.episodeIndex;
        String quality = this.quality;
        String url = this.url;
        ArrayList sources = this.sources;
        int position = this.position;
        String size = this.size;
        Integer seasonNumber = this.seasonNumber;
        String episodeName = this.episodeName;
        String language = this.language;
        String subtitleUrl = this.subtitleUrl;
        String posterUrl = this.posterUrl;
        String backdropUrl = this.backdropUrl;
        String customField1 = this.customField1;
        String customField2 = this.customField2;
        Integer season = this.season;
        Integer episode = this.episode;
        float rating = this.rating;
        Dialog dialog = this.dialog;
        // An empty groups or episodes list, or an episodeIndex or position out of range, throws
        // before any activity starts. The item id, link type, start and end times and embed type
        // all come from the same item, and several slots are passed as null.
        PlaybackRequest caseObj = PlaybackRequest.create(media.getId(), null, media.getGroups().get(0).getEpisodes().get(0).getItems().get(episodeIndex).getItemId(), quality, url, ((QualityOption) sources.get(position)).url, size, null, seasonNumber, episodeName, language, subtitleUrl, posterUrl, backdropUrl, null, customField1, media.getTypeFlag(), media.getGroups().get(0).getEpisodes().get(0).getItems().get(episodeIndex).getLinkType(), null, media.getSource(), customField2, season, episode, parent.owner.outer.genreName, media.getName(), rating, media.getGroups().get(0).getEpisodes().get(0).getItems().get(episodeIndex).getStartTime(), media.getGroups().get(0).getEpisodes().get(0).getItems().get(episodeIndex).getEndTime(), media.getGroups().get(0).getEpisodes().get(0).getItems().get(episodeIndex).getEmbedType());
        parent.owner.outer.playbackRequest = caseObj;
        Intent intent = new Intent(parent.owner.outer.context, EasyPlexMainPlayer.class);
        // The request is attached under easyplex_media_key and the Media under movie; the player
        // activity reads them by these keys.
        intent.putExtra("easyplex_media_key", parent.owner.outer.playbackRequest);
        intent.putExtra("movie", media);
        parent.owner.outer.context.startActivity(intent);
        // The dialog is hidden only after startActivity returns, so a failure above leaves it on
        // screen.
        dialog.hide();
    }

    /**
     * Holds every value from creation to click. The sources list is kept by reference, so its
     * contents at click time decide the url.
     */
    public PlayerLaunchListener3(CastQualityCallback parent, Media media, int episodeIndex, String quality, String url, ArrayList sources, int position, String size, Integer seasonNumber, String episodeName, String language, String subtitleUrl, String posterUrl, String backdropUrl, String customField1, String customField2, Integer season, Integer episode, float rating, Dialog dialog) {
        this.parent = parent;
        this.media = media;
        this.episodeIndex = episodeIndex;
        this.quality = quality;
        this.url = url;
        this.sources = sources;
        this.position = position;
        this.size = size;
        this.seasonNumber = seasonNumber;
        this.episodeName = episodeName;
        this.language = language;
        this.subtitleUrl = subtitleUrl;
        this.posterUrl = posterUrl;
        this.backdropUrl = backdropUrl;
        this.customField1 = customField1;
        this.customField2 = customField2;
        this.season = season;
        this.episode = episode;
        this.rating = rating;
        this.dialog = dialog;
    }
}
