/*
 * LiveData observer for the player activity with two modes. Mode 0 loads a media item's seasons
 * into the season spinner, minus any named "Specials". Any other mode seeks the player to a saved
 * resume position when it belongs to the current media and device, and otherwise seeks to the
 * start.
 */
package app.player.ads;

import androidx.lifecycle.Observer;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.media.Resume;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import app.player.PlayerController;
import utils.ViewUtils;
import app.media.MediaGroup;

import java.util.Iterator;
import java.util.List;

public final class PlayerMediaObserver implements Observer {
    public final int mode;
    public final EasyPlexMainPlayer player;

    public PlayerMediaObserver(EasyPlexMainPlayer easyPlexMainPlayer, int i) {
        this.mode = i;
        this.player = easyPlexMainPlayer;
    }


    public final void onChanged(Object obj) {
        int i = this.mode;
        EasyPlexMainPlayer easyPlexMainPlayer = this.player;
        switch (i) {
            case 0:
                Media media = (Media) obj;
                List<MediaGroup> seasons = media.getSeasons();
                // Uses an explicit Iterator so matching seasons can be removed during the loop
                // without ConcurrentModificationException. The removal changes the list object
                // that getSeasons returned.
                Iterator it = seasons.iterator();
                while (it.hasNext()) {
                    // Exact, case-sensitive name match, so a season named "specials" stays in the
                    // list.
                    if (((MediaGroup) it.next()).getName().equals("Specials")) {
                        it.remove();
                    }
                }
                easyPlexMainPlayer.binding.seasonSpinner.setItem(seasons);
                // currentSeasonPosition indexes the list after Specials were removed.
                easyPlexMainPlayer.binding.seasonSpinner.setSelection(easyPlexMainPlayer.currentSeasonPosition);
                easyPlexMainPlayer.binding.seasonSpinner.setOnItemSelectedListener(new ServerSelectedListener(easyPlexMainPlayer, media));
                return;
            default:
                Resume resume = (Resume) obj;
                // A null Resume causes no seek at all, while a Resume without a media id seeks to
                // 0.
                if (resume != null) {
                    if (resume.getMediaId() != null) {
                        // Resume only when the saved position belongs to this media and this device
                        boolean equals = resume.getMediaId().equals(((PlayerController) easyPlexMainPlayer.getPlayerController()).getMediaId());
                        // Both the media id and the device id must match; for example, the same
                        // media saved on another device starts from 0.
                        if (equals && ViewUtils.getDeviceId(easyPlexMainPlayer).equals(resume.getDeviceId())) {
                            // Negative saved positions are clamped to 0. Otherwise the int is
                            // widened to long, so a saved 90000 seeks to 90000.
                            if (resume.getPosition().intValue() < 0) {
                                easyPlexMainPlayer.player.seekTo(0L);
                                return;
                            } else {
                                easyPlexMainPlayer.player.seekTo((long) resume.getPosition().intValue());
                                return;
                            }
                        } else {
                            easyPlexMainPlayer.player.seekTo(0L);
                        }
                    } else {
                        easyPlexMainPlayer.player.seekTo(0L);
                    }
                }
                return;
        }
    }
}
