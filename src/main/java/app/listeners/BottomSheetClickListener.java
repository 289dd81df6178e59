/*
 * Handles a click on one row of a stream-source bottom sheet. kind picks the owner type, how the
 * URL and episode are pulled out of sources and item, and which MediaOpener launcher is called.
 * Every branch resolves the URL at position, passes it with the episode or media plus the owner's
 * context and settings to that launcher, then hides the sheet. All state is fixed at construction,
 * so each row gets its own listener carrying its own index.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import app.ui.dialogs.EpisodeCallback;
import app.ui.dialogs.StreamSourcesCallback;
import app.ui.dialogs.LatestEpisodesHolder;
import app.ui.dialogs.CastQualityCallback;
import quality.QualityOption;
import ads.SeasonsAdapter;
import app.details.QualityListCallback;
import app.details.QualityChooserCallback;
import app.media.EpisodeItem;
import storage.ConfigPrefs;
import app.feed.HomeFeed;
import app.episode.MediaLink;
import app.util.MediaOpener;

// Plays the stream picked in a source sheet, then hides the sheet.
public final class BottomSheetClickListener implements View.OnClickListener {
    /**
     * Selects the owner type, how sources and item are read, and the launcher; every value above
     * 10 behaves exactly like 10.
     */
    public final int kind;
    /**
     * Owner whose context and settings are reached through its enclosing holder chain, which
     * differs in depth per kind.
     */
    public final Object callback;
    /**
     * A list of QualityOption for every kind except 3, where it is a HomeFeed.
     */
    public final Object sources;
    /**
     * Index of the chosen row; it must lie within the list (for kind 3, the first episode's video
     * list), else get throws IndexOutOfBoundsException.
     */
    public final int position;
    /**
     * An EpisodeItem, LatestEpisodes, Media or HomeFeed depending on kind; the launcher uses it as
     * episode metadata.
     */
    public final Object item;
    /**
     * Sheet hidden after the launcher is called; the constructor accepts only a Dialog.
     */
    public final Object dialog;

    public BottomSheetClickListener(Object callback, Object sources, int position, Object item, Dialog dialog,
            int kind) {
        this.kind = kind;
        this.callback = callback;
        this.sources = sources;
        this.position = position;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Example: kind 7 with position 2 takes the third QualityOption's url and passes it with
        // the EpisodeItem to playEpisodeInVlc, using the context two holders out from the owner.
        switch (kind) {
            case 0:
                {
                    CommentsFragment.CommentsHolder.DetailsRowHolder owner =
                            (CommentsFragment.CommentsHolder.DetailsRowHolder) callback;
                    ArrayList links = (ArrayList) sources;
                    int index = position;
                    EpisodeItem episode = (EpisodeItem) item;
                    Dialog sheet = (BottomSheetDialog) dialog;
                    // The list is raw, so the QualityOption cast is checked only here; a list
                    // holding another type throws ClassCastException before the sheet is hidden.
                    MediaOpener.playEpisodeInVlc(owner.outer.outer.context, ((QualityOption) links.get(index)).url, episode,
                            owner.outer.outer.settingsManager);
                    // hide, unlike dismiss, leaves the dialog object intact so it can be shown
                    // again.
                    sheet.hide();
                    return;
                }
            case 1:
                {
                    app.listeners.CastQualityCallback owner = (app.listeners.CastQualityCallback) callback;
                    ArrayList links = (ArrayList) sources;
                    int index = position;
                    EpisodeItem episode = (EpisodeItem) item;
                    Dialog sheet = (BottomSheetDialog) dialog;
                    MediaOpener.playEpisodeInMxPlayer(owner.holder.outer.context, ((QualityOption) links.get(index)).url,
                            episode, owner.holder.outer.settingsManager);
                    sheet.hide();
                    return;
                }
            case 2:
                {
                    StreamSourcesCallback owner = (StreamSourcesCallback) callback;
                    ArrayList links = (ArrayList) sources;
                    int index = position;
                    LatestEpisodes episode = (LatestEpisodes) item;
                    Dialog sheet = (BottomSheetDialog) dialog;
                    MediaOpener.playLatestEpisodeInVlc(owner.holder.outer.context, ((QualityOption) links.get(index)).url,
                            episode, owner.holder.outer.settingsManager);
                    sheet.hide();
                    return;
                }
            case 3:
                {
                    EpisodeCallback owner = (EpisodeCallback) callback;
                    HomeFeed response = (HomeFeed) sources;
                    int index = position;
                    LatestEpisodes episode = (LatestEpisodes) item;
                    Dialog sheet = (BottomSheetDialog) dialog;
                    // Here the URL comes from the feed itself: position indexes the first
                    // episode's video list, not a QualityOption list.
                    MediaOpener.playLatestEpisodeInVlc(owner.holder.outer.context,
                            response.getEpisodes().get(0).getVideos().get(index).getLink(),
                            episode, owner.holder.outer.settingsManager);
                    sheet.hide();
                    return;
                }
            case 4:
                {
                    CastQualityCallback owner = (CastQualityCallback) callback;
                    ArrayList links = (ArrayList) sources;
                    int index = position;
                    Media media = (Media) item;
                    Dialog sheet = (Dialog) dialog;
                    // A Media carries no single episode, so the first episode of its first season
                    // is passed; an empty season or episode list throws IndexOutOfBoundsException.
                    MediaOpener.playEpisodeInMxPlayer(owner.holder.outer.context, ((QualityOption) links.get(index)).url,
                            media.getSeasons().get(0).getEpisodes().get(0),
                            owner.holder.outer.settingsManager);
                    sheet.hide();
                    return;
                }
            case 5:
                {
                    SeasonsAdapter.SeasonViewHolder.AdNetworkBridge owner =
                            (SeasonsAdapter.SeasonViewHolder.AdNetworkBridge) callback;
                    ArrayList links = (ArrayList) sources;
                    int index = position;
                    Media media = (Media) item;
                    Dialog sheet = (Dialog) dialog;
                    MediaOpener.playEpisodeInWebCast(owner.outer.outer.context, ((QualityOption) links.get(index)).url,
                            media.getSeasons().get(0).getEpisodes().get(0),
                            owner.outer.outer.settingsManager);
                    sheet.hide();
                    return;
                }
            case 6:
                {
                    LatestEpisodesHolder owner = (LatestEpisodesHolder) callback;
                    ArrayList links = (ArrayList) sources;
                    int index = position;
                    LatestEpisodes episode = (LatestEpisodes) item;
                    Dialog sheet = (BottomSheetDialog) dialog;
                    MediaOpener.playLatestEpisodeInMxPlayer(owner.owner.outer.context,
                            ((QualityOption) links.get(index)).url, episode, owner.owner.outer.settingsManager);
                    sheet.hide();
                    return;
                }
            case 7:
                {
                    SeasonsAdapter.SeasonViewHolder.AdNetworkBridge owner =
                            (SeasonsAdapter.SeasonViewHolder.AdNetworkBridge) callback;
                    ArrayList links = (ArrayList) sources;
                    int index = position;
                    EpisodeItem episode = (EpisodeItem) item;
                    Dialog sheet = (BottomSheetDialog) dialog;
                    MediaOpener.playEpisodeInVlc(owner.outer.outer.context, ((QualityOption) links.get(index)).url, episode,
                            owner.outer.outer.settingsManager);
                    sheet.hide();
                    return;
                }
            case 8:
                {
                    app.details.CastQualityCallback owner = (app.details.CastQualityCallback) callback;
                    ArrayList links = (ArrayList) sources;
                    int index = position;
                    Media media = (Media) item;
                    Dialog sheet = (BottomSheetDialog) dialog;
                    // Context and settings sit three holder levels out from this owner; unlike the
                    // other Media branches, the whole Media is passed to the launcher instead of
                    // one episode.
                    Context context = owner.owner.outer.outer.context;
                    String url = ((QualityOption) links.get(index)).url;
                    ConfigPrefs settingsManager = owner.owner.outer.outer.settingsManager;
                    MediaLink firstStream = media.getVideos().get(0);
                    MediaOpener.playMediaInVlc(context, url, media, settingsManager);
                    sheet.hide();
                    return;
                }
            case 9:
                {
                    QualityChooserCallback owner = (QualityChooserCallback) callback;
                    ArrayList links = (ArrayList) sources;
                    int index = position;
                    HomeFeed response = (HomeFeed) item;
                    Dialog sheet = (BottomSheetDialog) dialog;
                    // For a feed item, the feed's first episode is played with the chosen quality
                    // URL.
                    MediaOpener.playEpisodeInVlc(owner.holder.outer.outer.context, ((QualityOption) links.get(index)).url,
                            response.getEpisodes().get(0), owner.holder.outer.outer.settingsManager);
                    sheet.hide();
                    return;
                }
            case 10:
                {
                    QualityListCallback owner = (QualityListCallback) callback;
                    ArrayList links = (ArrayList) sources;
                    int index = position;
                    HomeFeed response = (HomeFeed) item;
                    Dialog sheet = (BottomSheetDialog) dialog;
                    MediaOpener.playEpisodeInWebCast(owner.holder.outer.outer.context, ((QualityOption) links.get(index)).url,
                            response.getEpisodes().get(0), owner.holder.outer.outer.settingsManager);
                    sheet.hide();
                    return;
                }
            // Kinds 11 and above repeat kind 10 exactly.
            default:
                {
                    QualityListCallback owner = (QualityListCallback) callback;
                    ArrayList links = (ArrayList) sources;
                    int index = position;
                    HomeFeed response = (HomeFeed) item;
                    Dialog sheet = (BottomSheetDialog) dialog;
                    MediaOpener.playEpisodeInWebCast(owner.holder.outer.outer.context, ((QualityOption) links.get(index)).url,
                            response.getEpisodes().get(0), owner.holder.outer.outer.settingsManager);
                    sheet.hide();
                    return;
                }
        }
    }
}
