/*
 * Fetches one episode by the "episode_id" extra and fills the screen with it. The "type" extra
 * picks the anime or the series endpoint. Playback goes through playEpisode(episode): with several
 * sources it shows a choice dialog, with one it calls openSource, which sends embeds to
 * EmbedActivity and host pages to VideoUrlResolver, and all other sources go to ViewUtils' player.
 * playEpisodeLink, startEpisode, startStreaming and onAdFinished all lead into this path. The ad
 * objects are created in onCreate, and the fetch and countdown timer are stopped in onDestroy.
 */
package com.garvara.tv.ui.seriedetails;

import dagger.android.AndroidInjection;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.garvara.tv.R;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.garvara.tv.ui.player.activities.EmbedActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.List;

import ads.EpisodeQualityCallback;
import app.databinding.EpisodeDetailsScreenBinding;
import app.listeners.ActionClickListener2;
import app.media.ContentItem;
import app.moviedetails.listeners.MultiActionClickListener;
import app.resolver.VideoUrlResolver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import repository.MediaRepository;
import storage.ConfigPrefs;
import storage.TokenPrefs;
import storage.UserPrefs;
import utils.ViewUtils;

/**
 * The latest-episode screen, opened from an episode notification with "episode_id" and
 * "serie_id": shows the episode and plays it after the access and ad checks
 * (MultiActionClickListener kind 8).
 */
public class EpisodeDetailsActivity extends AppCompatActivity {

    public static final int NONE = 0;
    public static final int REQUEST_CODE = 0;
    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_FLAG = 0;
    public static final int DEFAULT_FLAGS = 0;
    public static final int INIT_FLAG = 0;
    public static final int INIT_MARKER = 0;
    public static final int requestCode = 0;

    // set by the component
    public boolean isDebug;
    public ApplicationInfo packageApplicationInfo;
    public ApplicationInfo applicationInfo;
    public ConfigPrefs configPrefs;
    public UserPrefs userPrefs;
    public TokenPrefs tokenPrefs;
    public MediaRepository mediaRepository;

    // the names the screen's listeners reach the same services by
    public ConfigPrefs settingsManager;
    public ConfigPrefs configProvider;
    public ConfigPrefs config;
    public ConfigPrefs preferences;
    public UserPrefs userSession;

    public EpisodeDetailsScreenBinding binding;

    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public LatestEpisodes episode;
    public RewardedAd rewardedAd;
    public StartAppAd startAppAd;
    public com.facebook.ads.InterstitialAd adManager;
    public CountDownTimer timer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // All these names point to the injected ConfigPrefs, so this has to run after injection;
        // the same goes for userSession.
        settingsManager = configProvider = config = preferences = configPrefs;
        userSession = userPrefs;

        binding = EpisodeDetailsScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The loader stays until showEpisode swaps it for the content.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.contentLayout.setVisibility(View.GONE);
        binding.backButton.setOnClickListener(v -> finish());

        // the interstitial shown before an unlocked episode plays
        adManager = new com.facebook.ads.InterstitialAd(this, configPrefs.loadConfig().getAdUnitIdFacebookInterstitialAudience());
        startAppAd = new StartAppAd(this);
        // The rewarded ad loads in the background; rewardedAd stays null until its callback runs.
        loadRewardedAd();

        // A missing extra gives episode id 0.
        int episodeId = getIntent().getIntExtra("episode_id", 0);
        // the message's type: an anime episode is asked of the animes endpoint
        String purchaseKey = configPrefs.loadConfig().getPurchaseKey();
        // equals on the constant accepts a null "type"; any value other than "anime_episode", null
        // included, uses the series endpoint.
        compositeDisposable.add(("anime_episode".equals(getIntent().getStringExtra("type"))
                ? mediaRepository.api.getAnimeEpisodeNotif(String.valueOf(episodeId), purchaseKey)
                : mediaRepository.api.getSeriesEpisodeNotif(String.valueOf(episodeId), purchaseKey))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(feed -> showEpisode(feed.getLatestEpisodes().get(0)),
                        error -> ViewUtils.showToast(getApplicationContext(), "Error")));
    }

    public final void showEpisode(LatestEpisodes episode) {
        // The episode is kept on the activity so later steps of the flow can use it.
        this.episode = episode;
        binding.progressBar.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.VISIBLE);
        ViewUtils.loadImage(this, binding.imageEpisode, episode.getPosterUrl());
        binding.textShowName.setText(episode.getShowName());
        binding.textEpisodeName.setText(episode.getName());
        binding.textSeasonNumber.setText(episode.getSeasonNumber());
        // Both buttons get their own listener with the same kind and the same episode, so they act
        // the same way.
        binding.playButton.setOnClickListener(new MultiActionClickListener(this, episode, 8));
        binding.nextEpisodeButton.setOnClickListener(new MultiActionClickListener(this, episode, 8));
        // tapping the countdown starts it; when it ends the episode plays
        binding.nextEpisodeCountdown.setOnClickListener(new ActionClickListener2(this, 7));
    }

    public void loadRewardedAd() {
        // A load starts only when no ad is held and a rewarded id is configured; a held ad is
        // reused.
        if (rewardedAd == null && configPrefs.loadConfig().getAdmobRewardedId() != null) {
            RewardedAd.load(this, configPrefs.loadConfig().getAdmobRewardedId(), new AdRequest.Builder().build(),
                    new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // A failed load leaves the field null, so the next call tries again.
                            rewardedAd = null;
                        }

                        @Override
                        public void onAdLoaded(RewardedAd ad) {
                            rewardedAd = ad;
                        }
                    });
        }
    }

    /** Offers the episode's sources; the chosen one opens by its kind. */
    public void loadEpisode(LatestEpisodes episode, List<ContentItem> videos) {
        // With a null or empty list there is nothing to offer: a toast is shown and no dialog
        // opens.
        if (videos == null || videos.isEmpty()) {
            ViewUtils.showToast(getApplicationContext(), "Error");
            return;
        }
        // The labels are built in the list's order, so a tap maps straight back: with sources [A,
        // B, C], tapping the second gives which = 1 and opens videos.get(1).
        String[] names = new String[videos.size()];
        for (int i = 0; i < videos.size(); i++) {
            names[i] = videos.get(i).getServer();
        }
        new AlertDialog.Builder(this, R.style.MyAlertDialogTheme)
                .setTitle(getString(R.string.select_qualities))
                .setItems(names, (dialog, which) -> openSource(episode, videos.get(which)))
                .show();
    }

    /** An embed source opens the embed screen, a host page goes through the resolver, any other plays. */
    public void openSource(LatestEpisodes episode, ContentItem video) {
        // The embed flag is checked first, so a source that is both embed and supported-host opens
        // as an embed.
        if (video.getEmbed() == 1) {
            Intent intent = new Intent(this, EmbedActivity.class);
            intent.putExtra("link", video.getLink());
            startActivity(intent);
        } else if (video.getSupportedHosts() == 1) {
            VideoUrlResolver resolver = new VideoUrlResolver(this);
            // The resolved result goes to EpisodeQualityCallback, which is given this screen and
            // the episode.
            resolver.listener = new EpisodeQualityCallback(this, episode);
            resolver.resolveUrl(video.getLink());
        } else {
            playEpisode(episode, video.getLink());
        }
    }

    /** Plays the episode once access is settled: its only source at once, else a choice. */
    public void playEpisode(LatestEpisodes episode) {
        List<ContentItem> videos = episode.getVideos();
        // More than one source shows the choice dialog, exactly one opens at once, and none falls
        // back to the episode's own link.
        if (videos != null && videos.size() > 1) {
            loadEpisode(episode, videos);
        } else if (videos != null && !videos.isEmpty()) {
            openSource(episode, videos.get(0));
        } else {
            playEpisode(episode, episode.getLink());
        }
    }

    public void playEpisode(LatestEpisodes episode, String url) {
        // The URL plays with settingsManager, which is the same ConfigPrefs as configPrefs.
        ViewUtils.playLatestEpisodeFromDetails(this, url, episode, settingsManager);
    }

    public void playEpisodeLink(LatestEpisodes episode, String url) {
        // Kept under another name and forwards to playEpisode(episode, url) with no other
        // behaviour.
        playEpisode(episode, url);
    }

    public void startEpisode(LatestEpisodes episode, String url) {
        // Forwards to playEpisode(episode, url).
        playEpisode(episode, url);
    }

    public void startStreaming(LatestEpisodes episode, String url) {
        // Forwards to playEpisode(episode, url).
        playEpisode(episode, url);
    }

    /** An interstitial before the episode was closed. */
    public void onAdFinished(LatestEpisodes episode) {
        // Goes back through the source selection, not straight to playback.
        playEpisode(episode);
    }

    @Override
    public void onDestroy() {
        // Dropping the fetch stops showEpisode from running on a destroyed screen.
        compositeDisposable.clear();
        // The timer is null unless the countdown was started; cancelling it stops the countdown
        // from starting playback after the screen has closed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
