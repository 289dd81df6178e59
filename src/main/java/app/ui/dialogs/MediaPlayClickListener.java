/*
 * A click handler that turns a stored set of playback fields into a PlaybackRequest and opens the
 * player activity. The two constructors differ in the owner they store and in what extra holds.
 * The AdDismissIdHolder constructor sets mode 0 with a String extra; the PlayerSourceSelector
 * constructor sets mode 1 with a list of QualityOption sources. onClick switches on mode and casts
 * owner and extra back to the matching types. It writes the request into the owning adapter's
 * playbackRequest field, starts the player with the request and the Media as extras, then hides
 * the dialog. The adapter's context and genreName are read at click time, not at construction.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import playback.PlaybackRequest;
import quality.QualityOption;

public final class MediaPlayClickListener implements View.OnClickListener {
   // Selects which constructor built this listener and so which owner type is stored.
   public final int mode;
   /**
    * Holds an AdDismissIdHolder in mode 0 or a PlayerSourceSelector in mode 1. onClick casts it by
    * mode, so the two must agree or a ClassCastException follows.
    */
   public final Object owner;
   public final Media media;
   public final String title;
   public final String mediaKey;
   public final String sourceLabel;
   public final String url;
   public final String episodeTitle;
   public final Integer seasonNumber;
   public final String language;
   public final String subtitleUrl;
   public final String posterUrl;
   public final String backdropUrl;
   public final String overview;
   public final String description;
   public final int episodeNumber;
   public final String releaseDate;
   public final Integer totalEpisodes;
   public final Integer seasonCount;
   public final float rating;
   public final String sourceName;
   /**
    * A String in mode 0 and an ArrayList of QualityOption in mode 1; the cast in onClick depends
    * on mode in the same way as owner.
    */
   public final Object extra;
   /**
    * Passed as the last argument to PlaybackRequest.create in both branches.
    */
   public final int quality;
   /**
    * Hidden after the player activity is started.
    */
   public final Dialog dialog;


   /**
    * Mode 0 constructor. The String extra is stored for the request slot just before quality, and
    * the holder's adapter later supplies the context and genre name.
    */
   public MediaPlayClickListener(FeaturedCarouselAdapter.AdDismissIdHolder holder, Media media, String title, String mediaKey, String sourceLabel, String url, String episodeTitle, Integer seasonNumber, String language, String subtitleUrl, String posterUrl, String backdropUrl, String overview, String description, int episodeNumber, String releaseDate, Integer totalEpisodes, Integer seasonCount, float rating, String sourceName, String extra, int quality, Dialog dialog) {
      this.mode = 0;
      this.owner = holder;
      this.media = media;
      this.title = title;
      this.mediaKey = mediaKey;
      this.sourceLabel = sourceLabel;
      this.url = url;
      this.episodeTitle = episodeTitle;
      this.seasonNumber = seasonNumber;
      this.language = language;
      this.subtitleUrl = subtitleUrl;
      this.posterUrl = posterUrl;
      this.backdropUrl = backdropUrl;
      this.overview = overview;
      this.description = description;
      this.episodeNumber = episodeNumber;
      this.releaseDate = releaseDate;
      this.totalEpisodes = totalEpisodes;
      this.seasonCount = seasonCount;
      this.rating = rating;
      this.sourceName = sourceName;
      this.extra = extra;
      this.quality = quality;
      this.dialog = dialog;
   }

   /**
    * Mode 1 constructor. The sources list is stored in extra and only element 0 is read later, so
    * an empty list makes onClick throw IndexOutOfBoundsException.
    */
   public MediaPlayClickListener(FeaturedCarouselAdapter.AdDismissIdHolder.PlayerSourceSelector selector, Media media, String title, String mediaKey, String sourceLabel, ArrayList sources, String url, Integer seasonNumber, String episodeTitle, String language, String subtitleUrl, String posterUrl, String backdropUrl, String overview, int episodeNumber, String description, Integer totalEpisodes, Integer seasonCount, float rating, String releaseDate, String sourceName, int quality, Dialog dialog) {
      this.mode = 1;
      this.owner = selector;
      this.media = media;
      this.title = title;
      this.mediaKey = mediaKey;
      this.sourceLabel = sourceLabel;
      this.extra = sources;
      this.url = url;
      this.seasonNumber = seasonNumber;
      this.episodeTitle = episodeTitle;
      this.language = language;
      this.subtitleUrl = subtitleUrl;
      this.posterUrl = posterUrl;
      this.backdropUrl = backdropUrl;
      this.overview = overview;
      this.episodeNumber = episodeNumber;
      this.description = description;
      this.totalEpisodes = totalEpisodes;
      this.seasonCount = seasonCount;
      this.rating = rating;
      this.releaseDate = releaseDate;
      this.sourceName = sourceName;
      this.quality = quality;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      // Any mode other than 1 falls to the default branch, which assumes the AdDismissIdHolder
      // owner and a String extra.
      switch(this.mode) {
         case 1: {
            FeaturedCarouselAdapter.AdDismissIdHolder.PlayerSourceSelector selector = (FeaturedCarouselAdapter.AdDismissIdHolder.PlayerSourceSelector)this.owner;
            Media media = this.media;
            String title = this.title;
            String mediaKey = this.mediaKey;
            String sourceLabel = this.sourceLabel;
            // Raw cast; each element is later cast to QualityOption, so other element types fail
            // at click time.
            ArrayList sources = (ArrayList)this.extra;
            String url = this.url;
            Integer seasonNumber = this.seasonNumber;
            String episodeTitle = this.episodeTitle;
            String language = this.language;
            String subtitleUrl = this.subtitleUrl;
            String posterUrl = this.posterUrl;
            String backdropUrl = this.backdropUrl;
            String overview = this.overview;
            int episodeNumber = this.episodeNumber;
            String description = this.description;
            Integer totalEpisodes = this.totalEpisodes;
            Integer seasonCount = this.seasonCount;
            float rating = this.rating;
            String releaseDate = this.releaseDate;
            String sourceName = this.sourceName;
            int quality = this.quality;
            Dialog dialog = this.dialog;
            // The request is stored on the shared adapter before the intent is built, so code that
            // reads adapter.playbackRequest sees the latest click. The first quality option's url
            // fills the stream slot and this listener's own url the slot after it. Those positions
            // follow this branch's mapping and differ from the default branch; reordering them
            // changes which field the player receives.
            selector.holder.adapter.playbackRequest = PlaybackRequest.create(
                    media.getId(),
                    null,
                    title,
                    mediaKey,
                    sourceLabel,
                    ((QualityOption)sources.get(0)).url,
                    url,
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
                    episodeNumber,
                    null,
                    media.getExternalId(),
                    description,
                    totalEpisodes,
                    seasonCount,
                    selector.holder.adapter.genreName,
                    media.getStreamType(),
                    rating,
                    releaseDate,
                    sourceName,
                    quality
            );
            // The player is launched through the adapter's context, carrying the stored request
            // and the Media under the "movie" key.
            Intent intent = new Intent(selector.holder.adapter.context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", selector.holder.adapter.playbackRequest);
            intent.putExtra("movie", media);
            selector.holder.adapter.context.startActivity(intent);
            // hide() runs after startActivity and keeps the Dialog instance rather than dismissing
            // it.
            dialog.hide();
            break;
         }
         default: {
            FeaturedCarouselAdapter.AdDismissIdHolder holder = (FeaturedCarouselAdapter.AdDismissIdHolder)this.owner;
            Media media = this.media;
            String title = this.title;
            String mediaKey = this.mediaKey;
            String sourceLabel = this.sourceLabel;
            String url = this.url;
            String episodeTitle = this.episodeTitle;
            Integer seasonNumber = this.seasonNumber;
            String language = this.language;
            String subtitleUrl = this.subtitleUrl;
            String posterUrl = this.posterUrl;
            String backdropUrl = this.backdropUrl;
            String overview = this.overview;
            String description = this.description;
            int episodeNumber = this.episodeNumber;
            String releaseDate = this.releaseDate;
            Integer totalEpisodes = this.totalEpisodes;
            Integer seasonCount = this.seasonCount;
            float rating = this.rating;
            String sourceName = this.sourceName;
            // In this mode the extra is a String and goes into the request slot just before
            // quality.
            String extra = (String)this.extra;
            int quality = this.quality;
            Dialog dialog = this.dialog;
            // Here the stored url fills the stream slot directly and episodeTitle follows it.
            // Media id, badge, external id and stream type are read from the Media at click time,
            // and the genre name from the holder's adapter.
            holder.adapter.playbackRequest = PlaybackRequest.create(
                    media.getId(),
                    null,
                    title,
                    mediaKey,
                    sourceLabel,
                    url,
                    episodeTitle,
                    null,
                    seasonNumber,
                    language,
                    subtitleUrl,
                    posterUrl,
                    backdropUrl,
                    overview,
                    null,
                    description,
                    media.getBadge(),
                    episodeNumber,
                    null,
                    media.getExternalId(),
                    releaseDate,
                    totalEpisodes,
                    seasonCount,
                    holder.adapter.genreName,
                    media.getStreamType(),
                    rating,
                    sourceName,
                    extra,
                    quality
            );
            Intent intent = new Intent(holder.adapter.context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", holder.adapter.playbackRequest);
            intent.putExtra("movie", media);
            holder.adapter.context.startActivity(intent);
            // As in mode 1, the dialog is hidden only after the activity has been started.
            dialog.hide();
            break;
         }
      }

   }
}
