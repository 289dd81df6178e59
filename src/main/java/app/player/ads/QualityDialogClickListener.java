/*
 * Handles a pick in one of three dialogs, chosen by kind, and each kind ends in playback. Kind 0,
 * built by the first constructor from a QualitySelectionCallback, plays a resolved quality of a
 * media video. Kind 1 treats the pick as one of an episode's videos and then embeds, resolves or
 * plays it. Any other kind plays a resolved quality of an episode through the holder behind a
 * ResolverCallback. The fields are stored as Object and cast back in onClick.
 */
package app.player.ads;

import android.content.Context;
import android.content.DialogInterface;

import ads2.PlayerEpisodesAdapter;
import ads2.QualityChoiceCallback;
import app.player.PlayerController;
import app.resolver.VideoUrlResolver;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import app.media.EpisodeItem;
import playback.PlaybackRequest;
import quality.QualityOption;
import utils.AppConstants;

import java.util.ArrayList;

public final class QualityDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Fixed at 0 by the first constructor; the second constructor takes it as an argument.
     */
    public final int kind;
    public final Object owner;
    public final Object data;
    /**
     * For kind 0, the index into the media's video list. For the other kinds, the episode position
     * passed on to playback.
     */
    public final int position;
    /**
     * Holds the QualityOption list for kind 0 and the default kind, and a Context for kind 1.
     */
    public final Object extra;

    public QualityDialogClickListener(QualitySelectionCallback qualitySelectionCallback, Media media, int position, ArrayList arrayList) {
        this.kind = 0;
        this.owner = qualitySelectionCallback;
        this.data = media;
        this.position = position;
        this.extra = arrayList;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                QualitySelectionCallback qualitySelectionCallback = (QualitySelectionCallback) this.owner;
                Media media = (Media) this.data;
                int linkPosition = this.position;
                ArrayList arrayList = (ArrayList) this.extra;
                // The URL comes from the chosen quality, while server name, link type and extra
                // fields come from the video at linkPosition. Picking the second entry plays
                // arrayList.get(1).url with the metadata of video linkPosition.
                qualitySelectionCallback.player.currentRequest = PlaybackRequest.create(String.valueOf(media.getId()), String.valueOf(media.getId()), media.getVideos().get(linkPosition).getServerName(), "0", media.getTitle(), ((QualityOption) arrayList.get(which)).url, media.getBackdropPath(), null, null, null, null, null, null, null, null, null, null, media.getVideos().get(linkPosition).getLinkType(), null, media.getPosterPath(), media.getType(), ((PlayerController) qualitySelectionCallback.player.getPlayerController()).primaryPlaybackState.get(), ((PlayerController) qualitySelectionCallback.player.getPlayerController()).secondaryPlaybackState.get(), qualitySelectionCallback.player.genreName, null, media.getVoteAverage(), media.getVideos().get(linkPosition).getExtraType(), media.getVideos().get(linkPosition).getExtraKey(), media.getVideos().get(linkPosition).getDrm());
                EasyPlexMainPlayer easyPlexMainPlayer = qualitySelectionCallback.player;
                easyPlexMainPlayer.playMedia(easyPlexMainPlayer.currentRequest);
                break;
            case 1:
                PlayerEpisodesAdapter.EpisodeViewHolder episodeViewHolder = (PlayerEpisodesAdapter.EpisodeViewHolder) this.owner;
                EpisodeItem episodeItem = (EpisodeItem) this.data;
                Context context = (Context) this.extra;
                int episodePosition = this.position;
                int itemType = PlayerEpisodesAdapter.EpisodeViewHolder.ITEM_TYPE;
                // Embed is checked before the resolver flag, so a video with both flags set opens
                // in the embed player.
                if (episodeItem.getVideos().get(which).getEmbed() == 1) {
                    episodeViewHolder.openEmbedPlayer(episodeItem.getVideos().get(which).getLink());
                    break;
                } else if (episodeItem.getVideos().get(which).getNeedsResolver() == 1) {
                    VideoUrlResolver videoUrlResolver = new VideoUrlResolver(context);
                    // The token is a static on VideoUrlResolver and is shared by all resolvers; a
                    // null or empty token in settings leaves the previous one in place.
                    if (episodeViewHolder.adapter.configProvider.getSettings().getToken() != null && !episodeViewHolder.adapter.configProvider.getSettings().getToken().isEmpty()) {
                        VideoUrlResolver.token = episodeViewHolder.adapter.configProvider.getSettings().getToken();
                    }
                    String str = AppConstants.BASE_URL;
                    VideoUrlResolver.easyplexBaseUrl = str;
                    // The callback gets both the episode position and the chosen video index, so
                    // the resolved link can be played with the matching video.
                    videoUrlResolver.listener = new QualityChoiceCallback(episodeViewHolder, context, episodeItem, episodePosition, which);
                    videoUrlResolver.resolveUrl(episodeItem.getVideos().get(which).getLink());
                    break;
                } else {
                    episodeViewHolder.startPlayback(episodeItem, episodeItem.getVideos().get(which).getLink(), episodePosition, episodeItem.getVideos().get(which));
                    break;
                }
            default:
                PlayerEpisodesAdapter.EpisodeViewHolder.ResolverCallback resolverCallback = (PlayerEpisodesAdapter.EpisodeViewHolder.ResolverCallback) this.owner;
                EpisodeItem episodeItem2 = (EpisodeItem) this.data;
                ArrayList arrayList2 = (ArrayList) this.extra;
                int episodePosition2 = this.position;
                // Here which indexes both the quality list and the episode's video list.
                resolverCallback.holder.startPlayback(episodeItem2, ((QualityOption) arrayList2.get(which)).url, episodePosition2, episodeItem2.getVideos().get(which));
                break;
        }
    }

    /**
     * Used for kind 1 and the default kind. Its argument order differs from the first constructor:
     * extra comes before position.
     */
    public QualityDialogClickListener(Object owner, EpisodeItem episodeItem, Object extra, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = episodeItem;
        this.extra = extra;
        this.position = position;
    }
}
