/*
 * Drives the next-episode countdown overlay in the player. Each tick rewrites the remaining
 * seconds and fills the overlay from the episode at index in the season's episode list: season
 * label, rating, overview, images and title. It then shows the countdown views and hides the
 * hidden-state ones. When time runs out, onFinish hands the same season and index to the player's
 * episode-click handler.
 */
package app.player.ads;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.widget.TextView;
import android.view.View;

import app.feed.HomeFeed;
import app.player.PlayerController;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garvara.tv.R;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import imaging.ImageLoader;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

public class PlayerCountDownTimer extends CountDownTimer {
   public final EasyPlexMainPlayer player;
   public final HomeFeed season;
   /**
    * Position in season.getEpisodes(). It must be a valid index, or every tick throws
    * IndexOutOfBoundsException from get.
    */
   public final int index;

   public PlayerCountDownTimer(EasyPlexMainPlayer player, long millis, long interval, HomeFeed season, int index) {
      super(millis, interval);
      this.player = player;
      this.season = season;
      this.index = index;
   }

   @Override
   public void onFinish() {
      EasyPlexMainPlayer.handleMovieEpisodeClick(this.player, this.season, this.index);
   }

   @Override
   @SuppressLint({"SetTextI18n"})
   public void onTick(long millis) {
      TextView countdownView = this.player.binding.nextEpisodeCountdown;
      StringBuilder countdownText = android.support.v4.media.TextDialogHelpers.textBuilder("Próximo em : ");
      // Integer division truncates, so 7,900 ms left shows as 7 s.
      long secondsLeft = millis / 1000L;
      countdownText.append(secondsLeft);
      countdownText.append(" s");
      countdownView.setText(countdownText.toString());
      this.player.binding.nextEpisodeSeason.setText(((PlayerController)this.player.getPlayerController()).getEpisodeText() + " Temporada");
      String rating = this.season.getEpisodes().get(this.index).getRating();
      // The rating text is halved for the bar, so "8.4" gives 4.2. Missing or non-numeric text
      // shows an empty bar.
      try {
         this.player.binding.nextEpisodeRating.setRating(Float.parseFloat(rating) / 2.0F);
      } catch (NumberFormatException | NullPointerException e) {
         this.player.binding.nextEpisodeRating.setRating(0F);
      }
      // String.valueOf prints "null" for a missing rating, while the bar above falls back to 0.
      this.player.binding.nextEpisodeRatingText.setText(String.valueOf(rating));
      this.player.binding.nextEpisodeOverview.setText(this.season.getEpisodes().get(this.index).getOverview());
      // Both image loads use the same episode image URL. One cross-fades into the thumbnail and
      // the other goes into the backdrop without a transition. Both cache on disk and show the
      // episode placeholder until loaded, and both run again on every tick.
      ImageLoader.with(this.player.getApplicationContext()).asBitmap().load(this.season.getEpisodes().get(this.index).getImageUrl()).centerCrop().placeholder(R.drawable.placehoder_episodes).diskCacheStrategy(DiskCacheStrategy.ALL).transition(BitmapTransitionOptions.withCrossFade()).into(this.player.binding.nextEpisodeImage);
      ImageLoader.with(this.player.getApplicationContext()).asBitmap().load(this.season.getEpisodes().get(this.index).getImageUrl()).centerCrop().placeholder(R.drawable.placehoder_episodes).diskCacheStrategy(DiskCacheStrategy.ALL).into(this.player.binding.nextEpisodeBackdrop);
      this.player.binding.nextEpisodeTitle.setText("EP" + this.season.getEpisodes().get(this.index).getEpisodeNumber() + " : " + this.season.getEpisodes().get(this.index).getName());
      // Visibility is reapplied on each tick, so the countdown views stay shown for the whole
      // countdown.
      this.player.binding.countdownHiddenLayout.setVisibility(View.GONE);
      this.player.binding.countdownHiddenView.setVisibility(View.GONE);
      this.player.binding.countdownLayout.setVisibility(View.VISIBLE);
      this.player.binding.countdownView.setVisibility(View.VISIBLE);
   }
}
