package com.garvara.tv.ui.seriedetails;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;

import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.List;

import app.databinding.EpisodeDetailsScreenBinding;
import app.media.ContentItem;
import repository.MediaRepository;
import storage.ConfigPrefs;
import storage.TokenPrefs;
import storage.UserPrefs;

/**
 * The latest-episode screen: shows one episode and plays it after the access and ad checks.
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
    public UserPrefs userSession;
    public SharedPreferences preferences;

    public EpisodeDetailsScreenBinding binding;

    public RewardedAd rewardedAd;
    public StartAppAd startAppAd;
    public StartAppAd adManager;
    public CountDownTimer timer;

    public void loadEpisode(LatestEpisodes episode, List<ContentItem> videos) {
    }

    public void loadRewardedAd() {
    }

    public void onAdFinished(LatestEpisodes episode) {
    }

    public void playEpisode(LatestEpisodes episode) {
    }

    public void playEpisode(LatestEpisodes episode, String url) {
    }
}
