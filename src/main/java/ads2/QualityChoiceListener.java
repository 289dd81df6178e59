/*
 * Handles a tap in a quality-choice dialog by turning the tapped index into a stream URL and
 * starting playback. The int kind, set by whichever constructor was used, selects one of two
 * paths. Kind 0 hands the chosen URL and a Media to the callback's adapter. Kind 1 rebuilds a full
 * playback request from the player controller's current state plus the chosen link, and plays it
 * in the player activity. The fields hold untyped objects so that one class can serve both paths,
 * and onClick casts them back according to kind.
 */
package ads2;

import android.content.DialogInterface;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.episode.MediaLink;
import playback.PlaybackRequest;
import app.player.PlayerController;
import quality.QualityOption;

public final class QualityChoiceListener implements DialogInterface.OnClickListener {

    /**
     * Holds a Media for kind 0 and a MediaLink for kind 1; the matching cast in onClick relies on
     * the constructor having set kind.
     */
    public final Object media;
    /**
     * The list the dialog items were built from. A tap at index which reads options.get(which), so
     * the dialog must list the items in the same order.
     */
    public final ArrayList options;

    public final Object obj;
    public final int kind;

    /**
     * Sets kind 0, the path that plays a Media directly.
     */
    public QualityChoiceListener(QualitySelectionCallback obj, Media media, ArrayList links) {
        this.kind = 0;
        this.obj = obj;
        this.media = media;
        this.options = links;
    }

    /**
     * Sets kind 1, the in-player path that also uses the link's server and link type.
     */
    public QualityChoiceListener(QualitySelectionListener obj, ArrayList options, MediaLink link) {
        this.kind = 1;
        this.obj = obj;
        this.options = options;
        this.media = link;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
            QualitySelectionCallback qualitySelectionCallback = (QualitySelectionCallback) this.obj;
            Media media = (Media) this.media;
            // Any which outside 0 to size minus one makes the list throw
            // IndexOutOfBoundsException.
            qualitySelectionCallback.owner.playStream(media, ((QualityOption) this.options.get(which)).url);
            break;
            default:
                QualitySelectionListener qualitySelectionListener = (QualitySelectionListener) this.obj;
                ArrayList options = this.options;
                MediaLink link = (MediaLink) this.media;
                // Every controller read goes through the adapter's context, which must be an
                // EasyPlexMainPlayer or the cast throws ClassCastException.
                String id = ((PlayerController) ((EasyPlexMainPlayer) qualitySelectionListener.owner.adapter.context).getPlayerController()).getMediaId();
                String title = ((PlayerController) ((EasyPlexMainPlayer) qualitySelectionListener.owner.adapter.context).getPlayerController()).getTitle();
                String cardImageUrl = ((PlayerController) ((EasyPlexMainPlayer) qualitySelectionListener.owner.adapter.context).getPlayerController()).getCardImageUrl();
                String description = ((PlayerController) ((EasyPlexMainPlayer) qualitySelectionListener.owner.adapter.context).getPlayerController()).getDescription();
                // String.valueOf turns a null background URL into the text null instead of passing
                // null on.
                String backgroundImageUrl = String.valueOf(((PlayerController) ((EasyPlexMainPlayer) qualitySelectionListener.owner.adapter.context).getPlayerController()).getBackgroundImageUrl());
                String streamLink = ((PlayerController) ((EasyPlexMainPlayer) qualitySelectionListener.owner.adapter.context).getPlayerController()).getStreamLink();
                // The arguments to create are positional, so the nulls and the order of controller
                // values must match its parameter list. The request is stored on the adapter
                // before it is played.
                qualitySelectionListener.owner.adapter.selectedMedia = PlaybackRequest.create(id, title, link.getServer(), cardImageUrl, streamLink, ((QualityOption) options.get(which)).url, backgroundImageUrl, null, null, null, ((PlayerController) ((EasyPlexMainPlayer) qualitySelectionListener.owner.adapter.context).getPlayerController()).getMediaType(), ((PlayerController) ((EasyPlexMainPlayer) qualitySelectionListener.owner.adapter.context).getPlayerController()).getSeasonId(), ((PlayerController) ((EasyPlexMainPlayer) qualitySelectionListener.owner.adapter.context).getPlayerController()).getEpisodeId(), null, ((PlayerController) ((EasyPlexMainPlayer) qualitySelectionListener.owner.adapter.context).getPlayerController()).currentEpisodeName.get(), ((PlayerController) ((EasyPlexMainPlayer) qualitySelectionListener.owner.adapter.context).getPlayerController()).getMediaType(), ((PlayerController) ((EasyPlexMainPlayer) qualitySelectionListener.owner.adapter.context).getPlayerController()).getSeasonNumber(), link.getLinkType(), null, ((PlayerController) ((EasyPlexMainPlayer) qualitySelectionListener.owner.adapter.context).getPlayerController()).getExternalId(), ((PlayerController) ((EasyPlexMainPlayer) qualitySelectionListener.owner.adapter.context).getPlayerController()).getSeasonName(), ((PlayerController) ((EasyPlexMainPlayer) qualitySelectionListener.owner.adapter.context).getPlayerController()).currentQuality.get(), ((PlayerController) ((EasyPlexMainPlayer) qualitySelectionListener.owner.adapter.context).getPlayerController()).embed.get(), ((PlayerController) ((EasyPlexMainPlayer) qualitySelectionListener.owner.adapter.context).getPlayerController()).getEpisodeNumber(), ((PlayerController) ((EasyPlexMainPlayer) qualitySelectionListener.owner.adapter.context).getPlayerController()).getPosterPath(), ((PlayerController) ((EasyPlexMainPlayer) qualitySelectionListener.owner.adapter.context).getPlayerController()).currentGenre.get(), ((PlayerController) ((EasyPlexMainPlayer) qualitySelectionListener.owner.adapter.context).getPlayerController()).getTvShowName(), ((PlayerController) ((EasyPlexMainPlayer) qualitySelectionListener.owner.adapter.context).getPlayerController()).getTvShowId(), ((PlayerController) ((EasyPlexMainPlayer) qualitySelectionListener.owner.adapter.context).getPlayerController()).currentSource.get());
                ((EasyPlexMainPlayer) qualitySelectionListener.owner.adapter.context).playMediaSource(qualitySelectionListener.owner.adapter.selectedMedia);
                ((EasyPlexMainPlayer) qualitySelectionListener.owner.adapter.provider).hideControlsView(true);
        }
    }
}
