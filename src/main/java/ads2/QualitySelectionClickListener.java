/*
 * Dialog click handler for the quality list. The tapped index n picks the QualityOption at the
 * same position in items, and its url becomes the stream of a new PlaybackRequest. The other
 * fields come from the player controller's current media id, source type, subtitle text, poster
 * and server name. The MediaLink supplies the type, subtitle URL, language and DRM. The request is
 * stored as selectedSource, played by the player activity, and then the controls are hidden.
 */
package ads2;

import android.content.DialogInterface;

import app.player.PlayerController;

import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;

import playback.PlaybackRequest;

import app.episode.MediaLink;

import quality.QualityOption;

import java.util.ArrayList;

public final class QualitySelectionClickListener implements DialogInterface.OnClickListener {
    public final QualityDialogCallback host;
    /**
     * Raw list of QualityOption, in the same order as the dialog labels; each element is cast when
     * it is used.
     */
    public final ArrayList items;
    public final MediaLink placement;

    public QualitySelectionClickListener(QualityDialogCallback qualityDialogCallback, ArrayList arrayList, MediaLink mediaLink) {
        host = qualityDialogCallback;
        items = arrayList;
        placement = mediaLink;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        QualityDialogCallback qualityDialogCallback = host;
        ArrayList arrayList = items;
        MediaLink mediaLink = placement;
        String string = ((PlayerController) ((EasyPlexMainPlayer) qualityDialogCallback.owner.adapter.context).getPlayerController()).getMediaId();
        String string2 = ((PlayerController) ((EasyPlexMainPlayer) qualityDialogCallback.owner.adapter.context).getPlayerController()).getSourceType();
        String string3 = ((PlayerController) ((EasyPlexMainPlayer) qualityDialogCallback.owner.adapter.context).getPlayerController()).getSubsText();
        String string4 = String.valueOf(((PlayerController) ((EasyPlexMainPlayer) qualityDialogCallback.owner.adapter.context).getPlayerController()).getPosterUri());
        String string5 = ((PlayerController) ((EasyPlexMainPlayer) qualityDialogCallback.owner.adapter.context).getPlayerController()).getServerName();
        // Example: tapping the second label gives n = 1, so the url of arrayList.get(1) is played.
        qualityDialogCallback.owner.adapter.selectedSource = PlaybackRequest.create(string, null, string3, string2, string5, ((QualityOption) arrayList.get(n)).url,
                string4, null, null, null, null, null, null, null, null, null, null,
                mediaLink.getLinkType(), null, null, null, 0, 0, null, null, 0.0f, mediaLink.getSubtitleUrl(), mediaLink.getSubtitleLang(), mediaLink.getDrm());
        ((EasyPlexMainPlayer) qualityDialogCallback.owner.adapter.context).playMediaSource(qualityDialogCallback.owner.adapter.selectedSource);
        ((EasyPlexMainPlayer) qualityDialogCallback.owner.adapter.playerHandler).hideControlsView(true);
    }
}
