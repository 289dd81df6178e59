/*
 * Shows a preview screen for one Media passed in the intent extra "movie" and starts trailer
 * playback from it. onCreate fetches three view models from the activity's store and chooses one
 * loader by the item: DetailsViewModel when a details key is present, MediaDetailViewModel for
 * anime, and MediaViewModel otherwise, each observed with a listener bound to this activity. The
 * public show, set and setup methods fill the header image, texts and toolbar of the
 * upcoming_titles_overview binding. Playback either resolves a YouTube link through
 * VideoUrlResolver and offers a quality picker when several streams come back, or sends a
 * PlaybackRequest straight to EasyPlexMainPlayer.
 */
package com.garvara.tv.ui.trailer;

import ads.StreamChoiceListener;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.genres.Genre;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;

import app.databinding.LoadingToolbarBinding;

import dialogs.QualityClickListener;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import java.util.ArrayList;
import java.util.List;

import app.listeners.LiveDataObserver2;
import app.listeners.ScreenObserver;

import playback.PlaybackRequest;

import app.ui.listeners.ChangeObserver;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.resolver.VideoUrlResolver;

import storage.ConfigPrefs;

import quality.QualityOption;

import tokens.TokenGenerator;

import utils.AppConstants;
import utils.ViewUtils;

import app.viewmodel.DetailsViewModel;
import app.viewmodel.MediaDetailViewModel;
import app.viewmodel.MediaViewModel;

public class TrailerPreviewActivity extends AppCompatActivity implements HasAndroidInjector {

    /**
     * Returned by androidInjector(), so children of this activity that use dagger-android
     * injection are served from the same graph.
     */
    public DispatchingAndroidInjector<Object> androidInjector;
    /**
     * Set in onCreate and cleared in onDestroy. Every view setter below dereferences it, so those
     * setters must run between the two.
     */
    public LoadingToolbarBinding binding;

    public ViewModelProvider.Factory viewModelFactory;
    public ConfigPrefs remoteConfig;

    /**
     * Replaced with a fresh resolver on each YouTube play request, and its listener is set on the
     * new instance before resolveUrl starts.
     */
    public VideoUrlResolver youtubeExtractor;

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }


    /**
     * Loads the image into binding.backIcon, cropped to fill, with a cross-fade.
     * DiskCacheStrategy.ALL caches both the source and the transformed result on disk. Each call
     * targets the same view, so the last request wins.
     */
    public final void loadPoster(String poster) {
        com.bumptech.glide.Glide.with(getApplicationContext())
                .asBitmap()
                .load(poster)
                .centerCrop()
                .transition(BitmapTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.backIcon);
    }

    /**
     * Loads the toolbar logo into binding.logoImage; setupViews delegates here.
     */
    public final void setupToolbar() {
        ViewUtils.loadToolbarLogo(this, binding.logoImage);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // settingsManager is pointed at the same config object, so both names share one instance.
        settingsManager = remoteConfig;
        binding = DataBindingUtil.setContentView(this, R.layout.upcoming_titles_overview);
        // Full screen is applied after setContentView and again on every focus gain in
        // onWindowFocusChanged.
        ViewUtils.setFullScreen(this, true, 0);
        Window window = getWindow();
        // Lets the window draw behind the system bars, so the transparent status bar shows the
        // header underneath.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // Null when the extra is missing, in which case the branch below loads nothing.
        Media mediaitem = getIntent().getParcelableExtra("movie");


        // Obter os ViewModels pela factory, criando-os quando ainda não existem no store
        ViewModelProvider.Factory detailsFactory = viewModelFactory;
        // Three copies of the store lookup follow, one per view model class. Each uses this
        // activity's store and the injected factory, reusing an instance stored under the default
        // key or creating and storing one.
        ViewModelStore detailsStore = getViewModelStore();
        String detailsName = DetailsViewModel.class.getCanonicalName();
        if (detailsName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<DetailsViewModel> detailsClass = DetailsViewModel.class;
        String detailsKey = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + detailsName;
        ViewModel detailsModel = detailsStore.get(detailsKey);
        if (detailsClass.isInstance(detailsModel)) {
            if (detailsFactory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) detailsFactory).onRequery(detailsModel);
            }
        } else {
            detailsModel = detailsFactory.create(DetailsViewModel.class);
            detailsStore.put(detailsKey, detailsModel);
        }
        DetailsViewModel detailsViewModel = (DetailsViewModel) detailsModel;

        ViewModelProvider.Factory mediaFactory = viewModelFactory;
        ViewModelStore mediaStore = getViewModelStore();
        String mediaName = MediaViewModel.class.getCanonicalName();
        if (mediaName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<MediaViewModel> mediaClass = MediaViewModel.class;
        String mediaKey = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + mediaName;
        ViewModel mediaModel = mediaStore.get(mediaKey);
        if (mediaClass.isInstance(mediaModel)) {
            if (mediaFactory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) mediaFactory).onRequery(mediaModel);
            }
        } else {
            mediaModel = mediaFactory.create(MediaViewModel.class);
            mediaStore.put(mediaKey, mediaModel);
        }
        MediaViewModel mediaViewModel = (MediaViewModel) mediaModel;

        ViewModelProvider.Factory mediaDetailFactory = viewModelFactory;
        ViewModelStore mediaDetailStore = getViewModelStore();
        String mediaDetailName = MediaDetailViewModel.class.getCanonicalName();
        if (mediaDetailName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<MediaDetailViewModel> mediaDetailClass = MediaDetailViewModel.class;
        String mediaDetailKey = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + mediaDetailName;
        ViewModel mediaDetailModel = mediaDetailStore.get(mediaDetailKey);
        if (mediaDetailClass.isInstance(mediaDetailModel)) {
            if (mediaDetailFactory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) mediaDetailFactory).onRequery(mediaDetailModel);
            }
        } else {
            mediaDetailModel = mediaDetailFactory.create(MediaDetailViewModel.class);
            mediaDetailStore.put(mediaDetailKey, mediaDetailModel);
        }
        MediaDetailViewModel mediaDetailViewModel = (MediaDetailViewModel) mediaDetailModel;

        // A non-null details key takes priority over the anime flag: the item is loaded by id
        // through DetailsViewModel and watched by listener kind 11.
        if ((mediaitem != null ? mediaitem.getDetailsKey() : null) != null) {
            detailsViewModel.loadDetails(mediaitem.getId());
            detailsViewModel.details.observe(this, new LiveDataObserver2(this, 11));
        } else if (mediaitem != null) {
            // Anime means the value is exactly 1. Anime items go through MediaDetailViewModel with
            // ScreenObserver kind 7; any other value goes through MediaViewModel.search with
            // ChangeObserver kind 7.
            if (mediaitem.getIsAnime() == 1) {

                mediaDetailViewModel.loadMedia(mediaitem.getId());
                mediaDetailViewModel.mediaItem.observe(this, new ScreenObserver(this, 7));
            } else {
                mediaViewModel.search(mediaitem.getId());
                mediaViewModel.mediaItem.observe(this, new ChangeObserver(this, 7));
            }

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null; // Evita memory leaks
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Reapplying full screen on each focus gain restores it when the window returns to the
        // front, for example after a quality dialog closes.
        if (hasFocus)
            ViewUtils.setFullScreen(this, true, 0);
    }

    /**
     * Joins the non-null genre names with ", " and writes the result to binding.titleText. Null or
     * empty input writes an empty string. Example: [Drama, null, Action] gives "Drama, " at index
     * 0, skips index 1, and appends "Action" at the last index, for "Drama, Action".
     */
    public final void showGenres(List<Genre> genres) {
        String genresString = "";
        if (genres != null) {
            for (int g = 0; g < genres.size(); g++) {
                if (genres.get(g) != null) {
                    if (g == genres.size() - 1) {

                        genresString = genresString.concat(genres.get(g).getName());
                    } else {
                        genresString = genresString.concat(genres.get(g).getName() + ", ");

                    }
                }
            }
        }
        binding.titleText.setText(genresString);
    }

    public final void setTitleText(String title) {
        binding.durationText.setText(title);
    }

    public final void setOverview(String overview) {
        binding.subtitleText.setText(overview);
    }


    /**
     * Sets up binding.toolbar through ViewUtils, passing null as the third argument; setupControls
     * reaches it.
     */
    public final void setupPlayButton() {

        ViewUtils.initToolbar(this, binding.toolbar, null);

    }

    @SuppressLint("StaticFieldLeak")
    public final void playTrailerOrVideo(String videoId, String name, String titleSeason
            , boolean isYoutube) {

        if (isYoutube) {
            String ytUrl = !videoId.contains("youtube") ? "https://www.youtube.com/watch?v=" + videoId : videoId;
            youtubeExtractor = new VideoUrlResolver(this);
            // A resolver token is generated only when the config has a resolver key and the check
            // on remoteConfig returns false.
            if ((remoteConfig.loadConfig().getResolverKey() != null) && !com.stripe.android.a_2.e(remoteConfig)) {
                // token and easyplexBaseUrl are static on VideoUrlResolver, so they are shared by
                // every resolver instance and must be set before resolveUrl.
                VideoUrlResolver.token = TokenGenerator.generate(remoteConfig, youtubeExtractor);
            }
            VideoUrlResolver.easyplexBaseUrl = AppConstants.baseUrl;
            youtubeExtractor.listener = new TrailerLinksCallback() {
                @Override
                public void onLinks(ArrayList<QualityOption> urls, boolean multiQuality) {
                    // When multiQuality is true, a cancelable picker lists each option's quality
                    // label in list order. Its StreamChoiceListener is built with this callback,
                    // the name, the full list, titleSeason and 1.
                    if (multiQuality) {
                        if (urls != null) {
                            CharSequence[] data = new CharSequence[urls.size()];
                            for (int item = 0; item < urls.size(); item++) {
                                data[item] = urls.get(item).quality;
                            }
                            AlertDialog.Builder builder = new AlertDialog.Builder(TrailerPreviewActivity.this, R.style.MyAlertDialogTheme);
                            builder.setTitle(getString(R.string.select_qualities));
                            androidx.appcompat.app.AlertDialog.Builder params = builder;
                            params.setCancelable(true);
                            StreamChoiceListener clickListener = new StreamChoiceListener(this, name, urls, titleSeason, 1);
                            params.setItems(data, clickListener);
                            builder.show();

                        } else {
                            // A null list on the multi-quality path only shows a short "NULL"
                            // toast, and the screen stays open.
                            Toast.makeText(TrailerPreviewActivity.this, "NULL", Toast.LENGTH_SHORT).show();
                        }
                    } else {

                        // A single result plays the first entry's url with media type "trailer"
                        // and kind "4". Every other PlaybackRequest argument is null or zero, and
                        // this screen then finishes.
                        final Intent playerActivity = new Intent(TrailerPreviewActivity.this, EasyPlexMainPlayer.class);
                        playerActivity.putExtra("easyplex_media_key",
                                PlaybackRequest.create(
                                        "4", null,
                                        null, "trailer"
                                        , name, urls.get(0).url, titleSeason,
                                        null, null, null, null,
                                        null, null, null, null, null,
                                        null, 0, null, null, null,
                                        0, 0, null, null,
                                        0.0F, null, null, 0));
                        startActivity(playerActivity);
                        finish();
                    }
                }

                @Override
                public void onError() {


                }
            };
            youtubeExtractor.resolveUrl(ytUrl);

        } else {
            // Non-YouTube input skips the resolver: the same request is built with videoId as the
            // URL, and the screen finishes once the player starts.
            final Intent playerActivity = new Intent(this, EasyPlexMainPlayer.class);
            playerActivity.putExtra("easyplex_media_key",
                    PlaybackRequest.create("4"
                            , null, null, "trailer",
                            name, videoId, titleSeason,
                            null, null, null,
                            null, null, null, null, null, null,
                            null, 0,
                            null, null, null, 0,
                            0, null, null, 0.0F,
                            null, null, 0));
            startActivity(playerActivity);
            finish();
        }
    }

    /**
     * Same resolve flow as the YouTube branch of playTrailerOrVideo, with three differences. The
     * picker uses QualityClickListener without the trailing 1. This screen is not finished after
     * the player starts. A resolver error plays secondUrl instead, so secondUrl serves as the
     * fallback stream. trailer must be non-null.
     */
    public final void playYoutubeTrailer(String trailer, String name, String titleSeason, String secondUrl) {

        String ytUrl = !trailer.contains("youtube") ? "https://www.youtube.com/watch?v=" + trailer : trailer;
        youtubeExtractor = new VideoUrlResolver(this);
        if ((remoteConfig.loadConfig().getResolverKey() != null) && !com.stripe.android.a_2.e(remoteConfig)) {
            VideoUrlResolver.token = TokenGenerator.generate(remoteConfig, youtubeExtractor);
        }
        VideoUrlResolver.easyplexBaseUrl = AppConstants.baseUrl;
        youtubeExtractor.listener = new TrailerLinksCallback() {
            @Override
            public void onLinks(ArrayList<QualityOption> urls, boolean multiQuality) {
                if (multiQuality) {
                    if (urls != null) {
                        CharSequence[] data = new CharSequence[urls.size()];
                        for (int item = 0; item < urls.size(); item++) {
                            data[item] = urls.get(item).quality;
                        }
                        AlertDialog.Builder builder = new AlertDialog.Builder(TrailerPreviewActivity.this, R.style.MyAlertDialogTheme);
                        builder.setTitle(getString(R.string.select_qualities));
                        androidx.appcompat.app.AlertDialog.Builder params = builder;
                        params.setCancelable(true);
                        QualityClickListener clickListener = new QualityClickListener(this, name, urls, titleSeason);
                        params.setItems(data, clickListener);
                        builder.show();

                    } else {
                        Toast.makeText(TrailerPreviewActivity.this, "NULL", Toast.LENGTH_SHORT).show();
                    }
                } else {

                    final Intent playerActivity = new Intent(TrailerPreviewActivity.this, EasyPlexMainPlayer.class);
                    playerActivity.putExtra("easyplex_media_key",
                            PlaybackRequest.create(
                                    "4", null,
                                    null, "trailer"
                                    , name, urls.get(0).url, titleSeason,
                                    null, null, null, null,
                                    null, null, null, null, null,
                                    null, 0, null, null, null,
                                    0, 0, null, null,
                                    0.0F, null, null, 0));
                    startActivity(playerActivity);
                }
            }

            @Override
            public void onError() {
                // The fallback request matches the single-result request, with secondUrl in place
                // of the resolved URL.
                final Intent playerActivity = new Intent(TrailerPreviewActivity.this, EasyPlexMainPlayer.class);
                playerActivity.putExtra("easyplex_media_key",
                        PlaybackRequest.create("4", null, null,
                                "trailer"
                                , name, secondUrl, titleSeason, null, null, null,
                                null, null, null, null, null, null, null, 0, null,
                                null, null, 0, 0,
                                null, null,
                                0.0F, null, null, 0));
                startActivity(playerActivity);
            }
        };
        youtubeExtractor.resolveUrl(ytUrl);

    }

    // The names the anime path's trailer observer (ScreenObserver kind 7) uses for the same steps.
    public ConfigPrefs settingsManager;

    /**
     * Delegates unchanged, so secondUrl plays only when resolving fails, as in playYoutubeTrailer.
     */
    public final void playTrailerWithFallback(String trailer, String name, String titleSeason, String secondUrl) {
        playYoutubeTrailer(trailer, name, titleSeason, secondUrl);
    }

    /**
     * Delegates unchanged; isYoutube alone decides between resolving and direct playback.
     */
    public final void playTrailer(String videoId, String name, String titleSeason, boolean isYoutube) {
        playTrailerOrVideo(videoId, name, titleSeason, isYoutube);
    }

    public final void showPoster(String poster) {
        loadPoster(poster);
    }

    /** The backdrop goes into the same header image as the poster and replaces it. */
    public final void showBackdrop(String backdrop) {
        loadPoster(backdrop);
    }

    /**
     * Title and overview go through setTitleText and setOverview, which write binding.durationText
     * and binding.subtitleText.
     */
    public final void showTitle(String title) {
        setTitleText(title);
    }

    public final void showOverview(String overview) {
        setOverview(overview);
    }

    /**
     * setupControls reaches the toolbar setup and setupViews reaches the logo load; they touch
     * different views of the binding.
     */
    public final void setupControls() {
        setupPlayButton();
    }

    public final void setupViews() {
        setupToolbar();
    }

    /**
     * Only the media type label is bound here; title, overview and images come through their own
     * setters.
     */
    public final void bindMedia(Media media) {
        showMediaType(media);
    }

    public final void showMediaType(Media media) {
        // An anime value of 1 takes priority over a non-null series, so an anime series is
        // labelled "Anime: ". Items with neither get "Filme: ". media must be non-null.
        if (media.getIsAnime() == 1) {
            binding.descriptionText.setText("Anime: ");
        } else if (media.getSeries() != null) {
            binding.descriptionText.setText("Série: ");
        } else {
            binding.descriptionText.setText("Filme: ");
        }

    }

    /** The resolver listener of the trailer paths; the quality pickers reach the screen through it. */
    public abstract class TrailerLinksCallback implements VideoUrlResolver.ResolverListener {
        /**
         * Bound when each callback is created. Each play request makes a new callback, so it
         * refers to the activity that started that request.
         */
        public final TrailerPreviewActivity activity = TrailerPreviewActivity.this;
    }
}
