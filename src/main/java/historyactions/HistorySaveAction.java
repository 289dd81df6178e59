/*
 * An RxJava Action that, when run, writes the player's history field through the media
 * repository's history DAO.
 */
package historyactions;

import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;

import io.reactivex.functions.Action;

/**
 * Stores the player's current watch-history entry (run on the io scheduler).
 */
public final class HistorySaveAction implements Action {
    public final EasyPlexMainPlayer player;
    public final int kind;

    public HistorySaveAction(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The entry is read when run executes, not when the action is built, so whatever history
        // object the player holds at that moment is saved.
        player.mediaRepository.historyDao.insertHistory(player.history);
    }
}
