/*
 * Handles a quality pick from a dialog for either a movie or an episode, chosen by kind. Kind 0
 * builds a PlaybackRequest from the media, the stored server name and stream type, and the chosen
 * quality's URL, and then plays it. Kind 1 passes the chosen URL and one content item from a list
 * to showDownloadOptions on the callback's owner.
 */
package app.player.ads;

import android.content.DialogInterface;

import app.player.PlayerController;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import ads.QualitySelectionCallback;
import app.media.ContentItem;
import app.media.EpisodeItem;
import playback.PlaybackRequest;
import quality.QualityOption;

import java.util.ArrayList;
import java.util.List;

public final class StreamChoiceDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object data;
    public final ArrayList qualities;
    /**
     * Holds the server name String for kind 0 and a List of content items for kind 1.
     */
    public final Object context;
    /**
     * Stream type for kind 0; for kind 1, the index into the content list.
     */
    public final int position;

    /**
     * Movie constructor. serverName is the server name, and position is stored as the stream type, not a
     * list index.
     */
    public StreamChoiceDialogListener(QualitySelectionListener qualitySelectionListener, Media media, String serverName, ArrayList arrayList, int position) {
        this.kind = 0;
        this.owner = qualitySelectionListener;
        this.data = media;
        this.context = serverName;
        this.qualities = arrayList;
        this.position = position;
    }

    /**
     * QualitySelectionCallback here is ads.QualitySelectionCallback from the import, which shadows
     * the class of the same name in this package.
     */
    public StreamChoiceDialogListener(QualitySelectionCallback episodeQualityCallback, EpisodeItem episodeItem, ArrayList arrayList, List list, int position) {
        this.kind = 1;
        this.owner = episodeQualityCallback;
        this.data = episodeItem;
        this.qualities = arrayList;
        this.context = list;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                QualitySelectionListener qualitySelectionListener = (QualitySelectionListener) this.owner;
                Media media = (Media) this.data;
                String serverName = (String) this.context;
                ArrayList arrayList = this.qualities;
                int streamType = this.position;
                // which picks the URL from the quality list, while the extra type, key and DRM
                // fields come from the media's first video whichever server was chosen.
                qualitySelectionListener.player.currentRequest = PlaybackRequest.create(String.valueOf(media.getId()), String.valueOf(media.getId()), serverName, "0", media.getTitle(), ((QualityOption) arrayList.get(which)).url, media.getBackdropPath(), null, null, null, null, null, null, null, null, null, null, streamType, null, media.getPosterPath(), media.getType(), ((PlayerController) qualitySelectionListener.player.getPlayerController()).primaryPlaybackState.get(), ((PlayerController) qualitySelectionListener.player.getPlayerController()).secondaryPlaybackState.get(), qualitySelectionListener.player.genreName, null, media.getVoteAverage(), media.getVideos().get(0).getExtraType(), media.getVideos().get(0).getExtraKey(), media.getVideos().get(0).getDrm());
                EasyPlexMainPlayer easyPlexMainPlayer = qualitySelectionListener.player;
                easyPlexMainPlayer.playMedia(easyPlexMainPlayer.currentRequest);
                break;
            default:
                QualitySelectionCallback episodeQualityCallback = (QualitySelectionCallback) this.owner;
                EpisodeItem episodeItem = (EpisodeItem) this.data;
                ArrayList arrayList2 = this.qualities;
                List list = (List) this.context;
                int linkPosition = this.position;
                // The chosen URL is paired with the content item at linkPosition; with position 2
                // and a pick of 0, list.get(2) goes with the first quality's URL.
                episodeQualityCallback.owner.showDownloadOptions(episodeItem, ((QualityOption) arrayList2.get(which)).url, (ContentItem) list.get(linkPosition));
                break;
        }
    }
}
