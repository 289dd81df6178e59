/*
 * An RxJava Action that saves the player's resume field through its media repository when run,
 * reading the field at that moment rather than when the action was built.
 */
package app.callbacks4;

import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;

import io.reactivex.functions.Action;

/**
 * Stores the player's resume point in the local database (run on the io scheduler).
 */
public final class ResumeSaveAction implements Action {
    public final EasyPlexMainPlayer player;
    public final int kind;

    public ResumeSaveAction(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void run() {
        player.mediaRepository.saveResumeInfo(player.resume);
    }
}
