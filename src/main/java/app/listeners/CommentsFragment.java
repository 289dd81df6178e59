/*
 * Binds an anime season's episodes, delivered as a PagedList, into rows that show the name,
 * number, overview and still image, plus a watched mark taken from the repository's history. Row
 * taps reach the holder's gates. onEpisodeClick chooses between the source list, the
 * ad-or-subscribe dialog and the premium-required dialog, and onItemClicked does the same for
 * downloads after a storage-permission check. A chosen source ends either in startPlayer, which
 * records a History row on the io scheduler and then hands the URL to the player, or in
 * openStream, which opens the add-download dialog. The many methods with identical bodies are
 * alternate entry names that all lead into these few paths.
 */
package app.listeners;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.downloadmanager.ui.adddownload.AddInitParams;
import com.garvara.tv.util.DialogHelper;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import app.databinding.AnimeEpisodeItemBinding;
import app.media.ContentItem;
import app.media.EpisodeItem;
import app.resolver.VideoUrlResolver;
import app.ui.actions.CommentAdapter;
import app.ui.listeners.DownloadNameFragment;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import repository.MediaRepository;
import storage.ConfigPrefs;
import storage.TokenPrefs;
import storage.UserPrefs;
import utils.ViewUtils;

/**
 * The anime details screen's episode list for the selected season (the anime counterpart of the
 * series' SeasonsAdapter). A row plays its episode after the premium and ad checks, offers its
 * sources, downloads and comments. The list arrives as a PagedList from the season query.
 */
public class CommentsFragment extends PagedListAdapter<EpisodeItem, CommentsFragment.CommentsHolder> {

    public final String mediaId;
    public final String seasonName;
    public final String seasonId;
    public final String seasonNumber;
    public final SharedPreferences preferences;
    /**
     * settingsManager, configProvider and settingsStore are all set to the one ConfigPrefs passed
     * in, so any of them reads the same settings.
     */
    public final ConfigPrefs settingsManager;
    public final ConfigPrefs configProvider;
    public final ConfigPrefs settingsStore;
    public final UserPrefs authManager;
    /**
     * mediaRepository and repository hold the same instance. Both the watched check in
     * onBindViewHolder and the history insert in startPlayer go through it.
     */
    public final MediaRepository mediaRepository;
    public final MediaRepository repository;
    public final String seriesName;
    /**
     * The gates compare this with 1 (premium title) and 0 (free title). A value such as 2 passes
     * neither the free checks nor the premium-and-subscribed check.
     */
    public final int premium;
    public final TokenPrefs tokenManager;
    public final Context context;
    public final String posterPath;
    /**
     * media and selectedMedia are the same object, set once in the constructor.
     */
    public final Media media;
    public final Media selectedMedia;
    public final String extraInfo;
    public final String backdropPath;
    public final int style;

    /**
     * Both names point to the single CommentAdapter created in the constructor.
     */
    public CommentAdapter commentAdapter;
    public CommentAdapter commentsAdapter;
    public VideoUrlResolver resolver;
    public VideoUrlResolver streamResolver;
    public MaxRewardedAd maxRewardedAd;
    public com.google.android.gms.ads.rewarded.RewardedAd rewardedAd;
    // the AdMob full-screen ad the row's ad callbacks clear once it has been shown
    public com.google.android.gms.ads.rewarded.RewardedAd interstitialAd;
    public com.appnext.ads.fullscreen.RewardedVideo rewardedVideo;
    public com.startapp.sdk.adsbase.StartAppAd startAppAd;
    /**
     * userKey is the same UserPrefs as authManager, and userProvider is the same TokenPrefs as
     * tokenManager.
     */
    public final UserPrefs userKey;
    public final TokenPrefs userProvider;
    // the series record of the episode a row marks as watched; stored on the io scheduler
    public com.garvara.tv.data.local.entity.Series series;
    // the history record of the episode last started, saved on the io scheduler
    public History history;
    // the resume point of the episode a row plays, saved through the repository (UiEventDispatcher kind 0)
    public com.garvara.tv.data.model.media.Resume resumeInfo;
    // the stored watched marks of the rows, run on the io scheduler
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    // the rows are an anime's episodes
    public final boolean isAnime = true;

    /**
     * title is stored as seriesName, which later prefixes the download's media name and is written
     * into each History record.
     */
    public CommentsFragment(String mediaId, String seasonName, String seasonId, String seasonNumber,
                            SharedPreferences preferences, ConfigPrefs settingsManager, UserPrefs authManager,
                            MediaRepository mediaRepository, String title, int premium, TokenPrefs tokenManager,
                            Context context, String posterPath, Media media, String extraInfo, String backdropPath,
                            int style) {
        // super(DIFF) hands the item callback to PagedListAdapter, which uses it to match old and
        // new rows when a new page list arrives.
        super(DIFF);
        this.mediaId = mediaId;
        this.seasonName = seasonName;
        this.seasonId = seasonId;
        this.seasonNumber = seasonNumber;
        this.preferences = preferences;
        this.settingsManager = this.configProvider = settingsManager;
        this.settingsStore = settingsManager;
        this.authManager = authManager;
        this.mediaRepository = this.repository = mediaRepository;
        this.seriesName = title;
        this.premium = premium;
        this.tokenManager = this.userProvider = tokenManager;
        this.userKey = authManager;
        this.context = context;
        this.posterPath = posterPath;
        this.media = this.selectedMedia = media;
        this.extraInfo = extraInfo;
        this.backdropPath = backdropPath;
        this.style = style;
        this.commentAdapter = this.commentsAdapter = new CommentAdapter();
    }

    /**
     * Both checks compare only getId(). An episode that keeps its id therefore counts as
     * unchanged, and its row is not rebound by a new list even if its name or overview differ.
     */
    public static final DiffUtil.ItemCallback<EpisodeItem> DIFF = new DiffUtil.ItemCallback<EpisodeItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull EpisodeItem oldItem, @NonNull EpisodeItem newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull EpisodeItem oldItem, @NonNull EpisodeItem newItem) {
            return oldItem.getId() == newItem.getId();
        }
    };

    @NonNull
    @Override
    public CommentsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommentsHolder(AnimeEpisodeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommentsHolder holder, int position) {
        // PagedListAdapter gives null for a placeholder row that is not loaded yet. Returning
        // early leaves the recycled view showing whatever it was last bound to, listeners
        // included.
        EpisodeItem episode = getItem(position);
        if (episode == null) {
            return;
        }
        holder.binding.titleText.setText(episode.getName());
        holder.binding.typeText.setText(episode.getEpisodeNumber());
        holder.binding.overviewText.setText(episode.getOverview());
        ViewUtils.loadImage(context, holder.binding.movieImage, episode.getStillPath());
        // The repository is asked on every bind. A row shows the watched mark as of its last bind,
        // so an insert made by startPlayer appears only once that row is rebound.
        if (mediaRepository.hasHistory(episode.getId())) {
            holder.binding.watchStatusText.setText("Já assisti!");
            holder.binding.watchStatusIcon.setImageResource(R.drawable.watching_yes);
            holder.binding.watchedOverlay.setVisibility(View.VISIBLE);
            holder.binding.notWatchedIndicator.setVisibility(View.GONE);
        } else {
            holder.binding.watchStatusText.setText("Não assisti!");
            holder.binding.watchStatusIcon.setImageResource(R.drawable.watching_no);
            holder.binding.watchedOverlay.setVisibility(View.GONE);
            holder.binding.notWatchedIndicator.setVisibility(View.VISIBLE);
        }
        holder.binding.episodeLayout.setOnClickListener(new ItemClickListener3(holder, episode, position, 0));
        holder.binding.downloadButton.setOnClickListener(new ClickDispatcher2(holder, episode, position, 0));
    }

    /**
     * The download sources of an episode (its download links when downloads are kept apart, its
     * videos otherwise); none shows the "no download available" dialog.
     */
    public static void pickDownloadSource(CommentsFragment adapter, EpisodeItem episode) {
        // When separate downloads is 1 the episode's download links are offered, and for any other
        // value its stream videos are offered. A null or empty list shows the no-download dialog
        // instead of an empty picker.
        List<ContentItem> sources = adapter.settingsManager.getSettings().getSeparateDownload() == 1
                ? episode.getDownloads() : episode.getVideos();
        if (sources == null || sources.isEmpty()) {
            DialogHelper.showNoDownloadAvailable(adapter.context);
        } else {
            adapter.showQualityDialog(episode, sources);
        }
    }

    // The download path reached after an ad, by the names the ad listeners use.
    public static void openItem(CommentsFragment adapter, EpisodeItem episode) {
        pickDownloadSource(adapter, episode);
    }

    public static void openEpisode(CommentsFragment adapter, EpisodeItem episode) {
        pickDownloadSource(adapter, episode);
    }

    public static void handleEpisode(CommentsFragment adapter, EpisodeItem episode) {
        pickDownloadSource(adapter, episode);
    }

    /** Asks AdMob for the next full-screen ad of the list (kept in interstitialAd once loaded). */
    public void loadInterstitial() {
        // The callback sets interstitialAd only when the load succeeds. The field stays null until
        // the first successful load, and a failed load leaves it unchanged.
        com.google.android.gms.ads.rewarded.RewardedAd.load(context, settingsManager.getSettings().getAdmobRewardedId(),
                new com.google.android.gms.ads.AdRequest.Builder().build(),
                new com.google.android.gms.ads.rewarded.RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.rewarded.RewardedAd ad) {
                        interstitialAd = ad;
                    }
                });
    }

    public static void playEpisode(CommentsFragment adapter, EpisodeItem episode) {
        pickDownloadSource(adapter, episode);
    }

    public static void applyReward(CommentsFragment adapter, EpisodeItem episode) {
        pickDownloadSource(adapter, episode);
    }

    /** One row per source as "server - lang"; StreamChoiceListener kind 0 takes the pick. */
    public final void showQualityDialog(EpisodeItem episode, List<ContentItem> sources) {
        // labels is built in the same order as sources, so entry i of the dialog stands for
        // sources.get(i). For example, server "A" with lang "pt" shows as "A - pt".
        String[] labels = new String[sources.size()];
        for (int i = 0; i < sources.size(); i++) {
            labels[i] = sources.get(i).getServer() + " - " + sources.get(i).getLang();
        }
        new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                .setTitle(R.string.select_quality)
                .setCancelable(true)
                .setItems(labels, new StreamChoiceListener(this, sources, episode, 0))
                .show();
    }

    /** The download sheet for one source; the in-app route starts the download. */
    public final void loadStream(EpisodeItem episode, String url, ContentItem source) {
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(R.layout.dialog_download_options);
        // The withAdm and with1DM rows are hidden below, so withApp is the only row that gets a
        // listener. That listener also receives the dialog along with the episode, url and source.
        LinearLayout withAdm = dialog.findViewById(R.id.withAdm);
        LinearLayout with1Dm = dialog.findViewById(R.id.with1DM);
        LinearLayout withApp = dialog.findViewById(R.id.withApp);
        TextView title = dialog.findViewById(R.id.text_view_video_next_release_date);
        TextView overview = dialog.findViewById(R.id.overview);
        // The sheet title joins the episode number and name, for example "Baixar: 3 - Pilot" for
        // episode 3 named Pilot.
        title.setText("Baixar: " + episode.getEpisodeNumber() + " - " + episode.getName());
        overview.setText(episode.getOverview());
        withAdm.setVisibility(View.GONE);
        with1Dm.setVisibility(View.GONE);
        withApp.setOnClickListener(new ActionDialogClickListener(this, episode, url, source, dialog));
        dialog.show();
    }

    // The names QualityCallback and its quality picker give the download sheet.
    public final void playStream(EpisodeItem episode, String url, ContentItem source) {
        loadStream(episode, url, source);
    }

    public final void startPlayback(EpisodeItem episode, String url, ContentItem source) {
        loadStream(episode, url, source);
    }

    public final void onEpisodeOptionSelected(EpisodeItem episode, String url, ContentItem source) {
        openStream(episode, url, source);
    }

    /** Opens the add-download dialog for the source, then keeps the episode as a download. */
    public final void openStream(EpisodeItem episode, String url, ContentItem source) {
        // With seasonNumber "1", episode number "3" and name "Pilot", the title is "S01E3 :
        // Pilot". The fixed "S0" prefix gives "S010" for season 10.
        String title = "S0" + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
        // The cast assumes the adapter was built with a FragmentActivity context; any other
        // context throws ClassCastException here.
        FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        // The tag check stops a second tap from stacking another add-download dialog while one is
        // still attached to the fragment manager.
        if (fragmentManager.findFragmentByTag("add_download_dialog") == null) {
            AddInitParams initParams = new AddInitParams();
            SharedPreferences defaultPrefs = PreferenceManager.getDefaultSharedPreferences(context);
            initParams.url = url;
            // Everything outside letters, digits, underscore and hyphen is stripped, so "S01E3 :
            // Pilot" becomes "S01E3Pilot".
            initParams.fileName = title.replaceAll("[^a-zA-Z0-9_-]", "");
            initParams.type = "anime";
            // User agent and header are copied only when they are non-empty. Otherwise the params
            // keep whatever AddInitParams starts with.
            if (source.getUserAgent() != null && !source.getUserAgent().isEmpty()) {
                initParams.userAgent = source.getUserAgent();
            }
            if (source.getHeader() != null && !source.getHeader().isEmpty()) {
                initParams.header = source.getHeader();
            }
            initParams.mediaId = String.valueOf(episode.getId());
            initParams.mediaName = seriesName + " : " + title;
            initParams.mediaBackdrop = episode.getStillPath();
            // numPieces comes from the default shared preferences under the
            // add_download_num_pieces key, and falls back to 1 when that key has never been set.
            initParams.numPieces = defaultPrefs.getInt(context.getString(R.string.add_download_num_pieces), 1);
            DownloadNameFragment.newInstance(initParams).show(fragmentManager, "add_download_dialog");
        }
    }

    public final void playVideo(EpisodeItem episode, int position, String url, ContentItem source) {
        startPlayer(episode, position, url, source);
    }

    /** Remembers the episode as watched and plays url in the app's player. */
    public final void startPlayer(EpisodeItem episode, int position, String url, ContentItem source) {
        // The constructor receives mediaId twice and an empty last argument. The lines below then
        // fill the episode-specific fields on top of it.
        History history = new History(mediaId, mediaId, seriesName, posterPath, backdropPath, "");
        history.type = "anime";
        history.serieName = seriesName;
        history.seasonNumber = seasonNumber;
        history.position = position;
        history.episodeId = String.valueOf(episode.getId());
        // the resume of the played episode is looked up by this id (ObserverDispatcher kind 0)
        history.mediaId = String.valueOf(episode.getId());
        history.episodeName = episode.getName();
        history.episodeNumber = episode.getEpisodeNumber();
        // episodeId and episodeTmdb both hold the episode's id as a string, the same id that
        // onBindViewHolder checks with hasHistory.
        history.episodeTmdb = String.valueOf(episode.getId());
        history.streamUrl = url;
        // The record is kept in the field before the insert, so the last started episode can still
        // be read if the asynchronous insert has not finished.
        this.history = history;
        // The insert runs on the io scheduler and both its outcomes are discarded. Playback on the
        // next line starts without waiting, and a failed insert leaves no trace.
        Completable.fromAction(() -> mediaRepository.historyDao.insertHistory(history))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> { }, error -> { });
        // premium is passed on with the season details, so the player receives the same title flag
        // that the gates used.
        ViewUtils.playAnimeEpisode(context, url, episode, mediaId, seasonId, seasonNumber, seasonName, position, premium);
    }

    /** A row of the episode list. */
    public class CommentsHolder extends RecyclerView.ViewHolder {
        public static final int value = 0;
        public static final int classInit = 0;
        public static final int TYPE_ITEM = 0;

        // the adapter, by the names the row's listeners reach it by
        public final CommentsFragment outer = CommentsFragment.this;
        public final CommentsFragment owner = CommentsFragment.this;
        public final CommentsFragment fragment = CommentsFragment.this;
        public final CommentsFragment adapter = CommentsFragment.this;
        public final CommentsFragment commentsFragment = CommentsFragment.this;
        public final CommentsFragment commentsHost = CommentsFragment.this;
        public final CommentsFragment host = CommentsFragment.this;
        public final CommentsFragment activity = CommentsFragment.this;

        public final AnimeEpisodeItemBinding binding;

        /**
         * The inner holder keeps the generated binding, so every view lookup for the row goes
         * through binding instead of findViewById.
         */
        public CommentsHolder(AnimeEpisodeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Gate in front of playback: a premium title plays for a subscriber; a free one may ask
         * for an ad first; anything else gets the premium-required dialog.
         */
        public final void onEpisodeClick(EpisodeItem episode, int position) {
            // The no-videos check comes first, so no premium or ad path is reached for an episode
            // without streams. The jump-to and reward entries further down skip this check.
            if (episode.getVideos() == null || episode.getVideos().isEmpty()) {
                DialogHelper.showNoStreamAvailable(context);
            } else if (premium == 1 && isSubscribed()) {
                showStreamOptions(episode, position);
            } else if (settingsManager.getSettings().getWatchAdsToUnlock() == 1 && premium != 1 && !isSubscribed()) {
                showSubscribeDialog(episode, position, true);
            } else if (settingsManager.getSettings().getWatchAdsToUnlock() == 0 && premium == 0) {
                showStreamOptions(episode, position);
            } else if (isSubscribed() && premium == 0) {
                showStreamOptions(episode, position);
            } else {
                DialogHelper.showPremiumRequired(context);
            }
        }

        public final boolean isSubscribed() {
            // Only an exact 1 counts as subscribed, and a null premium value counts as not
            // subscribed. loadUser is called twice, once for the null check and once for the
            // comparison.
            return authManager.loadUser().getPremium() != null && authManager.loadUser().getPremium() == 1;
        }

        /**
         * Download gate: without storage permission it only asks for it; otherwise the same
         * premium rules as playback decide.
         */
        public final void onItemClicked(EpisodeItem episode, int position) {
            // When the permission is missing, this branch only asks for it with request code 0 and
            // returns. No download starts from this call.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions((FragmentActivity) context,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
            } else if (premium == 1 && isSubscribed() || premium == 0 && settingsManager.getSettings().getWatchAdsToUnlock() == 0) {
                pickDownloadSource(CommentsFragment.this, episode);
            } else if (premium != 1 && !isSubscribed()) {
                showSubscribeDialog(episode, position, false);
            } else {
                DialogHelper.showPremiumRequired(context);
            }
        }

        public final void selectEpisode(EpisodeItem episode, int position) {
            onItemClicked(episode, position);
        }

        public final void startDownload(EpisodeItem episode, int position) {
            onItemClicked(episode, position);
        }

        // The playback path reached after an ad, by the names the ad listeners use.
        public final void jumpTo(EpisodeItem episode, int position) {
            showStreamOptions(episode, position);
        }

        public final void loadEpisode(EpisodeItem episode, int position) {
            showStreamOptions(episode, position);
        }

        public final void playEpisodeAt(EpisodeItem episode, int position) {
            showStreamOptions(episode, position);
        }

        public final void handleReward(EpisodeItem episode, int position) {
            showStreamOptions(episode, position);
        }

        public final void startEpisode(EpisodeItem episode, int position) {
            showStreamOptions(episode, position);
        }

        /** Bottom dialog offering to watch an ad or go pro; withAds tells playback from download. */
        public final void showSubscribeDialog(EpisodeItem episode, int position, boolean withAds) {
            Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_subscribe);
            // The dialog cannot be cancelled, so it closes only through bt_close or whatever the
            // watch-ads listener does with the dialog it receives.
            dialog.setCancelable(false);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(dialog.getWindow().getAttributes());
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            // withAds, the episode, the position and the dialog all go to RewardedAdClickListener,
            // which therefore knows whether playback or download follows the ad.
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardedAdClickListener(this, episode, position, withAds, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
            // The bottom-gravity, full-size params are copied from the window before show() and
            // applied to it only after show().
            dialog.getWindow().setAttributes(params);
        }

        /**
         * Offers the episode's sources, or takes its only one; StreamClickListener kind 0 opens it
         * by its kind: embed, host page (resolver), cast, then the app's player.
         */
        public final void showStreamOptions(EpisodeItem episode, int position) {
            // The current cast session is read before the choice and handed to the listener. It is
            // null when no Cast session is connected.
            CastSession castSession = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
            List<ContentItem> videos = episode.getVideos();
            // A picker appears only when there are two or more sources. With one, the listener
            // runs directly with index 0 and a null dialog. This line assumes getVideos() is
            // non-null, which onEpisodeClick checks but the after-ad entries above do not.
            if (videos.size() > 1) {
                String[] labels = new String[videos.size()];
                for (int i = 0; i < videos.size(); i++) {
                    labels[i] = videos.get(i).getServer() + " - " + videos.get(i).getLang();
                }
                new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                        .setTitle(R.string.source_quality)
                        .setCancelable(true)
                        .setItems(labels, new StreamClickListener(this, episode, castSession, position, 0))
                        .show();
            } else {
                new StreamClickListener(this, episode, castSession, position, 0).onClick(null, 0);
            }
        }

        public final void openPlayer(EpisodeItem episode, int position, String url, ContentItem source) {
            startPlayer(episode, position, url, source);
        }

        /** The app's player chosen in the quality sheet (SheetActionClickListener). */
        public final void onQualitySelected(EpisodeItem episode, int position, String url, ContentItem source) {
            openPlayer(episode, position, url, source);
        }

        public final void playEpisode(EpisodeItem episode, int position, String url, ContentItem source) {
            startPlayer(episode, position, url, source);
        }

        public final void playItem(EpisodeItem episode, int position, String url, ContentItem source) {
            startPlayer(episode, position, url, source);
        }

        /** The episode sheet's download row: the same gate as a download click. */
        public final void openItem(EpisodeItem episode, int position) {
            onItemClicked(episode, position);
        }

        /** Sends url to the connected cast device. */
        public final void showCastQueuePopup(EpisodeItem episode, CastSession castSession, String url) {
            ViewUtils.castEpisode(context, url, episode, settingsManager);
        }

        public final void castEpisode(EpisodeItem episode, CastSession castSession, String url) {
            showCastQueuePopup(episode, castSession, url);
        }

        /** A row inside the episode's source sheet. */
        public class DetailsRowHolder {
            public final CommentsHolder parent = CommentsHolder.this;
            public final CommentsHolder outerHolder = CommentsHolder.this;
            public final CommentsHolder outer = CommentsHolder.this;
        }
    }
}
