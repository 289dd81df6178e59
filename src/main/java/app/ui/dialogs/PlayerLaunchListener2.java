/*
 * Launches the player when tapped. Every value the playback request needs is captured at
 * construction in final fields, and onClick combines them with the Media entity and the host's
 * current seasonNumber. The request is built with PlaybackRequest.create and stored on
 * outer.owner.host.request, so the host keeps the most recent one. It is then passed to
 * EasyPlexMainPlayer under "easyplex_media_key", together with the Media under "movie", and the
 * dialog is hidden last.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import playback.PlaybackRequest;
import quality.QualityOption;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

public final class PlayerLaunchListener2 implements View.OnClickListener {

    /**
     * Route to the host, whose context, seasonNumber and request fields onClick reads and writes.
     */
    public final FeaturedCarouselAdapter.AdDismissIdHolder.PlayerSourceSelector outer;
    public final Media media;
    public final String title;
    public final String overview;
    public final String videoUrl;
    /**
     * Raw list whose element at sourceIndex must be a QualityOption, because onClick casts it to
     * read link. An index outside the list fails only at click time.
     */
    public final ArrayList sources;
    public final int sourceIndex;
    public final String quality;
    public final Integer duration;
    public final String subtitle;
    public final String language;
    public final String poster;
    public final String backdrop;
    public final String description;
    public final String tagline;
    public final int progress;
    public final String genreLabel;
    public final Integer rating;
    public final Integer votes;
    public final float playbackSpeed;
    public final String seasonLabel;
    public final String episodeLabel;
    public final int dialogStyle;
    public final Dialog dialog;

    public PlayerLaunchListener2(FeaturedCarouselAdapter.AdDismissIdHolder.PlayerSourceSelector outer, Media media, String title, String overview, String videoUrl, ArrayList sources, int sourceIndex, String quality, Integer duration, String subtitle, String language, String poster, String backdrop, String description, String tagline, int progress, String genreLabel, Integer rating, Integer votes, float playbackSpeed, String seasonLabel, String episodeLabel, int dialogStyle, Dialog dialog){

        this.outer = outer;
        this.media = media;
        this.title = title;
        this.overview = overview;
        this.videoUrl = videoUrl;
        this.sources = sources;
        this.sourceIndex = sourceIndex;
        this.quality = quality;
        this.duration = duration;
        this.subtitle = subtitle;
        this.language = language;
        this.poster = poster;
        this.backdrop = backdrop;
        this.description = description;
        this.tagline = tagline;
        this.progress = progress;
        this.genreLabel = genreLabel;
        this.rating = rating;
        this.votes = votes;
        this.playbackSpeed = playbackSpeed;
        this.seasonLabel = seasonLabel;
        this.episodeLabel = episodeLabel;
        this.dialogStyle = dialogStyle;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v){
        // The selected option's link is resolved when the tap happens, not at construction, so
        // changes to the shared sources list in between are reflected. seasonNumber is likewise
        // read from the host at that moment.
        outer.owner.host.request = PlaybackRequest.create(
                media.getId(),
                null,
                title,
                overview,
                videoUrl,
                ((QualityOption) sources.get(sourceIndex)).link,
                quality,
                null,
                duration,
                subtitle,
                language,
                poster,
                backdrop,
                description,
                null,
                tagline,
                media.getTitleFlag(),
                progress,
                null,
                media.getSourceId(),
                genreLabel,
                rating,
                votes,
                outer.owner.host.seasonNumber,
                media.getName(),
                playbackSpeed,
                seasonLabel,
                episodeLabel,
                dialogStyle);
        // Uses the host's context, so the host must still hold a usable context when the tap
        // happens.
        Intent intent = new Intent(outer.owner.host.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", outer.owner.host.request);
        intent.putExtra("movie", media);
        outer.owner.host.context.startActivity(intent);
        // hide() only makes the dialog invisible without dismissing it, so the same dialog can be
        // shown again.
        dialog.hide();
    }
}
