/*
 * Counts down to the next film or show on the main player. Each tick refreshes a preview panel,
 * and at the finish the timer decides whether the media may play. Everything on the player side
 * goes through holder.player, which supplies the binding, settings and subscription. At the
 * finish, media without videos gets the no-stream dialog. Otherwise, premium status, the
 * watch-ads-to-unlock setting and a_2.c(subscription) choose between direct playback, an unlock
 * dialog and a dialog saying premium is required.
 */
package app.player.ads;

import timber.log.Timber;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.genres.Genre;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.util.DialogHelper;

import app.clicklisteners.WatchlistClickListener;
import app.listeners.MultiActionClickListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

public class MediaCountdownTimer extends CountDownTimer {

    /**
     * Source of the player activity, reached as holder.player in both callbacks.
     */
    public final PlayerCountdownObserver holder;

    /**
     * Media shown in the preview on each tick and checked for playback at the finish.
     */
    public final Media media;


    public MediaCountdownTimer(PlayerCountdownObserver holder, long millisInFuture, long countDownInterval, Media media) {
        super(millisInFuture, countDownInterval);
        this.holder = holder;
        this.media = media;
    }

    @Override
    public void onFinish() {

        // A null or empty video list skips all the premium checks below.
        if (media.getVideos() != null && !media.getVideos().isEmpty()) {
            // Premium media plays only when a_2.c returns 1, and the interstitial controller is
            // stopped before playback.
            if (media.getPremium() == 1 && androidx.appcompat.widget.a_2.c(holder.player.subscription) == 1) {
                holder.player.interstitialController.stop();
                EasyPlexMainPlayer.playMedia(holder.player, media);
            } else if (holder.player.settings.get().getWatchAdsToUnlock() == 1 && media.getPremium() != 1 && androidx.appcompat.widget.a_2.c(holder.player.subscription) == 0) {
                final Dialog dialog = new Dialog(holder.player);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.watch_to_unlock);
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                WindowManager.LayoutParams lp = com.adcolony.sdk.WindowLabelHelpers.newParamsWithBackground(0, window);
                android.support.v4.media.WindowAttributeHelpers.copyAttributes(dialog, lp);
                // -2 is WindowManager.LayoutParams.WRAP_CONTENT, applied to both the width and the
                // height.
                lp.width = -2;
                lp.height = -2;
                dialog.findViewById(R.id.text_view_go_pro)
                        .setOnClickListener(new WatchlistClickListener(holder.player, dialog, 3));
                dialog.findViewById(R.id.view_watch_ads_to_play)
                        .setOnClickListener(new MultiActionClickListener(holder.player, media, dialog, 11));
                android.support.v4.media.TextDialogHelpers.showClosable(dialog, 22, dialog.findViewById(R.id.bt_close), lp);
            } else if (holder.player.settings.get().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
                EasyPlexMainPlayer.playMedia(holder.player, media);
            } else if (androidx.appcompat.widget.a_2.c(holder.player.subscription) == 1 && media.getPremium() == 0) {
                EasyPlexMainPlayer.playMedia(holder.player, media);
            } else if (!holder.player.isFinishing()) {
                DialogHelper.showPremiumRequired(holder.player);
            }
        } else if (!holder.player.isFinishing()) {
            DialogHelper.showNoStreamAvailable(holder.player);
        }

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {

        holder.player.binding.nextText.setText("Próximo em : " + millisUntilFinished / 1000 + " s");
        // The vote average is halved for the bar, so 7.8 shows 3.9 stars.
        holder.player.binding.ratingBar.setRating(media.getVoteAverage() / 2);
        com.adcolony.sdk.WindowLabelHelpers.showVoteAverage(media, holder.player.binding.ratingText);
        holder.player.binding.overviewText.setText(media.getOverview());
        // Both images load from the backdrop path, one into the poster view and one into the
        // backdrop view.
        com.bumptech.glide.Glide.with(holder.player.getApplicationContext()).asBitmap().load(media.getBackdropPath()).centerCrop().placeholder(R.drawable.placehoder_episodes).transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(holder.player.binding.posterImage);
        com.bumptech.glide.Glide.with(holder.player.getApplicationContext()).asBitmap().load(media.getBackdropPath()).centerCrop().placeholder(R.drawable.placehoder_episodes).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade()).into(holder.player.binding.backdropImage);
        // A release date in yyyy-MM-dd form is cut down to its year, and a null date clears the
        // field.
        if (media.getReleaseDate() != null) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat output = new SimpleDateFormat("yyyy");
            Date d;
            try {
                d = simpleDateFormat.parse(media.getReleaseDate());
                String formatted = output.format(d);
                holder.player.binding.seasonText.setText(formatted);
            } catch (ParseException e) {
                // When the date cannot be parsed, only the stack trace is logged, and the season
                // text keeps whatever it showed before.
                Object[] arr = {Arrays.toString(e.getStackTrace())};
                Timber.d("%s", arr);
            }
        } else {
            holder.player.binding.seasonText.setText("");
        }
        holder.player.binding.episodeTitleText.setText(media.getTitle());
        // Each genre overwrites the text, so the last genre's name remains; an empty list leaves
        // the text unchanged.
        for (Genre g : media.getGenres()) {
            holder.player.binding.genreText.setText(g.getName());
        }
        holder.player.binding.infoLayout.setVisibility(View.GONE);
        holder.player.binding.episodeLayout.setVisibility(View.VISIBLE);
        holder.player.binding.detailsLayout.setVisibility(View.VISIBLE);

    }


}
