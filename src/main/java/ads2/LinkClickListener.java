/*
 * Handles a pick from a dialog of a media item's videos, where which indexes media.getVideos(). It
 * first copies the video's non-empty user agent and referer into the shared AppConstants fields
 * and records a genre name on the adapter. Then it takes one of three routes: an embed video opens
 * EmbedActivity; a resolver video hands its link to VideoUrlResolver, with an
 * EpisodeQualityCallback for the answer; any other video plays directly through
 * EasyPlexMainPlayer.
 */
package ads2;

import android.content.DialogInterface;
import android.content.Intent;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.genres.Genre;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.ui.player.activities.EmbedActivity;

import app.resolver.VideoUrlResolver;
import utils.AppConstants;
import playback.PlaybackRequest;

public final class LinkClickListener implements DialogInterface.OnClickListener {
    public final Media media;
    public final MediaAdsAdapter owner;

    public LinkClickListener(MediaAdsAdapter mediaAdapter, Media media) {
        this.owner = mediaAdapter;
        this.media = media;
    }

    @Override
    public final void onClick(DialogInterface dialog, final int which) {
        // A null or empty value leaves the previous global user agent in place, so a value from an
        // earlier pick carries over.
        if (media.getVideos().get(which).getUserAgent() != null
                && !media.getVideos().get(which).getUserAgent().isEmpty()) {
            AppConstants.userAgent = media.getVideos().get(which).getUserAgent();
        }

        if (media.getVideos().get(which).getReferer() != null
                && !media.getVideos().get(which).getReferer().isEmpty()) {
            AppConstants.referer = media.getVideos().get(which).getReferer();
        }

        // Each genre overwrites the last, so genreName ends as the last genre's name. With no
        // genres it keeps its earlier value.
        for (Genre genre : media.getGenres()) {
            owner.genreName = genre.getName();
        }

        // Embed is checked first: a video with both embed and useResolver set to 1 opens
        // EmbedActivity.
        if (media.getVideos().get(which).getEmbed() == 1) {
            Intent E_Intent = new Intent(owner.context, EmbedActivity.class);
            E_Intent.putExtra("link", media.getVideos().get(which).getLink());
            E_Intent.putExtra("movie", media);
            owner.context.startActivity(E_Intent);
        } else if (media.getVideos().get(which).getUseResolver() == 1) {
            VideoUrlResolver resolver = new VideoUrlResolver(owner.context);
            // The token goes into the resolver's static field only when it is set and the a_2.e
            // check on settingsHolder is false; otherwise the earlier static value stays.
            if (owner.settingsHolder.getSettings().getResolverToken() != null
                    && !com.stripe.android.a_2.e(owner.settingsHolder)) {
                VideoUrlResolver.token = owner.settingsHolder.getSettings().getResolverToken();
            }
            VideoUrlResolver.easyplexBaseUrl = AppConstants.baseUrl;

            resolver.listener = new EpisodeQualityCallback(owner, media, which);

            resolver.resolveUrl(media.getVideos().get(which).getLink());
        } else {
            owner.playerSource = PlaybackRequest.create(media.getId(), null,
                    media.getVideos().get(which).getServer(), "0", media.getTitle(), media.getVideos().get(which).getLink(),
                    media.getPosterPath(), null, null, null, null, null, null,
                    null, null, null, media.getPremium(),
                    media.getVideos().get(which).getHls(), null, media.getTmdbId(),
                    media.getImdbExternalId(), media.getPremium(),
                    media.getHasIntro(), owner.genreName, null, media.getVoteAverage(),
                    media.getVideos().get(which).getDrmUuid(), media.getVideos().get(which).getDrmLicenseUrl(),
                    media.getVideos().get(which).getDrm());

            ((EasyPlexMainPlayer) owner.context).playMedia(owner.playerSource);
        }
    }
}
