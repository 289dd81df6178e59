/*
 * Receives the resolver's links for one video of a media item and starts playback in the
 * EasyPlexMainPlayer that owns the adapter. With several qualities it shows a cancelable picker,
 * and a QualityClickHandler builds the request from the chosen entry. With one quality it builds
 * the request itself. Either way the request is stored on the owner's playerSource before
 * playMedia is called, and server, HLS and DRM values are read from the same video.
 */
package ads2;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.resolver.VideoUrlResolver;
import playback.PlaybackRequest;
import quality.QualityOption;

public class EpisodeQualityCallback implements VideoUrlResolver.ResolverListener {
    public final Media media;
    /**
     * Position of the chosen video in media.getVideos(). It must stay in range, because each
     * request built here or in the picker reads that video.
     */
    public final int index;
    public final MediaAdsAdapter owner;

    public EpisodeQualityCallback(MediaAdsAdapter mediaAdapter, Media media, int i) {
        this.owner = mediaAdapter;
        this.media = media;
        this.index = i;
    }

    @Override
    public void onLinks(ArrayList<QualityOption> linkList, boolean isMultiQuality) {
        if (isMultiQuality) {
            if (linkList != null) {
                // Labels are copied in list order, so the picker's which equals the index into
                // linkList that QualityClickHandler uses.
                CharSequence[] charSequenceArray = new CharSequence[linkList.size()];
                for (int i = 0; i < linkList.size(); i++) {
                    charSequenceArray[i] = linkList.get(i).label;
                }

                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(owner.context, R.style.MyAlertDialogTheme);
                builder.setTitle(owner.context.getString(R.string.select_qualities));

                final androidx.appcompat.app.AlertDialog.Builder builderController = builder;
                builderController.setCancelable(true);

                QualityClickHandler linkClickListener = new QualityClickHandler(this, media, index, linkList);
                builderController.setItems(charSequenceArray, linkClickListener);
                builder.show();

            } else {
                // A null list on the multi-quality path only shows a short "NULL" toast; no picker
                // opens and onError is not called.
                Toast.makeText(owner.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            if (linkList == null || linkList.isEmpty()) { onError(); return; }
            // Uses the first entry; an empty or null list shows the error. The other values come from
            // the video at index.
            owner.playerSource = PlaybackRequest.create(media.getId(), null, media.getVideos().get(index).getServer(), "0", media.getTitle(), linkList.get(0).url, media.getPosterPath(), null, null, null, null, null, null, null, null, null, media.getPremium(), media.getVideos().get(index).getHls(), null, media.getTmdbId(), media.getImdbExternalId(), media.getPremium(), media.getHasIntro(), owner.genreName, null, media.getVoteAverage(), media.getVideos().get(index).getDrmUuid(), media.getVideos().get(index).getDrmLicenseUrl(), media.getVideos().get(index).getDrm());

            ((EasyPlexMainPlayer) owner.context).playMedia(owner.playerSource);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(owner.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
