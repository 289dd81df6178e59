/*
 * Handles a pick in one of two list dialogs, chosen by kind. For kind 0 the chosen index selects
 * one of a media's videos and starts it in one of three ways: in an embed screen, through a URL
 * resolver whose links come back to QualitySelectionCallback, or directly as a PlaybackRequest.
 * Any other kind stores the chosen aspect ratio in preferences and updates the settings screen
 * label.
 */
package app.player.ads;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.player.PlayerController;
import app.resolver.VideoUrlResolver;
import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.ui.player.activities.EmbedActivity;
import com.garvara.tv.ui.settings.SettingsActivity;
import playback.PlaybackRequest;
import utils.AppConstants;

import java.util.ArrayList;

public final class OptionDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for the player's server list, any other value for the
     * aspect-ratio list.
     */
    public final int kind;
    /**
     * Stored as Object and cast in onClick, so a kind that does not match the stored types fails
     * there with a ClassCastException.
     */
    public final Object context;
    public final Object data;

    /**
     * For kind 0 the activity must be an EasyPlexMainPlayer and data a Media. Otherwise it must be
     * a SettingsActivity and an ArrayList of ratio strings.
     */
    public OptionDialogClickListener(FragmentActivity fragmentActivity, Object data, int kind) {
        this.kind = kind;
        this.context = fragmentActivity;
        this.data = data;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.context;
                Media media = (Media) this.data;
                int initMarker = EasyPlexMainPlayer.INIT_MARKER;
                // The checks run in order, so an embed flag of 1 wins even when the same video
                // also needs the resolver.
                if (media.getVideos().get(which).getEmbed() == 1) {
                    // The link goes to EmbedActivity under the "link" extra, and the return keeps
                    // the player from also starting playback.
                    Intent intent = new Intent(easyPlexMainPlayer, (Class<?>) EmbedActivity.class);
                    intent.putExtra("link", media.getVideos().get(which).getLink());
                    easyPlexMainPlayer.startActivity(intent);
                    return;
                }
                if (media.getVideos().get(which).getNeedsResolver() == 1) {
                    easyPlexMainPlayer.urlResolver = new VideoUrlResolver(easyPlexMainPlayer);
                    // Token and base URL are static fields on VideoUrlResolver, so every resolver
                    // shares them; a null or empty token in settings leaves the previously stored
                    // token in place.
                    if (easyPlexMainPlayer.settingsManager.getSettings().getToken() != null && !easyPlexMainPlayer.settingsManager.getSettings().getToken().isEmpty()) {
                        String token = easyPlexMainPlayer.settingsManager.getSettings().getToken();
                        VideoUrlResolver.token = token;
                    }
                    String str = AppConstants.BASE_URL;
                    VideoUrlResolver.easyplexBaseUrl = str;
                    VideoUrlResolver videoUrlResolver = easyPlexMainPlayer.urlResolver;
                    // The listener is assigned before resolveUrl is called and carries the media
                    // and the chosen index, so the resolved links are played with that same
                    // video's metadata.
                    videoUrlResolver.listener = new QualitySelectionCallback(easyPlexMainPlayer, media, which);
                    videoUrlResolver.resolveUrl(media.getVideos().get(which).getLink());
                    return;
                }
                // On the direct path the video's own link is played, the media id fills both id
                // fields, and the controller's two playback states are copied into the request.
                easyPlexMainPlayer.currentRequest = PlaybackRequest.create(String.valueOf(media.getId()), String.valueOf(media.getId()), media.getVideos().get(which).getServerName(), "0", media.getTitle(), media.getVideos().get(which).getLink(), media.getBackdropPath(), null, null, null, null, null, null, null, null, null, null, media.getVideos().get(which).getLinkType(), null, media.getPosterPath(), media.getType(), ((PlayerController) easyPlexMainPlayer.getPlayerController()).primaryPlaybackState.get(), ((PlayerController) easyPlexMainPlayer.getPlayerController()).secondaryPlaybackState.get(), easyPlexMainPlayer.genreName, null, media.getVoteAverage(), media.getVideos().get(which).getExtraType(), media.getVideos().get(which).getExtraKey(), media.getVideos().get(which).getDrm());
                easyPlexMainPlayer.playMedia(easyPlexMainPlayer.currentRequest);
                return;
            default:
                final SettingsActivity settingsActivity = (SettingsActivity) this.context;
                final ArrayList arrayList = (ArrayList) this.data;
                // Stores the string at the chosen index, so the ratio list must be in the same
                // order as the dialog items.
                settingsActivity.prefsEditor.putString("player_aspect_ratio", (String) arrayList.get(which)).apply();
                settingsActivity.prefs.getString("player_aspect_ratio", "default");
                // The label reads the preference back and falls back to "default" when nothing is
                // stored.
                settingsActivity.binding.currentAspectRatio.setText(String.format(settingsActivity.getString(R.string.current_aspect_ratio), settingsActivity.prefs.getString("player_aspect_ratio", "default")));
                dialogInterface.dismiss();
                break;
        }
    }
}
