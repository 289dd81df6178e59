/*
 * Click handler that plays one direct link in the player activity. It builds a "streaming"
 * PlaybackRequest from the media's id, name and poster, the given link and link type, and the
 * MediaLink's player config, key and DRM value. It then starts the player with that request and
 * the media, and hides the dialog.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import app.episode.MediaLink;
import playback.PlaybackRequest;

import java.util.Objects;

public final class DirectPlayClickListener implements View.OnClickListener {
    public final FeaturedCarouselAdapter.AdDismissIdHolder owner;
    public final Media media;
    public final String link;
    public final int linkType;
    public final MediaLink mediaLink;
    public final Dialog dialog;

    public DirectPlayClickListener(FeaturedCarouselAdapter.AdDismissIdHolder controller, Media media, String link, int linkType, MediaLink mediaLink, Dialog dialog) {
        this.owner = controller;
        this.media = media;
        this.link = link;
        this.linkType = linkType;
        this.mediaLink = mediaLink;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        FeaturedCarouselAdapter.AdDismissIdHolder controller = this.owner;
        Media media = this.media;
        String link = this.link;
        int linkType = this.linkType;
        MediaLink mediaLink = this.mediaLink;
        Dialog dialog = this.dialog;
        // Checking the controller here makes a null controller fail before any fragment access.
        Objects.requireNonNull(controller);
        String posterPath = media.getPosterPath();
        String title = media.getName();
        Intent intent = new Intent(controller.fragment.activity, EasyPlexMainPlayer.class);
        // Season, episode, subtitle, header and profile slots are null or 0 because a single
        // direct link carries none of them; the rating is 0.0f.
        intent.putExtra("easyplex_media_key", PlaybackRequest.create(media.getId(), null, null, "streaming", title, link, posterPath, null, null, null, null, null, null, null, null, null, null, linkType, null, null, null, 0, 0, null, null, 0.0f, mediaLink.getPlayerConfig(), mediaLink.getPlayerConfigKey(), mediaLink.getDrm()));
        intent.putExtra("movie", media);
        controller.fragment.activity.startActivity(intent);
        dialog.hide();
    }
}
