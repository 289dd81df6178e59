/*
 * Handles a tap on one option row of a source or player picker. The int kind chosen at
 * construction selects one of six branches, and each branch casts the untyped holder, items, media
 * and dialog fields to the types it expects before passing a stream on. Four branches read the URL
 * from the QualityOption at position index in items, and most hand it, with the media and the
 * settings reached through the holder, to a ViewUtils opener and then hide the picker. Kind 4
 * sends a view intent to an external player, and the default branch passes a feed entry's link to
 * HistoryRemover.playEpisode.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.garvara.tv.ui.seriedetails.EpisodeStreamHandler;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.feed.HomeFeed;
import app.details.AdConstants;
import app.episode.MediaLink;
import storage.ConfigPrefs;
import quality.QualityOption;
import utils.ViewUtils;

import java.util.ArrayList;

/**
 * One listener shared by several option rows. `kind` picks the branch, and each branch casts the
 * Object fields to different types. The constructor taking a LatestEpisodesHolder always uses
 * kind 3.
 */
public final class ActionClickListener implements View.OnClickListener {
   /**
    * Callback object whose real type depends on kind; every branch casts it and reaches the
    * context, settings or owner through it.
    */
   public final Object holder;
   public final Object items;
   /**
    * Position of the tapped row, used to pick the quality option, or in the default branch the
    * content entry of the feed's first item.
    */
   public final int index;
   public final Object media;
   public final Object dialog;
   /**
    * Selects the branch in onClick. Any value other than 0 to 4 takes the default branch. Nothing
    * checks it against the argument types, so a mismatch throws ClassCastException only when the
    * row is tapped.
    */
   public final int kind;

   @Override
   public final void onClick(View view) {
      switch(this.kind){
      case 0:
        EpisodeSourceCallback sourceCallback = (EpisodeSourceCallback)this.holder;
        // The index-th quality option's url is the stream that is opened, and the LatestEpisodes
        // media supplies the episode shown with it.
        ViewUtils.openLatestEpisodeStream(sourceCallback.presenter.outer.context,
            ((QualityOption)((ArrayList)this.items).get(this.index)).url,
            (LatestEpisodes)this.media, sourceCallback.presenter.outer.settingsManager);
        ((Dialog)this.dialog).hide();
        return;
      case 1:
        FeaturedCarouselAdapter.AdDismissIdHolder.ItemBinder binder = (FeaturedCarouselAdapter.AdDismissIdHolder.ItemBinder)this.holder;
        Context context = binder.controller.outer.context;
        String url = ((QualityOption)((ArrayList)this.items).get(0)).url;
        ConfigPrefs settingsManager = binder.controller.outer.settingsManager;
        MediaLink link = ((Media)this.media).getLinks().get(this.index);
        ViewUtils.openMediaWithPlayer(context, url, (Media)this.media, settingsManager);
        ((Dialog)this.dialog).hide();
        return;
      case 2:
        StreamSourceCallback streamCallback = (StreamSourceCallback)this.holder;
        // Opens the first item of the media's first season, so the media needs at least one season
        // with one item, or get throws.
        ViewUtils.openEpisodeWithPlayer(streamCallback.host.outer.context,
            ((QualityOption)((ArrayList)this.items).get(this.index)).url,
            (((Media)this.media).getSeasons().get(0)).getItems().get(0),
            streamCallback.host.outer.settingsManager);
        ((Dialog)this.dialog).hide();
        return;
      case 3:
        LatestEpisodesHolder pickerCallback = (LatestEpisodesHolder)this.holder;
        // Delegates to the owner's startEpisodeStream with a trailing 0. The dialog here is the
        // BottomSheetDialog that the kind 3 constructor requires.
        pickerCallback.owner.startEpisodeStream((LatestEpisodes)this.media, ((QualityOption)((ArrayList)this.items).get(this.index)).url, 0);
        ((BottomSheetDialog)this.dialog).hide();
        return;
      case 4:
        com.garvara.tv.ui.seriedetails.EpisodeStreamCallback streamHandler = (com.garvara.tv.ui.seriedetails.EpisodeStreamCallback)this.holder;
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(Uri.parse(((QualityOption)((ArrayList)this.items).get(this.index)).url), "video/*");
        intent.setPackage("com.mxtech.videoplayer.ad");
        intent.putExtra("title", ((History)this.media).getTitle());
        intent.putExtra("poster", ((History)this.media).getPosterPath());
        // The same Bundle holding the configured User-Agent is put under two extra keys: the
        // platform HTTP headers key and a plain headers key.
        Bundle headers = new Bundle();
        headers.putString("User-Agent", streamHandler.viewHolder.outer.settingsManager.getSettings().getUserAgent());
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);

        // The sheet is hidden only when the activity starts; if no app handles the intent, the
        // sheet stays open.
        try {
           streamHandler.viewHolder.outer.startActivity(intent);
           ((BottomSheetDialog)this.dialog).hide();
           return;
        } catch (ActivityNotFoundException notFound) {
           // MX Player is not installed, open its store page instead
           intent = new Intent("android.intent.action.VIEW");
           // Falls back to a market: URI for the same package. If nothing handles that either, the
           // exception is swallowed and the tap ends.
           intent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
           try {
               streamHandler.viewHolder.outer.startActivity(intent);
           } catch (ActivityNotFoundException ignored) {
           }
           return;
        }
      default:
        AdConstants.HistoryRemover.RemoverObserver selector = (AdConstants.HistoryRemover.RemoverObserver)this.holder;
        // Passes the link of the index-th content entry of the feed's first item, along with the
        // feed, history entry and index. This throws if the feed has no items or fewer than
        // index+1 contents.
        AdConstants.HistoryRemover.playEpisode(selector.remover, (HomeFeed)this.items, (History)this.media, this.index, ((HomeFeed) this.items)
                        .getItems().get(0)
                .getContents().get(this.index).getLink());
        ((BottomSheetDialog)this.dialog).hide();
        return;
      }
   }

   /**
    * Leaves items as a plain Object, so this constructor can carry a HomeFeed for the default
    * branch as well as a list of quality options.
    */
   public ActionClickListener(Object holder, Object items, Media media, int index, Dialog dialog, int kind) {
      this.kind = kind;
      this.holder = holder;
      this.items = items;
      this.media = media;
      this.index = index;
      this.dialog = dialog;
   }

   /**
    * Here items must be an ArrayList whose entries are QualityOption for every branch that reads a
    * URL from it.
    */
   public ActionClickListener(Object holder, ArrayList items, int index, Object media, Dialog dialog, int kind) {
      this.kind = kind;
      this.holder = holder;
      this.items = items;
      this.index = index;
      this.media = media;
      this.dialog = dialog;
   }

   /**
    * Takes media before items, unlike the other constructors.
    */
   public ActionClickListener(LatestEpisodesHolder holder, LatestEpisodes media, ArrayList items, int index, BottomSheetDialog dialog) {
      this.kind = 3;
      this.holder = holder;
      this.media = media;
      this.items = items;
      this.index = index;
      this.dialog = dialog;
   }
}
