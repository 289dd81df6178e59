/*
 * Runs one of five dialog actions on a click, picked by the action value, then closes the dialog.
 * Four actions stream or play an episode from a URL and one starts a download. The four Object
 * fields carry different types per action and are cast in onClick, so the constructor caller must
 * pass values that match the action.
 */
package app.listeners;

import ads.EpisodeQualityCallback;
import app.player.action.DownloadActionHandler;
import app.ui.dialogs.ContinueEpisodesAdapter;

import android.app.Dialog;
import android.view.View;

import com.garvara.tv.data.local.entity.Download;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.media.EpisodeItem;
import quality.QualityOption;
import utils.ViewUtils;

import java.util.ArrayList;

public final class DialogActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object dialog;
    public final Object item;
    public final Object owner;
    public final Object text;

    /**
     * General constructor: the caller chooses the action and must supply owner, text, item and
     * dialog of the types that action casts to.
     */
    public DialogActionClickListener(Object owner, Object text, Object episodeItem, Dialog dialog, int action) {
        this.action = action;
        this.owner = owner;
        this.text = text;
        item = episodeItem;
        this.dialog = dialog;

    }

    /**
     * Download constructor: fixes action 1 and stores the URL as text.
     */
    public DialogActionClickListener(DownloadActionHandler handler, Download item, String url, final Dialog sheetDialog) {
        action = 1;
        this.owner = handler;
        this.item = item;
        this.text = url;
        this.dialog = sheetDialog;
    }

    public final void onClick(View view) {
        switch (action) {
            case 0:
                CommentsFragment commentsFragment = (CommentsFragment) owner;
                String episodeUrl = (String) text;
                EpisodeItem episodeItem3 = (EpisodeItem) item;
                Dialog dialog3 = (Dialog) dialog;
                // Action 0 streams with the fragment's media and settings manager, passing true
                // for both boolean flags.
                ViewUtils.streamEpisodeWithOptions(commentsFragment.context, episodeUrl, true, commentsFragment.media, commentsFragment.settingsManager, episodeItem3, true);
                // Only this action dismisses; the others call hide, which hides the window without
                // dismissing it.
                dialog3.dismiss();
                return;
            case 1:
                DownloadActionHandler downloadButtonClickListener = (DownloadActionHandler) owner;
                Download download = (Download) item;
                String downloadUrl = (String) text;
                Dialog dialog1 = (Dialog) dialog;
                // The download is started before the dialog is hidden.
                downloadButtonClickListener.startDownload(download, downloadUrl);
                dialog1.hide();
                return;
            case 2:
                ContinueEpisodesAdapter.EpisodeAdOwner viewHolder = (ContinueEpisodesAdapter.EpisodeAdOwner) owner;
                String streamUrl = (String) text;
                LatestEpisodes latestEpisodes = (LatestEpisodes) item;
                Dialog bottomSheet = (BottomSheetDialog) dialog;
                ViewUtils.streamLatestEpisode(viewHolder.outer.context, streamUrl, latestEpisodes, viewHolder.outer.settingsManager);
                bottomSheet.hide();
                return;
            case 3:
                ads.CastQualityCallback sourceCallback = (ads.CastQualityCallback) owner;
                // Holds quality options; only the first one's URL is used, so an empty list throws
                // IndexOutOfBoundsException.
                ArrayList arrayList = (ArrayList) text;
                EpisodeItem episodeItem = (EpisodeItem) item;
                Dialog bottomSheet1 = (BottomSheetDialog) dialog;
                ViewUtils.streamEpisode(sourceCallback.owner.outer.context, ((QualityOption) arrayList.get(0)).url, episodeItem, sourceCallback.owner.outer.settingsManager);
                bottomSheet1.hide();
                return;
            case 4:
                EpisodeQualityCallback castQualityCallback1 =
                        (EpisodeQualityCallback) owner;
                ArrayList qualityList = (ArrayList) text;
                LatestEpisodes latestEpisodes1 = (LatestEpisodes) item;
                Dialog dialog2 = (Dialog) dialog;
                ViewUtils.playLatestEpisode(castQualityCallback1.activity, ((QualityOption) qualityList.get(0)).url, latestEpisodes1, castQualityCallback1.activity.settingsManager);
                // There is no return after this, so control falls into default, which only
                // returns.
                dialog2.hide();
            default:
                return;
        }
    }
}
