/*
 * Receives the links a VideoUrlResolver finds for one of a media's videos and turns them into
 * playback on the player. For a playlist, the labels go into a dialog, and the user's choice is
 * handed to QualityDialogClickListener. A single result is played at once with the metadata of the
 * video at position. Resolver errors only show a short toast.
 */
package app.player.ads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.player.PlayerController;
import app.resolver.VideoUrlResolver;
import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import playback.PlaybackRequest;
import quality.QualityOption;

import java.util.ArrayList;

public class QualitySelectionCallback implements VideoUrlResolver.ResolverListener {

    public final EasyPlexMainPlayer player;
    public final Media media;
    /**
     * Index into media.getVideos() of the resolved video; it supplies server name, link type and
     * extra fields.
     */
    public final int position;

    public QualitySelectionCallback(EasyPlexMainPlayer player, Media media, int position) {
        this.player = player;
        this.media = media;
        this.position = position;
    }

    @Override
    public void onLinks(ArrayList<QualityOption> links, boolean isPlaylist) {
        // With several qualities the user picks one; otherwise the first link is played.
        if (isPlaylist) {
           if (links != null){
                // Labels are copied in list order, so dialog item i matches links.get(i) in the
                // click listener.
                CharSequence[] qualities = new CharSequence[links.size()];
                for (int i = 0; i < links.size(); i++) {
                    qualities[i] = links.get(i).label;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(player, R.style.MyAlertDialogTheme);
                builder.setTitle(player.getString(R.string.select_qualities));
                // Cancelling the dialog plays nothing.
                builder.setCancelable(true);

                QualityDialogClickListener clickListener =
                        new QualityDialogClickListener(this, media, position, links);
                builder.setItems(qualities, clickListener);
                builder.show();
            }else {
                Toast.makeText(player, "NULL", Toast.LENGTH_SHORT).show();

            }

        } else {

            // This path needs at least one link, and only links.get(0) is read.
            player.currentRequest = PlaybackRequest.create(String.valueOf(media.getId()), String.valueOf(media.getId()), media.getVideos().get(position).getServerName(), "0",
                    media.getTitle(), links.get(0).url, media.getBackdropPath(), null, null, null, null, null, null, null, null, null, null, media.getVideos().get(position).getLinkType(), null, media.getPosterPath(), media.getType(), ((PlayerController) player.getPlayerController()).primaryPlaybackState.get(), ((PlayerController) player.getPlayerController()).secondaryPlaybackState.get(), player.genreName, null, media.getVoteAverage(), media.getVideos().get(position).getExtraType(),
                    media.getVideos().get(position).getExtraKey(), media.getVideos().get(position).getDrm());
            player.playMedia(player.currentRequest);

        }




    }

    @Override
    public void onError() {
        Toast.makeText(player, "Error", Toast.LENGTH_SHORT).show();
    }

}
