/*
 * Runs the countdown to the next episode on the main player. Each tick refreshes the next-up panel
 * from the episode at position in item's episode list. When the countdown finishes, item and
 * position are handed to EasyPlexMainPlayer.playNextEpisode. While counting down, the info layout
 * is hidden and the episode and details layouts are shown.
 */
package app.player.ads;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.view.View;

import com.garvara.tv.R;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;

import app.feed.HomeFeed;
import app.player.PlayerController;

public class EpisodeCountdownTimer extends CountDownTimer {

    public final HomeFeed item;

    public final EasyPlexMainPlayer player;

    public final int position;


    public EpisodeCountdownTimer(EasyPlexMainPlayer player, long millisInFuture, long countDownInterval, HomeFeed item, int position) {
        super(millisInFuture, countDownInterval);
        this.player = player;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onFinish() {
        // Runs once the full duration has elapsed, unless the timer is cancelled first.
        EasyPlexMainPlayer.playNextEpisode(player, item, position);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onTick(long millisUntilFinished) {

        // Division truncates, so 9999 ms left shows "9 s".
        player.binding.nextText.setText("Próximo em : " + millisUntilFinished / 1000 + " s");
        // Season text comes from the player controller's episode text, appended directly after the
        // label.
        player.binding.seasonText.setText("Temporadas" + ((PlayerController) player.getPlayerController()).getEpisodeText());
        // The rating string is parsed and halved for the bar, so "8.4" shows 4.2. A null or
        // non-numeric rating shows an empty bar.
        try {
            player.binding.ratingBar.setRating(Float.parseFloat(item.getEpisodes().get(position).getEpisodeRating()) / 2);
        } catch (NumberFormatException | NullPointerException e) {
            player.binding.ratingBar.setRating(0F);
        }
        // position must be a valid index into item's episode list on every tick; these lookups are
        // outside the try block, so an out-of-range index throws here.
        player.binding.ratingText.setText(String.valueOf(item.getEpisodes().get(position).getEpisodeRating()));
        player.binding.overviewText.setText(item.getEpisodes().get(position).getEpisodeOverview());
        // The same still path is loaded twice: into the poster with a cross-fade, and into the
        // backdrop without one. Both loads cache all versions on disk.
        com.bumptech.glide.Glide.with(player.getApplicationContext()).asBitmap().load(item.getEpisodes().get(position).getStillPath()).centerCrop().placeholder(R.drawable.placehoder_episodes).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade()).into(player.binding.posterImage);
        com.bumptech.glide.Glide.with(player.getApplicationContext()).asBitmap().load(item.getEpisodes().get(position).getStillPath()).centerCrop().placeholder(R.drawable.placehoder_episodes).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(player.binding.backdropImage);
        // Reads as, for example, "EP3 : " followed by the episode name.
        player.binding.episodeTitleText.setText("EP" + item.getEpisodes().get(position).getEpisodeNumber() + " : " + item.getEpisodes().get(position).getEpisodeName());
        player.binding.genreText.setVisibility(View.GONE);
        player.binding.infoLayout.setVisibility(View.GONE);
        player.binding.episodeLayout.setVisibility(View.VISIBLE);
        player.binding.detailsLayout.setVisibility(View.VISIBLE);

    }


}
