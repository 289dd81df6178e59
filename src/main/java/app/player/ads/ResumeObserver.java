/*
 * Two LiveData observers on the player, picked by kind. Kind 0 fills linksRecyclerView with the
 * subtitle tracks of a ContentItem. Any other kind receives a saved Resume and seeks the player's
 * ExoPlayer to the saved position only when the record belongs to the current title on this
 * device; otherwise it seeks to the start.
 */
package app.player.ads;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvara.tv.data.model.media.Resume;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.ui.player.activities.EasyPlexPlayerActivity;

import app.media.ContentItem;
import ads2.LinkAdapter2;
import app.external.SubtitleTrack;
import app.player.PlayerController;
import utils.ViewUtils;

import java.util.List;

public final class ResumeObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final EasyPlexMainPlayer player;

    public ResumeObserver(EasyPlexMainPlayer player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                EasyPlexMainPlayer easyPlexMainPlayer = this.player;
                ContentItem contentItem = (ContentItem) obj;
                List<SubtitleTrack> links = contentItem.getSubstitles();
                easyPlexMainPlayer.binding.linksRecyclerView.setLayoutManager(new LinearLayoutManager(easyPlexMainPlayer));
                easyPlexMainPlayer.binding.linksRecyclerView.setHasFixedSize(true);
                easyPlexMainPlayer.linkAdapter2 = new LinkAdapter2();
                easyPlexMainPlayer.linkAdapter2.bindItems(links, easyPlexMainPlayer.itemSelectionListener, easyPlexMainPlayer);
                easyPlexMainPlayer.binding.linksRecyclerView.setAdapter(easyPlexMainPlayer.linkAdapter2);
                return;
            default:
                // The player is used through its EasyPlexPlayerActivity type here, which gives
                // access to exoPlayer.
                EasyPlexPlayerActivity easyPlexPlayerActivity = this.player;
                Resume resume = (Resume) obj;
                // A null resume returns without seeking at all, leaving the position as it was.
                if (resume == null) {
                    return;
                }
                // Resuming requires three checks to pass: a non-null title, a title equal to the
                // controller's title text, and a device id equal to this device's. Any failed
                // check seeks to 0.
                if (resume.getTitle() != null) {
                    if (resume.getTitle().equals(((PlayerController) easyPlexPlayerActivity.getPlayerController()).getTitleText())) {
                        if (ViewUtils.getDeviceId(easyPlexPlayerActivity).equals(resume.getDeviceId())) {
                            // Negative saved positions are clamped to the start: -1 seeks to 0,
                            // while 90000 seeks to 90000 ms.
                            if (resume.getResumePosition().intValue() < 0) {
                                easyPlexPlayerActivity.exoPlayer.seekTo(0L);
                                return;
                            } else {
                                easyPlexPlayerActivity.exoPlayer.seekTo(resume.getResumePosition().intValue());
                                return;
                            }
                        }
                        easyPlexPlayerActivity.exoPlayer.seekTo(0L);
                        return;
                    }
                    easyPlexPlayerActivity.exoPlayer.seekTo(0L);
                    return;
                }
                easyPlexPlayerActivity.exoPlayer.seekTo(0L);
                return;
        }
    }
}
