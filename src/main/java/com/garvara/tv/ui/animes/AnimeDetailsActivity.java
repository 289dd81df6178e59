package com.garvara.tv.ui.animes;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.MaxAd;
import com.garvara.tv.data.local.entity.Animes;
import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Media;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.IntroductoryOverlay;

import adapter.CastAdapter;
import app.databinding.AnimeDetailsBinding;
import app.feed.HomeFeed;
import app.listeners.CommentsFragment;
import app.ui.actions.CommentAdapter;
import app.viewmodel.MediaDetailViewModel;
import app.viewmodel.MovieViewModel;
import repository.LayoutConfig;
import repository.MediaRepository;
import storage.ConfigPrefs;
import storage.TokenPrefs;
import storage.UserPrefs;

/**
 * The anime details screen: header, seasons and their episodes, cast, related titles and
 * comments, opened with the anime under the "movie" extra.
 */
public class AnimeDetailsActivity extends AppCompatActivity {

    public static final int NONE = 0;
    public static final int DEFAULT_INDEX = 0;
    public static final int STATE = 0;
    public static final int STATE_CODE = 0;
    public static final int classInit = 0;
    public static final int value = 0;

    // set by the component
    public ViewModelProvider.Factory viewModelFactory;
    public LayoutConfig layoutConfig;
    public boolean isPremium;
    public SharedPreferences sharedPreferences;
    public TokenPrefs tokenPrefs;
    public ConfigPrefs configPrefs;
    public UserPrefs userPrefs;
    public MediaRepository mediaRepository;
    public boolean isDebug;
    public ApplicationInfo applicationInfo;
    public ApplicationInfo packageApplicationInfo;

    // the names the screen's listeners reach the same services by
    public ConfigPrefs settingsManager;
    public ConfigPrefs settingsStore;
    public UserPrefs authManager;
    public UserPrefs userManager;
    public TokenPrefs accessManager;
    public TokenPrefs tokenManager;
    public MediaRepository repository;
    public MediaRepository watchlistRepository;

    public AnimeDetailsBinding binding;

    public MediaDetailViewModel viewModel;
    public MediaDetailViewModel detailViewModel;
    public MediaDetailViewModel animeViewModel;
    public MovieViewModel movieViewModel;

    public Media media;
    public Media currentMedia;
    public Animes anime;
    public Animes animes;
    public String genreName;
    public String extraInfo;
    public String mediaId;
    public int mediaType;
    public int relatedMode;

    public boolean verified;
    public boolean internalCast;
    public boolean isFavorite;
    public boolean watched;
    public boolean episodesLoaded;

    public CastAdapter castAdapter;
    public CommentsFragment episodesAdapter;
    public CommentAdapter commentsAdapter;

    public CastSession castSession;
    public MenuItem castButton;
    public IntroductoryOverlay introductoryOverlay;

    public MaxInterstitialAd interstitialAd;
    public MaxAdView maxAdView;
    public MaxNativeAdLoader maxNativeAdLoader;
    public MaxAd maxNativeAd;
    public NativeAd nativeAd;
    public RewardedAd rewardedAd;

    public void checkAllDataLoaded() {
    }

    public void playMedia(History history, Media media) {
    }

    public void prepareAds() {
    }

    public void saveHistory(History history, Media media) {
    }

    public void showAdmobRewardedAd(History history, Media media) {
    }

    public void showFacebookRewardedAd(History history, Media media) {
    }

    public void showIntroductoryOverlay() {
    }

    public static void playHistoryEpisode(AnimeDetailsActivity activity, History history, HomeFeed anime, Media media) {
    }

    public static class AnimeDetailsHost {
        public final AnimeDetailsActivity activity;

        public AnimeDetailsHost(AnimeDetailsActivity activity) {
            this.activity = activity;
        }
    }

    public static class EpisodeStreamCallback {
        public final AnimeDetailsActivity activity;

        public EpisodeStreamCallback(AnimeDetailsActivity activity) {
            this.activity = activity;
        }
    }

    public static class TabSelectedListener {
        public final AnimeDetailsActivity activity;

        public TabSelectedListener(AnimeDetailsActivity activity) {
            this.activity = activity;
        }
    }
}
