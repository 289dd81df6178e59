/*
 * Handles a pick from a list dialog of stream qualities, where which indexes into sources. Mode 1,
 * set by the ServerLinkListener constructor, builds a PlaybackRequest from the chosen option and
 * opens the player. Mode 0, set by the cast constructor, casts to a connected session. Otherwise
 * it shows a bottom dialog of player choices when the player chooser setting is 1, or builds the
 * request and opens the player directly. Each path that builds a request stores it on the owning
 * adapter's playbackRequest before launching. Both modes read the first episode of the first media
 * group, so a Media without groups, episodes or content items throws.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;
import java.util.Objects;

import app.listeners.BottomSheetClickListener;
import app.listeners.DialogDismissListener;
import app.listeners.DialogOptionClickListener;
import app.listeners.EpisodeActionClickListener;
import playback.PlaybackRequest;
import quality.QualityOption;

public final class StreamChoiceListener implements DialogInterface.OnClickListener {
   /**
    * 1 for the ServerLinkListener constructor and 0 for the cast constructor; any value other than
    * 1 takes the cast branch.
    */
   public final int mode;
   public final Object callback;
   /**
    * A String in mode 1, passed into the request. A CastSession in mode 0, which may be null and
    * then skips casting.
    */
   public final Object extra;
   public final Media media;
   public final ArrayList sources;
   /**
    * In mode 0 it indexes content items of the first episode, so 2 reads the third item. In mode 1
    * it is only passed into the request.
    */
   public final int episodeNumber;
   public final String title;
   public final String mediaKey;
   public final String sourceLabel;
   public final Integer seasonNumber;
   public final String episodeTitle;
   public final String language;
   public final String subtitleUrl;
   public final String posterUrl;
   public final String backdropUrl;
   public final String overview;
   public final String releaseDate;
   public final Integer totalEpisodes;
   public final Integer seasonCount;
   public final float rating;

   /**
    * Mode 1 constructor; the extra String is stored in the shared Object field and cast back in
    * onClick.
    */
   public StreamChoiceListener(FeaturedCarouselAdapter.AdDismissIdHolder.ServerLinkListener listener, Media media, String title, String mediaKey, String sourceLabel, ArrayList sources, String episodeTitle, Integer seasonNumber, String language, String subtitleUrl, String posterUrl, String backdropUrl, String overview, String releaseDate, int episodeNumber, String extra, Integer totalEpisodes, Integer seasonCount, float rating) {
      this.mode = 1;
      this.callback = listener;
      this.media = media;
      this.title = title;
      this.mediaKey = mediaKey;
      this.sourceLabel = sourceLabel;
      this.sources = sources;
      this.episodeTitle = episodeTitle;
      this.seasonNumber = seasonNumber;
      this.language = language;
      this.subtitleUrl = subtitleUrl;
      this.posterUrl = posterUrl;
      this.backdropUrl = backdropUrl;
      this.overview = overview;
      this.releaseDate = releaseDate;
      this.episodeNumber = episodeNumber;
      this.extra = extra;
      this.totalEpisodes = totalEpisodes;
      this.seasonCount = seasonCount;
      this.rating = rating;
   }

   /**
    * Mode 0 constructor. The session lands in extra; passing null or a disconnected session sends
    * a pick to the chooser or to the direct launch instead of casting.
    */
   public StreamChoiceListener(CastQualityCallback qualityCallback, CastSession session, Media media, ArrayList sources, int episodeNumber, String title, String mediaKey, String sourceLabel, Integer seasonNumber, String episodeTitle, String language, String subtitleUrl, String posterUrl, String backdropUrl, String overview, String releaseDate, Integer totalEpisodes, Integer seasonCount, float rating) {
      this.mode = 0;
      this.callback = qualityCallback;
      this.extra = session;
      this.media = media;
      this.sources = sources;
      this.episodeNumber = episodeNumber;
      this.title = title;
      this.mediaKey = mediaKey;
      this.sourceLabel = sourceLabel;
      this.seasonNumber = seasonNumber;
      this.episodeTitle = episodeTitle;
      this.language = language;
      this.subtitleUrl = subtitleUrl;
      this.posterUrl = posterUrl;
      this.backdropUrl = backdropUrl;
      this.overview = overview;
      this.releaseDate = releaseDate;
      this.totalEpisodes = totalEpisodes;
      this.seasonCount = seasonCount;
      this.rating = rating;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      switch(this.mode) {
         case 1: {
            FeaturedCarouselAdapter.AdDismissIdHolder.ServerLinkListener listener = (FeaturedCarouselAdapter.AdDismissIdHolder.ServerLinkListener)this.callback;
            Media media = this.media;
            String title = this.title;
            String mediaKey = this.mediaKey;
            String sourceLabel = this.sourceLabel;
            ArrayList sources = this.sources;
            String episodeTitle = this.episodeTitle;
            Integer seasonNumber = this.seasonNumber;
            String language = this.language;
            String subtitleUrl = this.subtitleUrl;
            String posterUrl = this.posterUrl;
            String backdropUrl = this.backdropUrl;
            String overview = this.overview;
            String releaseDate = this.releaseDate;
            int episodeNumber = this.episodeNumber;
            String extra = (String)this.extra;
            Integer totalEpisodes = this.totalEpisodes;
            Integer seasonCount = this.seasonCount;
            float rating = this.rating;
            // which picks the quality: which 2 takes the url of the third option. Link name, link
            // source and DRM come from content item 0 of the first episode, whichever option was
            // chosen.
            listener.holder.adapter.playbackRequest = PlaybackRequest.create(
                    media.getId(),
                    null,
                    title,
                    mediaKey,
                    sourceLabel,
                    ((QualityOption)sources.get(which)).url,
                    episodeTitle,
                    null,
                    seasonNumber,
                    language,
                    subtitleUrl,
                    posterUrl,
                    backdropUrl,
                    overview,
                    null,
                    releaseDate,
                    media.getBadge(),
                    episodeNumber,
                    null,
                    null,
                    extra,
                    totalEpisodes,
                    seasonCount,
                    listener.holder.adapter.genreName,
                    media.getStreamType(),
                    rating,
                    media.getMediaGroups().get(0).getEpisodes().get(0).getContentItems().get(0).getLinkName(),
                    media.getMediaGroups().get(0).getEpisodes().get(0).getContentItems().get(0).getLinkSource(),
                    media.getMediaGroups().get(0).getEpisodes().get(0).getContentItems().get(0).getDrm()
            );
            // The player gets the request just stored on the adapter, together with the Media
            // under "movie".
            Intent intent = new Intent(listener.holder.adapter.context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", listener.holder.adapter.playbackRequest);
            intent.putExtra("movie", media);
            listener.holder.adapter.context.startActivity(intent);
            break;
         }
         default: {
            CastQualityCallback qualityCallback = (CastQualityCallback)this.callback;
            CastSession session = (CastSession)this.extra;
            Media media = this.media;
            ArrayList sources = this.sources;
            int episodeNumber = this.episodeNumber;
            String title = this.title;
            String mediaKey = this.mediaKey;
            String sourceLabel = this.sourceLabel;
            Integer seasonNumber = this.seasonNumber;
            String episodeTitle = this.episodeTitle;
            String language = this.language;
            String subtitleUrl = this.subtitleUrl;
            String posterUrl = this.posterUrl;
            String backdropUrl = this.backdropUrl;
            String overview = this.overview;
            String releaseDate = this.releaseDate;
            Integer totalEpisodes = this.totalEpisodes;
            Integer seasonCount = this.seasonCount;
            float rating = this.rating;
            // Throws NullPointerException at once if the cast constructor received a null
            // callback.
            Objects.requireNonNull(qualityCallback);
            // Casts when a session is connected, otherwise offers the player chooser or starts the built-in player.
            if (session != null && session.isConnected()) {
               // startCast gets the first episode of the first group and the chosen option's url.
               // No request is stored on the adapter on this path.
               qualityCallback.owner.startCast(media.getMediaGroups().get(0).getEpisodes().get(0), session, ((QualityOption)sources.get(which)).url, media);
            } else if (qualityCallback.owner.adapter.settingsManager.getSettings().getPlayerChooser() == 1) {
               Dialog dialog = new Dialog(qualityCallback.owner.adapter.context);
               dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
               dialog.setContentView(R.layout.dialog_bottom_stream);
               // Back presses and outside touches do not close this dialog; bt_close is given a
               // DialogDismissListener below.
               dialog.setCancelable(false);
               // A color of 0 gives a transparent window background, so only the layout's own
               // drawing shows.
               dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
               // The window's current attributes are copied first, so only gravity, width and
               // height change. A width and height of -1 mean MATCH_PARENT.
               WindowManager.LayoutParams params = new WindowManager.LayoutParams();
               params.copyFrom(dialog.getWindow().getAttributes());
               params.gravity = Gravity.BOTTOM;
               params.width = -1;
               params.height = -1;
               LinearLayout vlc = (LinearLayout)dialog.findViewById(R.id.vlc);
               LinearLayout mxPlayer = (LinearLayout)dialog.findViewById(R.id.mxPlayer);
               LinearLayout easyplexPlayer = (LinearLayout)dialog.findViewById(R.id.easyplexPlayer);
               LinearLayout webCast = (LinearLayout)dialog.findViewById(R.id.webCast);
               // Each option gets the callback, the sources, the chosen index, the media and the
               // dialog; the trailing integers are tags for those listener classes. The built-in
               // player option also gets every request field so it can build its own request.
               vlc.setOnClickListener(new DialogOptionClickListener(qualityCallback, sources, which, media, dialog, 4));
               mxPlayer.setOnClickListener(new EpisodeActionClickListener(qualityCallback, sources, which, media, dialog, 5));
               webCast.setOnClickListener(new BottomSheetClickListener(qualityCallback, sources, which, media, dialog, 4));
               easyplexPlayer.setOnClickListener(new PlayerLaunchListener3(qualityCallback, media, episodeNumber, title, mediaKey, sources, which, sourceLabel, seasonNumber, episodeTitle, language, subtitleUrl, posterUrl, backdropUrl, overview, releaseDate, totalEpisodes, seasonCount, rating, dialog));
               dialog.show();
               dialog.getWindow().setAttributes(params);
               dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 6));
               dialog.show();
               dialog.getWindow().setAttributes(params);
            } else {
               // Direct launch. The content item at episodeNumber supplies the title slot, the
               // link type, link name, link source and DRM, and the stored title and mediaKey sit
               // one slot later than in mode 1. An episodeNumber at or past the item count throws
               // IndexOutOfBoundsException.
               qualityCallback.owner.adapter.playbackRequest = PlaybackRequest.create(
                       media.getId(),
                       null,
                       media.getMediaGroups().get(0).getEpisodes().get(0).getContentItems().get(episodeNumber).getTitle(),
                       title,
                       mediaKey,
                       ((QualityOption) sources.get(which)).url,
                       sourceLabel,
                       null,
                       seasonNumber,
                       episodeTitle,
                       language,
                       subtitleUrl,
                       posterUrl,
                       backdropUrl,
                       null,
                       overview,
                       media.getBadge(),
                       media.getMediaGroups().get(0).getEpisodes().get(0).getContentItems().get(episodeNumber).getLinkType(),
                       null,
                       null,
                       releaseDate,
                       totalEpisodes,
                       seasonCount,
                       qualityCallback.owner.adapter.genreName,
                       media.getStreamType(),
                       rating,
                       media.getMediaGroups().get(0).getEpisodes().get(0).getContentItems().get(episodeNumber).getLinkName(),
                       media.getMediaGroups().get(0).getEpisodes().get(0).getContentItems().get(episodeNumber).getLinkSource(),
                       media.getMediaGroups().get(0).getEpisodes().get(0).getContentItems().get(episodeNumber).getDrm()
               );
               Intent intent = new Intent(qualityCallback.owner.adapter.context, EasyPlexMainPlayer.class);
               intent.putExtra("easyplex_media_key", qualityCallback.owner.adapter.playbackRequest);
               intent.putExtra("movie", media);
               qualityCallback.owner.adapter.context.startActivity(intent);
            }
            break;
         }
      }

   }
}
