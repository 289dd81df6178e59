/*
 * Resolver callback that turns the resolved stream variants into playback of one media item. When
 * s is true it lists every variant's label in a cancellable dialog and leaves the choice to
 * StreamChoiceDialogListener, which gets this listener together with the media, language, variants
 * and position. When s is false it plays the first variant directly: it builds a PlaybackRequest
 * from the media, the controller's counters and the first link's language, referrer and DRM, then
 * calls startPlayback. onError only shows a toast.
 */
package app.player.ads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.player.PlayerController;
import playback.PlaybackRequest;
import quality.QualityOption;
import app.resolver.VideoUrlResolver;

public class QualitySelectionListener implements VideoUrlResolver.ResolverListener {

    public final Media media;
    public final String language;
    public final int position;
    public final EasyPlexMainPlayer player;

    public QualitySelectionListener(EasyPlexMainPlayer player, Media media, String language, int position) {
        this.player = player;
        this.media = media;
        this.language = language;
        this.position = position;
    }

    @Override
    public void onError() {
        Toast.makeText(player, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLinks(ArrayList<QualityOption> variants, boolean s) {
        if (s) {
            if (variants != null) {
                // The labels keep the order of variants, so dialog index i refers to
                // variants.get(i) in the choice listener.
                CharSequence[] sS = new CharSequence[variants.size()];
                for (int i = 0; i < variants.size(); i++) {
                    sS[i] = variants.get(i).label;
                }
                AlertDialog.Builder b = new AlertDialog.Builder(player, R.style.MyAlertDialogTheme);
                b.setTitle(player.getString(R.string.select_qualities));
                b.setCancelable(true);

                Media media = this.media;
                String language = this.language;
                int position = this.position;
                StreamChoiceDialogListener downloadTask = new StreamChoiceDialogListener(this, media, language, variants, position);
                b.setItems(sS, downloadTask);
                b.show();
            } else {
                // A null list with s true only shows a toast, and nothing plays.
                Toast.makeText(player, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {

            // Only variants.get(0) and the first entry of media.getLinks() are used. trackCount
            // and skipPosition are read from the controller at this moment, so their current
            // values go into the request.
            player.playbackRequest = PlaybackRequest.create(String.valueOf(media.getId()), String.valueOf(media.getId()), language, "0", media.getQuality(),
                    variants.get(0).url, media.getStreamId(), null, null, null, null, null, null, null, null, null, null, position, null,
                    media.getYear(), media.getNextText(), ((PlayerController) player.getPlayerController()).trackCount.get(), ((PlayerController) player.getPlayerController()).skipPosition.get(), player.genreName,
                    null, media.getRating(), media.getLinks().get(0).getLanguage(), media.getLinks().get(0).getReferrer(), media.getLinks().get(0).getDrm());

            // The request is stored on the player before it is started, so it stays on the player
            // afterwards.
            player.startPlayback(player.playbackRequest);

        }
    }
}
