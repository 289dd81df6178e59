/*
 * Runs when a quality option is picked in a dialog, with which as the chosen index into items.
 * With a connected cast session, it casts that option's URL as the first episode of the Media's
 * first season. Otherwise, when the stored player choice is 1, it builds a bottom dialog of player
 * rows, and each row's listener gets the same items, index and media. In the remaining case it
 * builds a PlaybackRequest from the media and the metadata fields, stores it in the outer
 * adapter's mediaStream field and starts the built-in player activity with it.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import com.garvara.tv.util.DialogHelper;
import listeners.PlayerOptionListener;
import playback.PlaybackRequest;
import quality.QualityOption;

public final class PlayerChoiceListener implements DialogInterface.OnClickListener {
   public final FeaturedCarouselAdapter.AdDismissIdHolder.PlayerSourceSelector holder;
   public final CastSession castSession;
   public final Media media;
   /**
    * Quality options listed in the choice dialog. which indexes into this list, so it must be in
    * the same order as the dialog's entries.
    */
   public final ArrayList items;
   public final String category;
   public final String language;
   public final String referer;
   public final String token;
   public final String server;
   /**
    * Boxed Integer fields may be null; they are passed on unchanged to PlaybackRequest.create and
    * PlayerLaunchListener.
    */
   public final Integer seasonNumber;
   public final String episodeTitle;
   public final String posterPath;
   public final String backdropPath;
   public final String overview;
   public final String releaseDate;
   /**
    * Passed last to both PlaybackRequest.create and PlayerLaunchListener.
    */
   public final int position;
   public final String genre;
   public final int duration;
   public final String year;
   public final Integer votes;
   public final Integer progress;
   public final float rating;
   public final String language2;

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      // Casting takes priority over the player-choice setting. A null session, or one that is not
      // connected, falls through to the next check.
      if (this.castSession != null && this.castSession.isConnected()) {
         // Uses the first item of the first season, so the media needs at least one season with
         // one item, or get throws.
         this.holder.controller.startCast(this.media.getSeasons().get(0).getItems().get(0),
               this.castSession, ((QualityOption)this.items.get(which)).url, this.media);
      } else if (this.holder.controller.outer.settingsManager.getSettings().getPlayerChoice() == 1) {
         // With player choice 1, a new Dialog is built on every tap instead of being reused.
         Dialog dialog = new Dialog(this.holder.controller.outer.context);
         WindowManager.LayoutParams params = com.adcolony.sdk.WindowLabelHelpers.newParamsWithBackground(0,
               com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers.setUpDialog(dialog, 1, R.layout.dialog_bottom_stream, false));
         android.support.v4.media.WindowAttributeHelpers.copyAttributes(dialog, params);
         // -1 is MATCH_PARENT for both width and height, and Gravity.BOTTOM anchors the window to
         // the bottom of the screen.
         params.gravity = Gravity.BOTTOM;
         params.width = -1;
         params.height = -1;
         // The four rows are looked up in the inflated layout. If an id is missing, findViewById
         // returns null and the setOnClickListener call below throws.
         LinearLayout vlc = (LinearLayout)dialog.findViewById(R.id.vlc);
         LinearLayout mxPlayer = (LinearLayout)dialog.findViewById(R.id.mxPlayer);
         LinearLayout easyplexPlayer = (LinearLayout)dialog.findViewById(R.id.easyplexPlayer);
         LinearLayout webCast = (LinearLayout)dialog.findViewById(R.id.webCast);
         // The three external rows share PlayerOptionListener, told apart by a mode constant. The
         // built-in row gets PlayerLaunchListener, which also receives every metadata field and
         // the dialog.
         vlc.setOnClickListener(new PlayerOptionListener(this.holder, this.items, which, this.media, dialog, PlayerOptionListener.VLC));
         mxPlayer.setOnClickListener(new PlayerOptionListener(this.holder, this.items, which, this.media, dialog, PlayerOptionListener.MX_PLAYER));
         webCast.setOnClickListener(new PlayerOptionListener(this.holder, this.items, which, this.media, dialog, PlayerOptionListener.WEB_CAST));
         easyplexPlayer.setOnClickListener(new PlayerLaunchListener(this.holder, this.media, this.category,
               this.language, this.server, this.items, which, this.referer, this.seasonNumber, this.episodeTitle,
               this.posterPath, this.backdropPath, this.overview, this.releaseDate, this.genre, this.duration,
               this.year, this.votes, this.progress, this.rating, this.language2, this.token, this.position, dialog));
         dialog.show();
         // The attributes are applied after show(), and the close button is bound last with the
         // same params.
         dialog.getWindow().setAttributes(params);
         android.support.v4.media.TextDialogHelpers.showWithCloseButton(dialog, 6, dialog.findViewById(R.id.bt_close), params);
      } else if (this.castSession != null && this.castSession.isConnected()) {
         this.holder.controller.startCast(this.media.getSeasons().get(0).getItems().get(0),
               this.castSession, ((QualityOption)this.items.get(which)).url, this.media);
      } else if (this.holder.controller.outer.settingsManager.getSettings().getPlayerChoice() == 1) {
         Dialog dialog = new Dialog(this.holder.controller.outer.context);
         WindowManager.LayoutParams params = com.adcolony.sdk.WindowLabelHelpers.newParamsWithBackground(0,
               com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers.setUpDialog(dialog, 1, R.layout.dialog_bottom_stream, false));
         android.support.v4.media.WindowAttributeHelpers.copyAttributes(dialog, params);
         params.gravity = Gravity.BOTTOM;
         params.width = -1;
         params.height = -1;
         LinearLayout vlc = (LinearLayout)dialog.findViewById(R.id.vlc);
         LinearLayout mxPlayer = (LinearLayout)dialog.findViewById(R.id.mxPlayer);
         LinearLayout easyplexPlayer = (LinearLayout)dialog.findViewById(R.id.easyplexPlayer);
         LinearLayout webCast = (LinearLayout)dialog.findViewById(R.id.webCast);
         vlc.setOnClickListener(new PlayerOptionListener(this.holder, this.items, which, this.media, dialog, PlayerOptionListener.VLC));
         mxPlayer.setOnClickListener(new PlayerOptionListener(this.holder, this.items, which, this.media, dialog, PlayerOptionListener.MX_PLAYER));
         webCast.setOnClickListener(new PlayerOptionListener(this.holder, this.items, which, this.media, dialog, PlayerOptionListener.WEB_CAST));
         easyplexPlayer.setOnClickListener(new PlayerLaunchListener(this.holder, this.media, this.category,
               this.language, this.server, this.items, which, this.referer, this.seasonNumber, this.episodeTitle,
               this.posterPath, this.backdropPath, this.overview, this.releaseDate, this.genre, this.duration,
               this.year, this.votes, this.progress, this.rating, this.language2, this.token, this.position, dialog));
         dialog.show();
         dialog.getWindow().setAttributes(params);
         DialogHelper.bindCloseButton(dialog, 6, dialog.findViewById(R.id.bt_close), params);
      } else {
         // Null is passed for the arguments this path has no value for. The request is kept in the
         // outer adapter's mediaStream field as well as sent in the intent, so that field holds
         // the last started stream.
         this.holder.controller.outer.mediaStream = PlaybackRequest.create(this.media.getId(), null, this.category,
               this.language, this.server, ((QualityOption)this.items.get(which)).url, this.referer, null,
               this.seasonNumber, this.episodeTitle, this.posterPath, this.backdropPath, this.overview,
               this.releaseDate, null, this.genre, this.media.getPremium(), this.duration, null,
               this.media.getStreamGenre(), this.year, this.votes, this.progress,
               this.holder.controller.outer.streamOption, this.media.getStreamType(), this.rating, this.language2,
               this.token, this.position);
         // The activity receives the request under easyplex_media_key and the Media under movie.
         Intent intent = new Intent(this.holder.controller.outer.context, EasyPlexMainPlayer.class);
         intent.putExtra("easyplex_media_key", this.holder.controller.outer.mediaStream);
         intent.putExtra("movie", this.media);
         this.holder.controller.outer.context.startActivity(intent);
      }
   }

   /**
    * Parameter order differs from field order: server comes before referer, and token and position
    * come last.
    */
   public PlayerChoiceListener(FeaturedCarouselAdapter.AdDismissIdHolder.PlayerSourceSelector holder, CastSession castSession, Media media, ArrayList items, String category, String language, String server, String referer, Integer seasonNumber, String episodeTitle, String posterPath, String backdropPath, String overview, String releaseDate, String genre, int duration, String year, Integer votes, Integer progress, float rating, String language2, String token, int position) {
      this.holder = holder;
      this.castSession = castSession;
      this.media = media;
      this.items = items;
      this.category = category;
      this.language = language;
      this.server = server;
      this.referer = referer;
      this.seasonNumber = seasonNumber;
      this.episodeTitle = episodeTitle;
      this.posterPath = posterPath;
      this.backdropPath = backdropPath;
      this.overview = overview;
      this.releaseDate = releaseDate;
      this.genre = genre;
      this.duration = duration;
      this.year = year;
      this.votes = votes;
      this.progress = progress;
      this.rating = rating;
      this.language2 = language2;
      this.token = token;
      this.position = position;
   }
}
