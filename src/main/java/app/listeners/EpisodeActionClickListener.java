/*
 * Handles a tap on one entry of a stream-quality list, playing or casting the chosen URL and then
 * hiding the dialog that shows the list. Because the fields are typed Object, kind decides how
 * owner, items, item and dialog are cast. Each case expects one specific combination of types, and
 * a mismatch throws ClassCastException. position indexes the chosen entry, which for most kinds is
 * a QualityOption in the items list. Kind 0 hands the URL to an external player by package name
 * and falls back to its store page. The other kinds delegate to ViewUtils play or cast helpers
 * using the owner's context and settings manager.
 */
package app.listeners;

import ads.SeasonsAdapter.SeasonViewHolder.AdNetworkBridge;
import app.media.EpisodeItem;
import app.episode.MediaLink;
import quality.QualityOption;
import app.listeners.CommentsFragment.CommentsHolder.DetailsRowHolder;
import app.details.QualityChooserCallback;
import app.feed.HomeFeed;
import app.ui.dialogs.CastQualityCallback;
import app.ui.dialogs.EpisodeCallback;
import app.ui.dialogs.StreamSourcesCallback;
import utils.ViewUtils;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.garvara.tv.ui.animes.AnimeDetailsController;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

public final class EpisodeActionClickListener implements View.OnClickListener {
    /**
     * Every case except 0 and 5 casts this to BottomSheetDialog, which works because that class is
     * a Dialog subtype.
     */
    public final Object dialog;
    public final int kind;
    public final Object owner;
    public final Object items;
    /**
     * Index into items for the tapped entry; for kind 4 it indexes the first episode's video list
     * instead.
     */
    public final int position;
    public final Object item;

    public EpisodeActionClickListener(Object owner, Object items, int position, Object item, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.items = items;
        this.position = position;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                AnimeDetailsController animeDetailsController = (AnimeDetailsController) this.owner;
                ArrayList arrayList = (ArrayList) this.items;
                History history = (History) this.item;
                Dialog dialog = (Dialog) this.dialog;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(((QualityOption) arrayList.get(position)).url), "video/*");
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", history.getTitle());
                intent.putExtra("poster", history.getPosterPath());
                Bundle bundle = new Bundle();
                // The User-Agent bundle is stored under two extra keys, so a player reading either
                // key receives the same header.
                bundle.putString("User-Agent", animeDetailsController.owner.activity.settingsManager.getSettings().getUserAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                // The dialog is hidden only after the player starts; if no activity handles the
                // intent, the dialog stays open.
                try {
                    animeDetailsController.owner.activity.startActivity(intent);
                    dialog.hide();
                    return;
                } catch (ActivityNotFoundException unused) {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    // The fallback opens the player's store page through a market: URI. If no
                    // store app handles that either, the second exception is swallowed and the tap
                    // has no visible effect.
                    intent2.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    try {
                        animeDetailsController.owner.activity.startActivity(intent2);
                    } catch (ActivityNotFoundException ignored) {
                    }
                    return;
                }
            case 1:
                DetailsRowHolder detailsRowHolder = (DetailsRowHolder) this.owner;
                ArrayList arrayList2 = (ArrayList) this.items;
                EpisodeItem episodeItem = (EpisodeItem) this.item;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.dialog;
                ViewUtils.playEpisode(detailsRowHolder.parent.activity.context, ((QualityOption) arrayList2.get(position)).url, episodeItem, detailsRowHolder.parent.activity.settingsManager);
                bottomSheetDialog.hide();
                return;
            case 2:
                // The class is fully qualified because the import brings in a different
                // CastQualityCallback under the same simple name, which case 5 uses.
                app.listeners.CastQualityCallback episodeActionController = (app.listeners.CastQualityCallback) this.owner;
                ArrayList arrayList3 = (ArrayList) this.items;
                EpisodeItem episodeItem2 = (EpisodeItem) this.item;
                BottomSheetDialog bottomSheetDialog2 = (BottomSheetDialog) this.dialog;
                ViewUtils.castEpisode(episodeActionController.owner.activity, ((QualityOption) arrayList3.get(position)).url, episodeItem2, episodeActionController.owner.activity.settingsManager);
                bottomSheetDialog2.hide();
                return;
            case 3:
                StreamSourcesCallback streamSourcesCallback = (StreamSourcesCallback) this.owner;
                ArrayList arrayList4 = (ArrayList) this.items;
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.item;
                BottomSheetDialog bottomSheetDialog3 = (BottomSheetDialog) this.dialog;
                ViewUtils.playLatestEpisode(streamSourcesCallback.owner.activity.context, ((QualityOption) arrayList4.get(position)).url, latestEpisodes, streamSourcesCallback.owner.activity.settingsManager);
                bottomSheetDialog3.hide();
                return;
            case 4:
                EpisodeCallback episodeCallback = (EpisodeCallback) this.owner;
                HomeFeed homeFeed = (HomeFeed) this.items;
                LatestEpisodes latestEpisodes2 = (LatestEpisodes) this.item;
                BottomSheetDialog bottomSheetDialog4 = (BottomSheetDialog) this.dialog;
                // Here items is a HomeFeed, not a list, and the link comes from its first
                // episode's videos at position. An empty episode or video list throws
                // IndexOutOfBoundsException.
                ViewUtils.playLatestEpisode(episodeCallback.owner.activity.context, homeFeed.getEpisodes().get(0).getVideos().get(position).getLink(), latestEpisodes2, episodeCallback.owner.activity.settingsManager);
                bottomSheetDialog4.hide();
                return;
            case 5:
                CastQualityCallback castQualityCallback = (CastQualityCallback) this.owner;
                ArrayList arrayList5 = (ArrayList) this.items;
                Media media = (Media) this.item;
                Dialog dialog2 = (Dialog) this.dialog;
                // The URL comes from the tapped option, but the episode sent to the cast helper is
                // always the first episode of the first season.
                ViewUtils.castEpisode(castQualityCallback.owner.outer.context, ((QualityOption) arrayList5.get(position)).url, media.getSeasons().get(0).getEpisodes().get(0), castQualityCallback.owner.outer.settingsManager);
                dialog2.hide();
                return;
            case 6:
                AdNetworkBridge resolverListener = (AdNetworkBridge) this.owner;
                ArrayList arrayList6 = (ArrayList) this.items;
                EpisodeItem episodeItem3 = (EpisodeItem) this.item;
                BottomSheetDialog bottomSheetDialog5 = (BottomSheetDialog) this.dialog;
                ViewUtils.playEpisode(resolverListener.parent.activity.context, ((QualityOption) arrayList6.get(position)).url, episodeItem3, resolverListener.parent.activity.settingsManager);
                bottomSheetDialog5.hide();
                return;
            case 7:
                // A third class with the same simple name, this time from the details package, so
                // it is also written fully qualified.
                app.details.CastQualityCallback mediaEntryClickCallback = (app.details.CastQualityCallback) this.owner;
                ArrayList arrayList7 = (ArrayList) this.items;
                Media media2 = (Media) this.item;
                BottomSheetDialog dialog3 = (BottomSheetDialog) this.dialog;
                MediaLink mediaLink = media2.getLinks().get(0);
                ViewUtils.playMedia(mediaEntryClickCallback.owner.parent.activity.context, ((QualityOption) arrayList7.get(position)).url, media2, mediaEntryClickCallback.owner.parent.activity.settingsManager);
                dialog3.hide();
                return;
            default:
                // Covers kind 8 and any other unmatched value. The item is a HomeFeed whose first
                // episode is played with the chosen URL.
                QualityChooserCallback qualityChooserCallback = (QualityChooserCallback) this.owner;
                ArrayList arrayList8 = (ArrayList) this.items;
                HomeFeed homeFeed2 = (HomeFeed) this.item;
                BottomSheetDialog dialog4 = (BottomSheetDialog) this.dialog;
                ViewUtils.playEpisode(qualityChooserCallback.owner.parent.activity.context, ((QualityOption) arrayList8.get(position)).url, homeFeed2.getEpisodes().get(0), qualityChooserCallback.owner.parent.activity.settingsManager);
                dialog4.hide();
                return;
        }
    }
}
