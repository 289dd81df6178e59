/*
 * Routes a tap on a source or quality row to the matching playback or history action, with
 * actionId selecting one of ten branches. Each branch casts the untyped owner, list, value and
 * dialog fields to the types its screen supplies and reads context and preferences off the owner's
 * enclosing objects. It then starts the action through ViewUtils or a helper and closes the sheet.
 * The general constructor accepts any id, while the four-argument one fixes id 5 for season
 * episode rows.
 */
package app.player.action;

import ads.SeasonsAdapter.SeasonViewHolder.AdNetworkBridge;
import ads.SeasonsAdapter;
import app.details.AdConstants;
import app.details.AdConstants.HistoryRemover.StreamingHolderB;
import app.details.QualityListCallback;
import app.details.QualityPickCallback;
import app.feed.HomeFeed;
import app.ui.dialogs.LatestEpisodesAdapter;
import app.ui.dialogs.LatestEpisodesHolder;
import app.ui.dialogs.StreamSourceCallback;
import app.ui.dialogs.StreamSourcesCallback;
import app.ui.dialogs.FeaturedCarouselAdapter.AdDismissIdHolder.PlayerSourceSelector;

import android.app.Dialog;
import android.view.View;

import com.garvara.tv.data.local.entity.Download;
import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.media.EpisodeItem;
import utils.ViewUtils;
import quality.QualityOption;

import java.util.ArrayList;

/**
 * Click listener bound to the source and download choices of various dialogs.
 * Each case handles a different screen and closes the {@code dialog} after acting.
 */
public final class DialogActionListener implements View.OnClickListener {

    public final int actionId;
    public final Object owner;
    public final Object value;
    public final Object list;
    public final Object dialog;

    /**
     * Parameter order is owner, list, value, dialog, id. The branches read list and value as
     * different types, for example a Download and a String URL in branch 0, or an ArrayList of
     * QualityOption and a Media in branch 2.
     */
    public DialogActionListener(Object owner, Object list, Object value, Dialog dialog, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
        this.list = list;
        this.value = value;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                DownloadActionHandler downloadActionHandler = (DownloadActionHandler) owner;
                // Branch 0 leaves the download itself to the handler and only hides the dialog.
                downloadActionHandler.launchDownload((Download) list, (String) value);
                ((Dialog) dialog).hide();
                break;


            case 1:
                StreamSourcesCallback streamSourcesCallback3 = (StreamSourcesCallback) owner;
                LatestEpisodes latestEpisodes3 = (LatestEpisodes) list;
                ArrayList arrayList3 = (ArrayList) value;
                BottomSheetDialog bottomSheetDialog3 = (BottomSheetDialog) dialog;
                // Only the first QualityOption in the list is played; an empty list makes get(0)
                // throw IndexOutOfBoundsException before the sheet is hidden.
                LatestEpisodesAdapter.CastMenuHolder.playEpisode(streamSourcesCallback3.owner, latestEpisodes3, ((QualityOption) arrayList3.get(0)).url);
                bottomSheetDialog3.hide();
                break;


            case 2:
                StreamSourceCallback streamSourceCallback = (StreamSourceCallback) owner;
                ArrayList arrayList = (ArrayList) list;
                Media mMedia = (Media) value;
                Dialog dialog2 = (Dialog) dialog;
                // The episode played is the first item of the Media's first group, so a Media with
                // no groups or an empty first group throws here.
                ViewUtils.playContent(streamSourceCallback.host.outer.context, ((QualityOption) arrayList.get(0)).url, mMedia.getGroups().get(0).getItems().get(0), streamSourceCallback.host.outer.preferences);
                dialog2.hide();
                break;


            case 3:
                PlayerSourceSelector playerSourceSelector = (PlayerSourceSelector) owner;
                ArrayList arrayList2 = (ArrayList) this.list;
                Media mMedia2 = (Media) value;
                Dialog dialog3 = (Dialog) dialog;
                ViewUtils.playEpisodeAlt(playerSourceSelector.parent.outer.context, ((QualityOption) arrayList2.get(0)).url, mMedia2.getGroups().get(0).getItems().get(0), playerSourceSelector.parent.outer.preferences);
                dialog3.hide();
                break;


            case 4:
                LatestEpisodesHolder qualityPickerCallback = (LatestEpisodesHolder) owner;
                ArrayList arrayList4 = (ArrayList) list;
                LatestEpisodes episodeMedia2 = (LatestEpisodes) value;
                Dialog actionSheet = (BottomSheetDialog) dialog;
                ViewUtils.playEpisode(qualityPickerCallback.owner.outer.context, ((QualityOption) arrayList4.get(0)).url, episodeMedia2, qualityPickerCallback.owner.outer.settings);
                actionSheet.hide();
                break;


            case 5:
                SeasonsAdapter seasonsAdapter = (SeasonsAdapter) owner;
                String url = (String) value;
                EpisodeItem item = (EpisodeItem) list;
                // Branch 5 calls dismiss rather than hide, so this sheet is torn down instead of
                // only made invisible.
                androidx.appcompat.app.AppCompatDialog actionSheet2 = (BottomSheetDialog) dialog;
                // Unlike the list-based branches, the URL arrives ready-made in value instead of
                // coming from a quality list.
                ViewUtils.startPlayback(seasonsAdapter.context, url, true, seasonsAdapter.media, seasonsAdapter.configProvider, item, true);
                actionSheet2.dismiss();
                break;


            case 6:
                AdNetworkBridge adNetworkBridge = (AdNetworkBridge) owner;
                ArrayList arrayList5 = (ArrayList) list;
                EpisodeItem episodeItem5 = (EpisodeItem) value;
                Dialog bottomSheetDialog5 = (BottomSheetDialog) dialog;
                ViewUtils.playEpisodeItem(adNetworkBridge.parent.outer.context, ((QualityOption) arrayList5.get(0)).url, episodeItem5, adNetworkBridge.parent.outer.configProvider);
                bottomSheetDialog5.hide();
                break;


            case 7:
                StreamingHolderB streamingHolderB = (StreamingHolderB) owner;
                HomeFeed homeFeed = (HomeFeed) list;
                History historyItem = (History) value;
                Dialog dialog8 = (BottomSheetDialog) dialog;
                // Removes the history entry with index 0 and the URL of the first content of the
                // feed's first episode; a feed with no episodes or no contents throws here.
                AdConstants.HistoryRemover.removeFromHistory(streamingHolderB.parent, homeFeed, historyItem, 0, homeFeed.getEpisodes().get(0).getContents().get(0).getUrl());
                dialog8.hide();
                break;


            case 8:
                QualityListCallback qualityListCallback = (QualityListCallback) owner;
                ArrayList arrayList8 = (ArrayList) list;
                HomeFeed homeFeed2 = (HomeFeed) value;
                BottomSheetDialog bottomSheetDialog9 = (BottomSheetDialog) dialog;
                // Branch 8 and the default branch differ only in the callback type cast from
                // owner. Both play the first quality's URL for the feed's first episode.
                ViewUtils.playEpisodeItem(qualityListCallback.parent.parent.outer.context, ((QualityOption) arrayList8.get(0)).url, homeFeed2.getEpisodes().get(0), qualityListCallback.parent.parent.outer.preferences);
                bottomSheetDialog9.hide();
                break;


            default:
                QualityPickCallback qualityPickCallback = (QualityPickCallback) owner;
                ArrayList arrayList9 = (ArrayList) list;
                HomeFeed homeFeed3 = (HomeFeed) value;
                BottomSheetDialog bottomSheetDialog10 = (BottomSheetDialog) dialog;
                ViewUtils.playEpisodeItem(qualityPickCallback.parent.parent.outer.context, ((QualityOption) arrayList9.get(0)).url, homeFeed3.getEpisodes().get(0), qualityPickCallback.parent.parent.outer.preferences);
                bottomSheetDialog10.hide();
                break;
        }
    }

    /**
     * Dedicated constructor for branch 5, where value is the stream URL and list is the
     * EpisodeItem. Value and list come in the opposite order from the general constructor.
     */
    public DialogActionListener(SeasonsAdapter owner, String value, EpisodeItem list, BottomSheetDialog dialog) {
        this.actionId = 5;
        this.owner = owner;
        this.value = value;
        this.list = list;
        this.dialog = dialog;
    }
}
