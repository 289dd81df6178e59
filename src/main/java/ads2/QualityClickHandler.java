/*
 * Plays the quality a user picks from the resolver's picker for one media video. It builds a
 * PlaybackRequest from the picked link's URL, the media's title, poster, vote average and premium
 * data, and the server, HLS and DRM values of the video at index. It stores the request on the
 * adapter's playerSource, then passes it to playMedia.
 */
package ads2;

import android.content.DialogInterface;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import playback.PlaybackRequest;
import quality.QualityOption;

public final class QualityClickHandler implements DialogInterface.OnClickListener {
    public final EpisodeQualityCallback callback;
    public final Media media;
    public final int index;
    public final ArrayList<QualityOption> qualities;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        EpisodeQualityCallback episodeQualityCallback = this.callback;
        Media media = this.media;
        int index = this.index;
        ArrayList<QualityOption> arrayList = this.qualities;
        // which indexes qualities directly because the picker labels were built in the same order.
        // The owner's genreName is read now, so it reflects the latest value set before the click.
        episodeQualityCallback.owner.playerSource = PlaybackRequest.create(media.getId(), null, media.getVideos().get(index).getServer(), "0", media.getTitle(), arrayList.get(which).url, media.getPosterPath(), null, null, null, null, null, null, null, null, null, media.getPremium(), media.getVideos().get(index).getHls(), null, media.getTmdbId(), media.getImdbExternalId(), media.getPremium(), media.getHasIntro(), episodeQualityCallback.owner.genreName, null, media.getVoteAverage(), media.getVideos().get(index).getDrmUuid(), media.getVideos().get(index).getDrmLicenseUrl(), media.getVideos().get(index).getDrm());
        MediaAdsAdapter adapter = episodeQualityCallback.owner;
        ((EasyPlexMainPlayer) adapter.context).playMedia(adapter.playerSource);
    }

    public QualityClickHandler(EpisodeQualityCallback episodeQualityCallback, Media media, int index, ArrayList<QualityOption> arrayList) {
        this.callback = episodeQualityCallback;
        this.media = media;
        this.index = index;
        this.qualities = arrayList;
    }
}
