/*
 * Click handler for the rows of a stream-choice bottom sheet, shared by several screens. The
 * constructor used fixes a kind code, and onClick switches on it to cast the shared Object fields
 * back to the types that kind stored. Each branch starts playback through a screen-specific owner,
 * an AppUtils helper or an external-app intent, usually with a URL taken from a list of
 * QualityOption links, then hides the sheet. The fields target, items, extra and index change
 * meaning per kind, so a constructor and its matching case must agree on what was put where. A
 * mismatch shows up as a ClassCastException at click time.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.garvara.tv.ui.animes.AnimeStreamOwner;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import app.media.ContentItem;
import app.media.EpisodeItem;
import app.details.QualityChoiceCallback;
import quality.QualityOption;
import app.ui.dialogs.EpisodeNavigator;
import ads.EpisodeQualityCallback;
import storage.ConfigPrefs;
import app.ui.dialogs.ContinueEpisodesAdapter.EpisodeAdOwner;
import app.ui.dialogs.EpisodeSourceCallback;
import app.ui.dialogs.FeaturedCarouselAdapter;
import app.ui.dialogs.FeaturedCarouselAdapter.AdDismissIdHolder.ItemBinder;
import app.util.AppUtils;

public final class ActionItemClickListener implements View.OnClickListener {

    /**
     * Branch selector for onClick. The two generic constructors take it from the caller and the
     * typed ones fix it to 2 or 4; any value other than 0 to 5 runs the default branch.
     */
    public final int kind;
    /**
     * Owner that supplies the context, config prefs or playback method; its concrete type depends
     * on kind.
     */
    public final Object target;
    /**
     * An ArrayList<QualityOption> for every kind except 3, which stores a LatestEpisodes here
     * instead.
     */
    public final Object items;
    /**
     * For kinds 0, 1 and 5 this indexes the link list. For kinds 3, 4 and default it is a video
     * position passed as seek or used with getVideos(). Kind 2 passes it as the last argument of
     * showSlot.
     */
    public final int index;
    /**
     * The item being played (History, LatestEpisodes, Media or EpisodeItem), or a subtitle String
     * for kind 3.
     */
    public final Object extra;
    /**
     * The sheet this listener sits in; each branch hides it after starting playback, except kind 0
     * when no activity accepts the intent.
     */
    public final Object dialog;


    /**
     * Generic constructor for kinds whose items is the link list and whose which indexes it;
     * StreamOptionClickListener builds kind 0 this way.
     */
    public ActionItemClickListener(Object holder, ArrayList links, int which, Object history, Dialog sheetDialog, int type){
        this.kind = type;
        this.target = holder;
        this.items = links;
        this.index = which;
        this.extra = history;
        this.dialog = sheetDialog;
    }

    /**
     * Generic constructor taking items as a plain Object, so kind 3 can store a LatestEpisodes
     * there and a subtitle String in extra.
     */
    public ActionItemClickListener(Object holder, Object item, Object extra, int which, BottomSheetDialog sheetDialog, int type){
        this.kind = type;
        this.target = holder;
        this.items = item;
        this.extra = extra;
        this.index = which;
        this.dialog = sheetDialog;
    }

    /**
     * Fixes kind 2, storing the media in extra, the link list in items and seek in index.
     */
    public ActionItemClickListener(final ItemBinder itemBinder, final Media media, final ArrayList<QualityOption> source, final int seek, final Dialog sheetDialog) {
        this.kind = 2;
        this.target = itemBinder;
        this.extra = media;
        this.items = source;
        this.index = seek;
        this.dialog = sheetDialog;
    }

    /**
     * Fixes kind 4; seek is later used both as a playback argument and to select the matching
     * entry from the episode's videos.
     */
    public ActionItemClickListener(final CommentsFragment.CommentsHolder navigator, final EpisodeItem episodeItem,
                                         final int seek, ArrayList<QualityOption> source, BottomSheetDialog sheet  ) {
        this.kind = 4;
        this.target = navigator;
        this.extra = episodeItem;
        this.items = source;
        this.index = seek;
        this.dialog = sheet;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind){
            case 0 :
                AnimeStreamOwner streamOwner = (AnimeStreamOwner) this.target;
                ArrayList<QualityOption> streamLinks = (ArrayList<QualityOption>) this.items;
                int streamIndex = this.index;
                History history = (History) this.extra;
                Dialog streamDialog = (BottomSheetDialog) this.dialog;
                // Builds an ACTION_VIEW intent with a video MIME type and pins it to one package
                // with setPackage, so only that app may handle it and startActivity throws
                // ActivityNotFoundException when it is missing.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(streamLinks.get(streamIndex).url), "video/*");
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", history.getTitle());
                intent.putExtra("poster", history.getPosterPath());
                // The configured user agent goes into one Bundle attached under two different
                // extra keys, so it reaches a player that reads either name.
                Bundle bundle = new Bundle();
                bundle.putString("User-Agent", streamOwner.holder.outer.configPrefs.loadConfig().getUserAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    streamOwner.holder.outer.startActivity(intent);
                    // The sheet is hidden only after startActivity returns; if startActivity
                    // throws, the sheet stays open.
                    streamDialog.hide();
                } catch (ActivityNotFoundException e) {
                    // VLC is not installed, open its store page instead
                    Intent marketIntent = new Intent("android.intent.action.VIEW");
                    // Targets the same package through the market: scheme. The nested catch
                    // absorbs the case where no app handles that scheme either, so the click then
                    // does nothing visible.
                    marketIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    try {
                        streamOwner.holder.outer.startActivity(marketIntent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
                return;

            case 1:
                EpisodeSourceCallback sourceCallback = (EpisodeSourceCallback) this.target;
                ArrayList<QualityOption> links = (ArrayList<QualityOption>) this.items;
                int position = this.index;
                LatestEpisodes episode1 = (LatestEpisodes) this.extra;
                Dialog bottomSheetDialog = (Dialog) this.dialog;
                // Plays links[position] with the context and prefs reached through the callback's
                // presenter chain.
                AppUtils.playEpisode(
                        sourceCallback.presenter.outer.context,
                        links.get(position).url,
                        episode1,
                        sourceCallback.presenter.outer.configPrefs
                );
                bottomSheetDialog.hide();
                return;

            case 2:
                final ItemBinder itemBinder = (ItemBinder) this.target;
                final Media media = (Media)this.extra;
                final ArrayList<QualityOption> links1 = (ArrayList<QualityOption>) this.items;
                final int index = this.index;
                final Dialog dialog = (Dialog)this.dialog;

                // Plays the first link and its label regardless of list size, so an empty list
                // throws IndexOutOfBoundsException here; index is only passed through to showSlot.
                FeaturedCarouselAdapter.AdDismissIdHolder.showSlot(itemBinder.outer, media,
                        links1.get(0).url, links1.get(0).label, index);
                dialog.hide();
                return;

            case 3:
                EpisodeAdOwner episodeAdOwner = (EpisodeAdOwner) this.target;
                LatestEpisodes episode = (LatestEpisodes) this.items;
                String subtitle = (String) this.extra;
                int seek = this.index;
                BottomSheetDialog sheet = (BottomSheetDialog) this.dialog;
                // Hands episode, subtitle and seek straight to the owner's playEpisode; no link
                // list is read in this branch.
                episodeAdOwner.playEpisode(episode, subtitle, seek);
                sheet.hide();
                return;

            case 4:
                final CommentsFragment.CommentsHolder navigator = (CommentsFragment.CommentsHolder) this.target;
                final EpisodeItem episodeItem = (EpisodeItem) this.extra;
                final int seek1 = this.index;
                final ArrayList<QualityOption> links2 = (ArrayList<QualityOption>) this.items;
                final Dialog dialog3 = (BottomSheetDialog)this.dialog;
                // Uses the first link's URL and passes the entry at seek1 from getVideos(), so
                // that list must have more than seek1 entries.
                navigator.adapter.playVideo(episodeItem, seek1, links2.get(0).url,
                        episodeItem.getVideos().get(seek1));

                dialog3.hide();
                return;

            case 5:
                final EpisodeQualityCallback navigator1 = (EpisodeQualityCallback) this.target;
                final ArrayList<QualityOption> links3 = (ArrayList<QualityOption>) this.items;
                final int index1 = this.index;
                final LatestEpisodes latestEpisodes = (LatestEpisodes)this.extra;
                final Dialog dialog1 = (Dialog) this.dialog;

                // Same shape as kind 1, but calls playEpisodeAlt with the activity held by the
                // callback and that activity's config prefs.
                AppUtils.playEpisodeAlt(
                        navigator1.activity,
                        links3.get(index1).url,
                        latestEpisodes,
                        navigator1.activity.configPrefs
                );

                dialog1.hide();
                return;


            default:

                // Default branch for every kind not listed above; it expects a
                // QualityChoiceCallback target and a Media extra.
                QualityChoiceCallback castQualityCallback1 = (QualityChoiceCallback) this.target;
                ArrayList<QualityOption> qualityOptionList1 = (ArrayList<QualityOption>) this.items;
                Media media1 = (Media) this.extra;
                int seek2 = this.index;
                BottomSheetDialog sheetDialog1 = (BottomSheetDialog) this.dialog;
                ConfigPrefs configPrefs = castQualityCallback1.owner.outer.outer.configPrefs;

                // Plays the first link with the Media and its video at seek2; get(0) and
                // get(seek2) both throw when their lists are too short.
                AppUtils.playMedia(
                        castQualityCallback1.owner.outer.outer.context,
                        qualityOptionList1.get(0).url,
                        media1,
                        media1.getVideos().get(seek2)
                );

                sheetDialog1.hide();


        }

    }
}
