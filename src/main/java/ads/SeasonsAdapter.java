/*
 * Binds a season's episode list into expandable cards and handles what a tap on an episode leads
 * to: watched state, resume progress, gating by access level and ad settings, choosing a stream
 * source, opening a player or a cast queue, and starting downloads. onBindViewHolder fills each
 * card and attaches listener objects built from the holder, the episode and the position. The
 * holder's onEpisodeClick decides whether showStreamOptions opens directly, after a timed webview
 * ad, through showSubscribeDialog, or not at all. showStreamOptions branches on the first video's
 * embed, resolver and cast flags before handing a URL to openPlayer, which starts the player and
 * saves a History record. Download taps run through onDownloadClick and pickStreamSource to
 * showQualityDialog. Background saves share one CompositeDisposable that is disposed when the
 * adapter leaves its RecyclerView, and ad set-up runs once per adsInitialized cycle.
 */
package ads;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Download;
import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.local.entity.Series;
import com.garvara.tv.ui.downloadmanager.ui.adddownload.AddInitParams;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.ui.player.activities.EmbedActivity;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.garvara.tv.util.DialogHelper;
import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.startapp.sdk.adsbase.StartAppAd;
import com.vungle.warren.Vungle;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import ads.AdRequests;
import binders.ItemBinder;
import app.browse.ClickDispatcher;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import cast.CastQueueManager;
import app.ads.MediaClickListener;
import app.ui.actions.CommentAdapter;
import app.ui.actions.CommentClickListener;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import app.databinding.EpisodeDetailsBinding;
import imaging.ImageLoader;
import app.ui.dialogs.ActionClickListener3;
import app.ui.dialogs.DialogClickListener;
import app.ui.dialogs.DialogClickListener2;
import app.ui.dialogs.DismissClickListener;
import app.ui.dialogs.DismissClickListener3;
import app.ui.dialogs.DismissClickListener4;
import app.ui.dialogs.DispatchClickListener;
import app.ui.dialogs.ItemMenuClickListener;
import app.ui.dialogs.MediaActionClickListener;
import app.ui.dialogs.MultiActionClickListener;
import app.ui.dialogs.SearchDialogSubmitListener;
import app.ui.listeners.DownloadNameFragment;
import app.ui.listeners.CallbackDispatcher;
import app.helpers.CryptoUtils;
import app.helpers.DialogUtils;
import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener5;
import app.listeners.ActionClickListener6;
import app.listeners.ButtonClickListener;
import app.listeners.ClickHandler;
import app.listeners.DialogActionClickListener2;
import app.listeners.DialogOptionClickListener;
import app.listeners.ActionDispatcher;
import app.listeners.ItemActionListener;
import app.listeners.ItemClickListener;
import app.listeners.ItemClickListener2;
import app.listeners.PlaybackActionListener;
import app.listeners.ReportClickListener2;
import app.listeners.SourceClickListener;
import app.listeners.StreamClickListener;
import logging.Logger;
import app.media.ContentItem;
import app.media.EpisodeItem;
import androidx.core.app.ActivityCompat;
import playback.PlaybackRequest;
import app.player.action.DialogActionListener;
import app.player.action.MediaOpenClickListener;
import prefs.PrefKeys;
import quality.QualityOption;
import repository.MediaRepository;
import app.resolver.VideoUrlResolver;
import io.reactivex.disposables.CompositeDisposable;
import settings.SettingsStore;
import settings.SettingsStore;
import storage.ConfigPrefs;
import storage.TokenPrefs;
import storage.UserPrefs;
import utils.AppConstants;
import com.bumptech.glide.RequestManager;
import utils.ItemAnimator;
import utils.ViewUtils;
import androidx.fragment.app.l_2;
import app.ui.prompts.GoProClickListener;

import org.jetbrains.annotations.NotNull;

/**
 * One instance serves every card of the season. Fields such as downloadItem, history,
 * webViewLoaded, adTimer and adsInitialized are therefore shared by all holders and reflect
 * whichever card used them last.
 */
public  class SeasonsAdapter extends RecyclerView.Adapter<SeasonsAdapter.SeasonViewHolder> {

    /**
     * Created on the first bind when the configured rewarded network equals the appnext string
     * resource, and loadAd is called on it right away.
     */
    public RewardedVideo appnextVideo;
    /**
     * Null until the load callback in loadRewardedAd delivers an ad. A failed load sets it back to
     * null, which lets the next loadRewardedAd call try again.
     */
    public RewardedAd rewardedAd;
    public MaxRewardedAd applovinAd;
    /**
     * Replaced by a new resolver each time showStreamOptions meets a supported-host link. Its
     * listener field is assigned before resolveUrl is called.
     */
    public VideoUrlResolver streamResolver;
    public StartAppAd startAppAd;
    /**
     * The same repository object is also stored in repository. It answers the watched check and
     * both resume-progress lookups in onBindViewHolder.
     */
    public final MediaRepository watchRepository;
    public final UserPrefs userSession;
    /**
     * Read through loadConfig() for the feature flags that steer binding, gating and stream
     * choice. settingsStore and settingsManager hold this same object.
     */
    public final ConfigPrefs configProvider;
    // The config store under the names the sheet listeners read.
    public final ConfigPrefs settingsManager;
    public final ConfigPrefs settingsStore;
    /**
     * authManager, userProvider and rewardManager all hold the one TokenPrefs passed to the
     * constructor, so a token reload through any of them affects the others.
     */
    public final TokenPrefs authManager;
    public final TokenPrefs userProvider;
    public final MediaRepository repository;
    /**
     * The ten-second countdown behind the webview ad in onEpisodeClick. onFinish sets it back to
     * null.
     */
    public CountDownTimer adTimer;
    /**
     * Keeps onTick from reloading the webview on every tick. It is reset to false when the
     * countdown ends, so the next unlock loads the page again.
     */
    public  boolean webViewLoaded=false;
    /**
     * True once a bind has set up the ad networks. Both detach callbacks reset it, so the next
     * bind repeats the set-up and calls loadRewardedAd again.
     */
    public boolean adsInitialized = false;
    /**
     * Assigned from outside after construction. While it is null the adapter reports zero rows.
     */
    public List<EpisodeItem> episodes;
    public final Context context;
    /**
     * Rebuilt by every bind and by startDownload, so it describes whichever episode was handled
     * last.
     */
    public Download downloadItem;
    /**
     * Built by openPlayer for the episode just launched, then handed to the save action through
     * the holder.
     */
    public History history;
    public CommentAdapter episodeLoader;
    /**
     * Stored as both the series id and serieTmdb on download and history records, and passed as
     * the first argument of PlaybackRequest.create.
     */
    public final String userKey;
    public final String providerName;
    public final String profileName;
    public final String seriesTitle;
    /**
     * Passed to episodeLabel after an "S0" prefix and before an "E" separator to build episode
     * titles. It is also stored as-is on download and history records.
     */
    public final String seasonNumber;
    public final String showName;
    public final String posterUrl;
    /**
     * The constructor sets this final field to null, and it is copied unchanged into download
     * records and playback requests.
     */
    public final String sourceKey;
    /**
     * Holds the preference compared against PrefKeys during the first ad set-up.
     */
    public final SharedPreferences preferences;
    public Series series;
    /**
     * Compared with 1 and 0 when gating playback and downloads. The same value is stored as the
     * premium flag on download and history records.
     */
    public final int accessLevel;
    public final TokenPrefs rewardManager;
    /**
     * Sent to the player as the "movie" extra. It also supplies the download sheet poster and the
     * title used in download parameters.
     */
    public final Media media;

    /**
     * Collects the background saves started by startDownload and openPlayer. In RxJava a disposed
     * CompositeDisposable disposes anything added to it later at once.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The highest position that has already played its entrance animation. Starting at -1 lets
     * position 0 animate on the first bind.
     */
    public int lastAnimatedPosition = -1;
    /** The season picked on the series screen, handed in with its episodes. */
    public int currentPosition;
    /**
     * Cleared by the scroll listener. While it is false, ItemAnimator receives -1 instead of the
     * row position.
     */
    public boolean animateEntries = true;
    /**
     * Passed through to ItemAnimator.animate for every newly reached position.
     */
    public int animationStyle;

    /**
     * Only stores its arguments. episodes stays null until assigned. configProvider, rewardManager
     * and watchRepository each fill several alias fields, so listener classes can reach them under
     * different names.
     */
    public SeasonsAdapter(
            String userKey,
            String seasonNo,
            String posterUrl,
            String showName,
            SharedPreferences prefs,
            UserPrefs userSession,
            ConfigPrefs configProvider,
            MediaRepository watchRepository,
            String seriesTitle,
            int accessLevel,
            TokenPrefs rewardManager,
            Context context,
            String profileName,
            Media media,
            String sourceType,
            String providerName,
            int animationStyle
    ) {
        this.userKey = userKey;
        this.seasonNumber = seasonNo;
        this.posterUrl = posterUrl;
        this.preferences = prefs;
        this.userSession = userSession;
        this.configProvider = configProvider;
        this.settingsManager = configProvider;
        this.settingsStore = configProvider;
        this.authManager = rewardManager;
        this.userProvider = rewardManager;
        this.repository = watchRepository;
        this.showName = showName;
        this.seriesTitle = seriesTitle;
        this.accessLevel = accessLevel;
        this.rewardManager = rewardManager;
        this.watchRepository = watchRepository;
        this.profileName = profileName;

        this.context = context;
        this.media = media;
        this.sourceKey = null;
        this.providerName = providerName;
        this.animationStyle = animationStyle;
    }


    public boolean adsEnabled=false;


    /**
     * Chooses which source list the download picker offers. With separate downloads set to 1 it
     * uses the episode's downloads; otherwise it uses the streaming videos. A null or empty list
     * shows the no-download dialog instead of an empty picker. The method is static and takes the
     * adapter explicitly; the holder calls it with SeasonsAdapter.this.
     */
    public static void pickStreamSource( SeasonsAdapter adapter, EpisodeItem episode) {
        if (adapter.configProvider.loadConfig().getSeparateDownload() == 1) {
            if (episode.getDownloads() == null || episode.getDownloads().isEmpty()) {
                String err = adapter.context.getString(R.string.about_no_stream_download);
                DialogHelper.showNoDownloadAvailable(adapter.context);
            } else {
                adapter.showQualityDialog(episode, episode.getDownloads());
            }

        } else {
            if (episode.getVideos() == null || episode.getVideos().isEmpty()) {
                String msg = adapter.context.getString(R.string.about_no_stream_download);
                DialogHelper.showNoDownloadAvailable(adapter.context);
            } else {
                adapter.showQualityDialog(episode, episode.getVideos());
            }

        }
    }

    /**
     * Starts one asynchronous load of a rewarded ad for the configured unit id, but only while no
     * ad is held. The callbacks store the outcome in rewardedAd. A second call made while a load
     * is still running starts another load, because the field stays null until a callback arrives.
     */
    public void loadRewardedAd() {
        if (rewardedAd == null) {
            AdRequest adRequest_2 = AdRequests.build();
            RewardedAd.load(context, configProvider.loadConfig().getAdUnitIdRewarded(),
                    adRequest_2, new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(@NotNull LoadAdError loadAdError) {

                            rewardedAd = null;
                        }

                        @Override
                        public void onAdLoaded(@NotNull RewardedAd ad) {

                            rewardedAd = ad;
                        }
                    });
        }
    }

    /**
     * Bottom sheet offering three ways to fetch url for an episode: two external-app rows and one
     * in-app row, each listener also given the dialog. The header shows the series poster, the
     * formatted air date, the last video's language, a "Baixar: number - name" line and the
     * episode overview.
     */
    public final void showDownloadOptions(EpisodeItem episode, String url,ContentItem source) {
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        DialogUtils.setupBottomSheet(dialog, R.layout.dialog_download_options, R.id.design_bottom_sheet, BottomSheetBehavior.STATE_EXPANDED, true);


        LinearLayout withADM = (LinearLayout) com.appodeal.ads.api.OverviewDialogHelpers.showDialog(dialog, true, R.id.withAdm);
        LinearLayout withApp = (LinearLayout) dialog.findViewById(R.id.withApp);
        LinearLayout with1DM = (LinearLayout) dialog.findViewById(R.id.with1DM);


        TextView releaseDateView = (TextView) dialog.findViewById(com.garvara.tv.R.id.date);
        TextView overviewView = (TextView) dialog.findViewById(com.garvara.tv.R.id.date);
        ImageView posterImage = (ImageView) dialog.findViewById(R.id.next_cover_media);

        // DiskCacheStrategy.ALL makes Glide cache both the downloaded poster data and the resized
        // image, so reopening the sheet can reuse either.
        RequestManager glideRequest = com.bumptech.glide.Glide.with(context);
        com.google.ads.interactivemedia.v3.internal.PosterDialogHelpers.posterRequest(media, glideRequest)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(posterImage);


        // Air dates arrive as yyyy-MM-dd. For example "2021-03-05" is shown as "Exibição em:
        // 05.Mar2021" in an English locale; the month name follows the device locale. A date that
        // fails to parse is only logged, and the text view keeps its previous content.
        if (episode.getAirDate() != null  ){
            SimpleDateFormat mserverFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat mSdf = new SimpleDateFormat("dd LLLL yyyy");
            SimpleDateFormat day = new SimpleDateFormat("dd");
            SimpleDateFormat mounth = new SimpleDateFormat("LLL");
            SimpleDateFormat year = new SimpleDateFormat("yyyy");

            Date datetoformat = null;
            try {
                datetoformat = mserverFormat.parse(episode.getAirDate());
                releaseDateView.setText("Exibição em: "+ day.format(datetoformat) +"."+ mounth.format(datetoformat) +year.format(datetoformat));
            } catch (ParseException e) {
                Logger.tree.debug("%s", new Object[]{Arrays.toString(e.getStackTrace())});
            }
        }




        // Each pass overwrites the text, so only the last video's language stays visible. An empty
        // list leaves the view unchanged.
        for (int i = 0; i < episode.getVideos().size(); i++) {
            overviewView.setText("Áudio: " + episode.getVideos().get(i).getLang());
        }

        TextView nextAirDateView = (TextView) dialog.findViewById(R.id.text_view_video_next_release_date);
        TextView episodeNameView = (TextView) dialog.findViewById(R.id.overview);

        // Example: episode 3 named "Pilot" gives "Baixar: 3 - Pilot".
        nextAirDateView.setText("Baixar: "+episode.getEpisodeNumber() +" - "+episode.getName());
        episodeNameView.setText(episode.getOverview());

        // Only the in-app row's listener is given source as well as url. The two external rows get
        // the url, the episode and the dialog, and the second one also a trailing code of 3.
        withADM.setOnClickListener(new DialogActionListener(this, url, episode, dialog));
        with1DM.setOnClickListener(new MultiActionClickListener(this, url, episode, dialog, 3));
        withApp.setOnClickListener(new MediaOpenClickListener(this, episode, url, source, dialog));
    }

    /**
     * Opens the add-download dialog prefilled for this episode, and separately builds and saves a
     * Download record for it. The dialog is skipped when a fragment tagged add_download_dialog
     * already exists, so a repeated tap does not stack dialogs. The record is built and saved in
     * both cases.
     */
    public final void startDownload(EpisodeItem episode, String url, ContentItem source) {
        String title = com.adcolony.sdk.WindowLabelHelpers.episodeLabel(android.support.v4.media.TextDialogHelpers.textBuilder("S0"), seasonNumber, "E", episode, " : ");
        FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        if ((DownloadNameFragment) fragmentManager.findFragmentByTag("add_download_dialog") == null) {
            // Parameters passed to the activity under init_params take priority. Each field that
            // is still null afterwards gets a value below, so explicit values are never
            // overwritten.
            AddInitParams initParams = null;
            Intent intent = ((FragmentActivity) context).getIntent();
            if (intent != null) {
                initParams = (AddInitParams) intent.getParcelableExtra("init_params");
            }
            if (initParams == null) {
                initParams = new AddInitParams();
            }
            String episodeTitle = com.adcolony.sdk.WindowLabelHelpers.episodeLabel(android.support.v4.media.TextDialogHelpers.textBuilder("S0"), seasonNumber, "E", episode, " : ");
            String fileTitle = com.adcolony.sdk.WindowLabelHelpers.episodeLabel(android.support.v4.media.TextDialogHelpers.textBuilder("S0"), seasonNumber, "E", episode, "_");
            SettingsStore settingsStore = (SettingsStore) ImageLoader.getSettings(context);
            SharedPreferences defaultPrefs = PreferenceManager.getDefaultSharedPreferences(context);
            if (initParams.url == null) {
                initParams.url = url;
            }
            if (initParams.fileName == null) {
                // Characters other than ASCII letters, digits, underscore and hyphen are removed.
                // For example "S01E2_My Show!" becomes "S01E2_MyShow".
                initParams.fileName = fileTitle.replaceAll("[^a-zA-Z0-9_-]", "");
            }
            if (initParams.type == null) {
                // Type "1" is also the type written on the Download record below.
                initParams.type = "1";
            }
            // Header and user agent come from the chosen source only when they are non-empty and
            // the parameters do not already carry one.
            if (source.getUserAgent() != null && !source.getUserAgent().isEmpty() && initParams.userAgent == null) {
                initParams.userAgent = source.getUserAgent();
            }
            if (source.getHeader() != null && !source.getHeader().isEmpty() && initParams.header == null) {
                initParams.header = source.getHeader();
            }
            if (initParams.mediaId == null) {
                initParams.mediaId = String.valueOf(episode.getId());
            }
            if (initParams.mediaName == null) {
                initParams.mediaName = media.getTitle() + " : " + episodeTitle;
            }
            if (initParams.mediaBackdrop == null) {
                initParams.mediaBackdrop = episode.getStillPath();
            }
            if (initParams.dirPath == null) {
                // The save directory comes from the settings implementation. The cast assumes
                // Injector returns SettingsStore.
                initParams.dirPath = Uri.parse(settingsStore.getSaveDownloadsIn());
            }
            // The retry, replace-file and unmetered-only flags and the piece count fall back to
            // the user's default preferences. When nothing is stored, retry defaults to true, the
            // other two flags to false, and the piece count to 1.
            if (initParams.retry == null) {
                initParams.retry = com.google.ads.interactivemedia.v3.internal.PrefTextHelpers.savedFlag(context, R.string.add_download_retry_flag,
                        defaultPrefs, true);
            }
            if (initParams.replaceFile == null) {
                initParams.replaceFile = com.google.ads.interactivemedia.v3.internal.PrefTextHelpers.savedFlag(context,
                        R.string.add_download_replace_file_flag, defaultPrefs, false);
            }
            if (initParams.unmeteredConnectionsOnly == null) {
                initParams.unmeteredConnectionsOnly = com.google.ads.interactivemedia.v3.internal.PrefTextHelpers.savedFlag(context,
                        R.string.add_download_unmetered_only_flag, defaultPrefs, false);
            }
            if (initParams.numPieces == null) {
                initParams.numPieces = defaultPrefs.getInt(context.getString(R.string.add_download_num_pieces), 1);
            }
            DownloadNameFragment.newInstance(initParams).show(fragmentManager, "add_download_dialog");
        }
        // The record is keyed by the episode id in several fields and tied to the series through
        // userKey, seasonNumber, seriesTitle and showName. Position starts at 0.
        downloadItem = new Download(String.valueOf(episode.getId()), String.valueOf(episode.getId()), episode.getStillPath(), title, "");
        downloadItem.setTmdbId(String.valueOf(episode.getId()));
        downloadItem.setProfileName(profileName);
        downloadItem.setTitle(title);
        downloadItem.setName(title);
        downloadItem.setBackdropPath(episode.getStillPath());
        downloadItem.episodeNumber = episode.getEpisodeNumber();
        downloadItem.posterPath = posterUrl;
        downloadItem.position = 0;
        downloadItem.type = "1";
        downloadItem.setSerieId(userKey);
        downloadItem.episodeId = String.valueOf(episode.getId());
        downloadItem.episodeName = episode.getName();
        downloadItem.episodeTmdb = String.valueOf(episode.getId());
        downloadItem.serieTmdb = userKey;
        downloadItem.serieName = seriesTitle;
        downloadItem.setOverview(episode.getOverview());
        downloadItem.seasonNumber = seasonNumber;
        downloadItem.posterPath = posterUrl;
        downloadItem.showName = showName;
        downloadItem.setProviderName(providerName);
        downloadItem.setPremium(accessLevel);
        downloadItem.setEnableMediaDownload(episode.getEnableMediaDownload());
        downloadItem.setEnableStream(episode.getEnableStream());
        downloadItem.setEnableAdsUnlock(episode.getEnableAdsUnlock());
        downloadItem.sourceKey = sourceKey;
        downloadItem.setOverview(media.getOverview());
        // ActionDispatcher with code 8 is wrapped in a Completable and handed to runOn together
        // with the io scheduler and the shared disposables.
        ActionDispatcher insertAction = new ActionDispatcher(this, 8);
        com.appnext.core.webview.MediaTypeWorkHelpers.runOn(new CompletableFromAction(insertAction), io.reactivex.schedulers.Schedulers.io(), disposables);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView can be attached before the episodes are
        // assigned.
        return episodes != null ? episodes.size() : 0;
    }

    /**
     * Lists each source as "server - lang", so server "S1" with language "EN" appears as "S1 -
     * EN". DialogClickListener receives the full list and the episode, which lets the tapped index
     * map back to its ContentItem. pickStreamSource calls this with either downloads or videos.
     */
    @SuppressLint("StaticFieldLeak")
    public final void showQualityDialog(EpisodeItem episode, List<ContentItem> sources) {
        String[] labels = new String[sources.size()];
        for (int i = 0; i < sources.size(); i++) {
            labels[i] = sources.get(i).getServer() + " - " + sources.get(i).getLang();
        }
        AlertDialog.Builder quality = new AlertDialog.Builder(context,R.style.MyAlertDialogTheme);
        quality.setTitle(R.string.select_quality);
        quality.setCancelable(true);
        DialogInterface.OnClickListener listener = new DialogClickListener(this, sources, episode, 2);
        quality.setItems(labels, listener);
        quality.show();
    }

    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView  recyclerView){
        // Any change of scroll state, including the start of a drag, turns entrance animations
        // off. Rows that scroll in afterwards are animated without their position.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                animateEntries = false; // Disable animations once scrolling starts
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Called for each row as it becomes visible. Holders are recycled, so the watched-state block
     * sets both the shown and the hidden views in each branch.
     */
    @Override
    public void onBindViewHolder(SeasonViewHolder holder, int position) {
        View itemView = holder.itemView;
        // Only positions beyond the highest one animated so far play the entrance, so scrolling
        // back up does not replay it. For example, after rows 0 to 5 have animated, rebinding row
        // 3 skips the animation.
        if (position > lastAnimatedPosition) {
            ItemAnimator.animate(itemView, animateEntries ? position : -1, animationStyle);
            lastAnimatedPosition = position;
        }

        EpisodeItem episode = episodes.get(position);

        if (configProvider.loadConfig().getEpisodePreview() == 1){
            episode.getId();
        }

        // The id passes through String.valueOf and Integer.parseInt before the history lookup. A
        // watched episode shows the watched label, indicator and overlay and hides the unwatched
        // indicator; the else branch does the reverse.
        if (watchRepository.hasHistory(Integer.parseInt(String.valueOf(episode.getId())))){

            holder.binding.watchStatusLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.black));
            holder.binding.watchStatusText.setText("Já assisti!");
            holder.binding.watchStatusIcon.setImageResource(R.drawable.watching_yes);
            holder.binding.watchedIndicator.setVisibility(View.VISIBLE);
            holder.binding.watchedLabel.setVisibility(View.VISIBLE);
            holder.binding.watchedOverlay.setVisibility(View.VISIBLE);
            holder.binding.unwatchedIndicator.setVisibility(View.GONE);

        }else{
            holder.binding.watchStatusLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.black));
            holder.binding.watchStatusText.setText("Não assisti!");
            holder.binding.watchStatusIcon.setImageResource(R.drawable.watching_no);
            holder.binding.watchedIndicator.setVisibility(View.GONE);
            holder.binding.watchedLabel.setVisibility(View.GONE);
            holder.binding.watchedOverlay.setVisibility(View.GONE);
            holder.binding.unwatchedIndicator.setVisibility(View.VISIBLE);
        }
        LinearLayout relative_layout_EP = (LinearLayout) holder.itemView.findViewById(R.id.lyEP);
        final ExpandableRelativeLayout expandableLayout3 = (ExpandableRelativeLayout) holder.itemView.findViewById(R.id.expandableLayout1);

        // Tapping the episode row toggles this holder's expandable detail area.
        relative_layout_EP.setOnClickListener(new ExpandableToggleListener(holder, expandableLayout3));

        // A missing still image is replaced on the episode object itself, so later dialogs and
        // records built from it see the config's default path too.
        if (episode.getStillPath() == null) {
            episode.setStillPath(configProvider.loadConfig().getDefaultStillPath());
        }

        holder.binding.mediaActionView.setOnClickListener(new MediaClickListener(holder, episode, 29));

        // Ad set-up runs once until a detach resets adsInitialized. Only the first matching
        // network in this chain is set up, and the string-resource comparisons are checked before
        // the ItemBinder.isNetwork checks.
        if (!adsInitialized) {
            String adsProviderName = configProvider.loadConfig().getDefaultRewardedNetworkAds();
            if (context.getString(R.string.appnext).equals(adsProviderName)) {
                appnextVideo = new RewardedVideo(context, configProvider.loadConfig().getAppNextPlacementId());
                appnextVideo.loadAd();


            } else if (context.getString(R.string.vungle).equals(adsProviderName)) {
                Vungle.loadAd(configProvider.loadConfig().getVunglePlacementId(), new VunglePreloadCallback(holder));

            } else if (context.getString(R.string.applovin).equals(adsProviderName)) {
                // This cast, and the Appodeal one below, require the adapter's context to be a
                // SerieDetailsActivity.
                applovinAd = MaxRewardedAd.getInstance(configProvider.loadConfig().getApplovinRewardUnitId(), (SerieDetailsActivity) context);
                applovinAd.loadAd();
            } else if (ItemBinder.isNetwork(configProvider,  "AppNext")) {
                Appnext.init(context);
            } else if (ItemBinder.isNetwork(configProvider,  "StartApp")) {
                startAppAd = new StartAppAd(context);
            } else if (ItemBinder.isNetwork(configProvider, "Appodeal")) {
                // Set-up is skipped when no Appodeal app key is configured.
                if(configProvider.loadConfig().getAppodealAppKey() != null) {
                    Appodeal.initialize((SerieDetailsActivity) context, configProvider.loadConfig().getAppodealAppKey(), Appodeal.REWARDED_VIDEO);
                }

            }

            adsInitialized = true;
            // The series screen is finished when the preference stored under PrefKeys' key equals
            // PrefKeys' default. This also happens when nothing is stored, because getString then
            // returns that default.
            if (preferences.getString(PrefKeys.getKey(), PrefKeys.getDefault()).equals(PrefKeys.getDefault())) {
                ((SerieDetailsActivity) context).finish();
            }
            // Runs after the network set-up whichever network matched, and does nothing if a
            // rewarded ad is already held.
            loadRewardedAd();
        }


        // Any non-zero comments flag hides the extra action button; 0 shows it.
        if (configProvider.loadConfig().getEnableComments() != 0){
            holder.binding.extraActionButton.setVisibility(View.GONE);
        }else{
            holder.binding.extraActionButton.setVisibility(View.VISIBLE);

        }

        // The bound episode's record replaces downloadItem. Its title combines the series title
        // with an S0-prefixed season and episode label, and the episode link is its last argument.
        downloadItem = new Download(String.valueOf(episode.getId()), String.valueOf(episode.getId()), episode.getStillPath(),
                com.adcolony.sdk.WindowLabelHelpers.episodeLabel(new StringBuilder().append(seriesTitle).append(" : S0"), seasonNumber, "E", episode,
                        " : "), episode.getLink());


        ViewUtils.loadEpisodeImage( context,holder.binding.episodeImage, episode.getStillPath());
        holder.binding.episodeNameText.setText(episode.getName());
        // Example: episode 4 named "Pilot" shows "EP4: Pilot".
        holder.binding.episodeTitleText.setText("EP"+episode.getEpisodeNumber()+": "+episode.getName());

        // The loop stops at once on a null list. Each pass overwrites the text, leaving the last
        // video's language.
        for (int i = 0; episode.getVideos() != null && i < episode.getVideos().size(); i++) {
            holder.binding.titleText.setText("Áudio: "+episode.getVideos().get(i).getLang());
        }

        // With highlighting set to 1, each featured video paints the badge red and writes its
        // server into the badge text, while each non-featured video hides the badge layout. With
        // highlighting off, the badge is hidden.
        if (configProvider.loadConfig().getEnableHighlight() == 1) {
            for (int i = 0; episode.getVideos() != null && i < episode.getVideos().size(); i++) {
                if (episode.getVideos().get(i).getFeatured() == 1) {


                    holder.binding.badgeLayout.setBackgroundColor(Color.parseColor("#a6cb0000"));
                    holder.binding.badgeText.setText("Episódio " + episode.getVideos().get(i).getServer());
                } else {
                    holder.binding.badgeLayout.setVisibility(View.GONE);
                }
            }
        } else {
            holder.binding.badgeLayout.setVisibility(View.GONE);
        }


        // Same formatting as the download sheet: "2021-03-05" becomes "Exibição em: 05.Mar2021" in
        // an English locale. A parse failure only logs, and the previous text stays.
        if (episode.getAirDate() != null  ){
            SimpleDateFormat mserverFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat mSdf = new SimpleDateFormat("dd LLLL yyyy");
            SimpleDateFormat day = new SimpleDateFormat("dd");
            SimpleDateFormat mounth = new SimpleDateFormat("LLL");
            SimpleDateFormat year = new SimpleDateFormat("yyyy");

            Date datetoformat = null;
            try {
                datetoformat = mserverFormat.parse(episode.getAirDate());
                holder.binding.airDateText.setText("Exibição em: "+ day.format(datetoformat) +"."+ mounth.format(datetoformat) +year.format(datetoformat));
            } catch (ParseException e) {
                Logger.tree.debug("%s", new Object[]{Arrays.toString(e.getStackTrace())});
            }
        }


        holder.binding.episodeNumberText.setText("Episódio "+ episode.getEpisodeNumber());
        holder.binding.overviewText.setText(episode.getOverview());



        // With offline resume set to 1, progress comes from local LiveData observed for the
        // lifetime of the SerieDetailsActivity. Otherwise it is fetched from the API by episode id
        // and device id on the io scheduler, and delivered on the main thread to
        // ResumeProgressObserver2.
        if (configProvider.loadConfig().getResumeOffline() == 1){
            watchRepository.getResumeLiveData(episode.getId())
                    .observe(((SerieDetailsActivity)context), new StateObserver(holder, episode,  0));
        } else{
            watchRepository.apiService.getMoviesResumeShow(String.valueOf(episode.getId()),
                    configProvider.loadConfig().deviceId).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ResumeProgressObserver2(holder, episode));
        }



        holder.binding.actionButton.setOnClickListener(new CommentClickListener(holder, episode,position, 4));
        holder.binding.optionsButton.setOnClickListener(new DialogClickListener2(holder, episode, position, 4));
        holder.binding.watchText.setText("Assistir à  \"" + episode.getName()+"\" ");

        // The watch button, options, play and extra action buttons each get a listener built from
        // the holder and episode, most with the position, plus a trailing code passed to the
        // constructor.
        holder.binding.watchButton.setOnClickListener(new DispatchClickListener(holder,episode, position,3));
        // A download-available flag of 0 swaps in the not-available icon.
        if (configProvider.loadConfig().getDownloadAvailable() == 0){
            holder.binding.availabilityIcon.setImageResource(R.drawable.ic_notavailable);
        }

        holder.binding.extraActionButton.setOnClickListener(new ClickDispatcher(holder, episode, 4));


        holder.binding.playButton.setOnClickListener(new MediaActionClickListener(holder, episode, position, 4));

        // With downloads disabled, the download options are hidden and actionButton opens the item
        // menu. Otherwise downloadOptionsButton gets ItemClickListener, and actionButton keeps the
        // last of the listeners set on it.
        if (configProvider.loadConfig().getEnableDownload() == 0){
            holder.binding.actionButton.setOnClickListener(new ItemMenuClickListener(holder,episode, position,3));
            holder.binding.downloadOptionsLayout.setVisibility(View.GONE);

        }else{
            holder.binding.actionButton.setOnClickListener(new ActionClickListener(holder, 9));
            holder.binding.actionButton.setOnClickListener(new ItemClickListener2(holder,episode, position,6));
            holder.binding.downloadOptionsButton.setOnClickListener(new ItemClickListener(holder,episode, position,5));
        }
    }

    /**
     * Inflates the episode card through its view binding without attaching it, because
     * RecyclerView adds the view to the parent itself.
     */
    @Override
    public SeasonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        EpisodeDetailsBinding binding = EpisodeDetailsBinding.inflate(inflater, parent, false);
        return new SeasonViewHolder(binding);
    }

    /**
     * Disposing ends any pending background saves. Resetting adsInitialized makes a later
     * attachment set the ads up again.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        disposables.dispose();
        adsInitialized = false;
    }

    /**
     * Any holder leaving the window resets adsInitialized, so ad set-up and loadRewardedAd run
     * again on the next bind.
     */
    @Override
    public void onViewDetachedFromWindow(SeasonViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        adsInitialized = false;
    }

    /**
     * Holds one card's binding and carries the per-episode actions. As an inner class it reads the
     * adapter's fields directly, and its several SeasonsAdapter fields all point to the same
     * enclosing adapter.
     */
    public class SeasonViewHolder extends RecyclerView.ViewHolder {
        public final SeasonsAdapter activity = SeasonsAdapter.this;
        public final SeasonsAdapter host = SeasonsAdapter.this;
        public final SeasonsAdapter commentsHost = SeasonsAdapter.this;

        public static final int TYPE_ITEM = 0;
        public static final int NONE = 0;
        public static final int INIT_MARKER = 0;
        public static final int count = 0;

        public final EpisodeDetailsBinding binding;
        public final SeasonsAdapter outer = SeasonsAdapter.this;
        public final SeasonsAdapter owner = SeasonsAdapter.this;
        public final SeasonsAdapter adapter = SeasonsAdapter.this;
        public final SeasonsAdapter seasonsAdapter = SeasonsAdapter.this;

        public SeasonViewHolder(EpisodeDetailsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Writes the flag under key "item" in the private "CheckItem" preferences. apply() updates
         * the in-memory preferences at once and writes to disk asynchronously.
         */
        public static void saveCheckItem(SeasonViewHolder holder, boolean checked) {
            SharedPreferences.Editor editor = holder.getAdapter().context.getSharedPreferences("CheckItem", Context.MODE_PRIVATE).edit();
            editor.putBoolean("item", checked);
            editor.apply();
        }

        /**
         * Gives the static saveCheckItem a route to the enclosing adapter through the holder it is
         * passed.
         */
        private SeasonsAdapter getAdapter() {
            return SeasonsAdapter.this;
        }

        /**
         * The resolver listener of showStreamOptions. The sheet listeners it builds get it as their
         * host and reach this holder through outer (also named parent).
         */
        public abstract class AdNetworkBridge implements VideoUrlResolver.ResolverListener {
            public final SeasonViewHolder outer = SeasonViewHolder.this;
            public final SeasonViewHolder parent = SeasonViewHolder.this;
            public final SeasonViewHolder viewHolder = SeasonViewHolder.this;
        }

        /**
         * Opens a full-width bottom sheet for reporting an episode. It is prefilled with the
         * user's email, the episode number and overview, and the series poster. The submit view's
         * listener receives the message and email fields plus the episode name and user email
         * captured when the sheet opens.
         */
        public void showReportDialog(EpisodeItem episode) {

            BottomSheetDialog dialog_2 = new BottomSheetDialog(context);
            DialogUtils.setupBottomSheet(dialog_2, R.layout.dialog_report_episode, R.id.design_bottom_sheet, BottomSheetBehavior.STATE_EXPANDED, true);
            dialog_2.setCancelable(true);
            dialog_2.show();


            // Attributes are copied from the dialog window and then set to bottom gravity and
            // match-parent size. They are applied after show(), once the dialog window exists.
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            CryptoUtils.copyWindowAttributes(dialog_2, lp);
            lp.gravity = Gravity.BOTTOM;
            lp.width = LayoutParams.MATCH_PARENT;
            lp.height = LayoutParams.MATCH_PARENT;


            EditText message = (EditText) dialog_2.findViewById(R.id.et_post);
            EditText email = (EditText) dialog_2.findViewById(R.id.et_email);
            email.setText("Email: "+userSession.loadUser().getEmail());
            ImageView image = (ImageView) dialog_2.findViewById(R.id.image_movie_poster);
            TextView overview = (TextView) dialog_2.findViewById(R.id.epoverview);
            TextView episodeName = (TextView) dialog_2.findViewById(R.id.nEpisodio);

            String mVideoName = episode.getName();


            String mUserName = userSession.loadUser().getEmail();
            episodeName.setText("Episódio "+episode.getEpisodeNumber());
            overview.setText(episode.getOverview());
            overview.setVisibility(View.VISIBLE);
            episodeName.setVisibility(View.VISIBLE);
            ViewUtils.loadPoster( context, image,media.getPosterPath());


            // Close buttons get dismiss listeners, and the later assignment to bt_close replaces
            // the earlier one.
            dialog_2.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog_2, 9));
            dialog_2.findViewById(R.id.bt_close2).setOnClickListener(new DismissClickListener3(dialog_2, 5));
            dialog_2.findViewById(R.id.view_report).setOnClickListener(new SearchDialogSubmitListener(this, message, email,mVideoName,mUserName, dialog_2, 2));

            dialog_2.show();
            dialog_2.getWindow().setAttributes(lp);
            dialog_2.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener4(dialog_2, 3));
            dialog_2.show();
            dialog_2.getWindow().setAttributes(lp);
        }

        /**
         * Decides whether playback may start, in this order. No videos shows the no-stream dialog.
         * accessLevel 1 with a_2.c(userSession) returning 1 reloads tokens and opens the stream
         * options. With ad unlocking on, accessLevel not 1 and that check returning 0, an ad comes
         * first. With ad unlocking off and accessLevel 0, or with the check returning 1 and
         * accessLevel 0, the options open directly. Anything else shows the premium-required
         * dialog; for example accessLevel 1 with the check returning 0 ends there.
         */
        public final void onEpisodeClick(EpisodeItem episode, int position){

            if (episode.getVideos() == null || episode.getVideos().isEmpty()) {
                DialogHelper.showNoStreamAvailable(context);

            } else {

                if (accessLevel == 1 && androidx.appcompat.widget.a_2.c(userSession) == 1) {
                    rewardManager.loadTokens();
                    showStreamOptions(episode, position);
                } else if (configProvider.loadConfig().getWatchAdsToUnlock() == 1 && accessLevel != 1 && androidx.appcompat.widget.a_2.c(userSession) == 0) {
                    // The webview path shows an ad page for ten seconds before the sources appear.
                    // Without it, the subscribe dialog opens with withAds set to true.
                    if (configProvider.loadConfig().getWebviewAds() == 1) {
                        Dialog dialogs = new Dialog(context);
                        com.adcolony.sdk.WindowCastHelpers.liveParamsWithBackground(0, com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers.setUpDialog(dialogs, 1, R.layout.episode_webview, true), dialogs).windowAnimations = R.style.AlertDialogStyle;

                        WindowManager.LayoutParams params_5 = new WindowManager.LayoutParams();
                        android.support.v4.media.WindowAttributeHelpers.copyAttributes(dialogs, params_5);

                        params_5.gravity = Gravity.BOTTOM;
                        params_5.width = LayoutParams.MATCH_PARENT;
                        params_5.height = LayoutParams.MATCH_PARENT;

                        // CountDownTimer(10000, 1000) ticks about once a second for ten seconds.
                        // The first tick loads the page, and webViewLoaded keeps the remaining
                        // ticks from reloading it.
                        adTimer = new CountDownTimer(10000, 1000) {
                            @Override
                            @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
                            public void onTick(long millisUntilFinished) {

                                if (!webViewLoaded) {
                                    WebView webView = (WebView) dialogs.findViewById(R.id.webViewVideoBeforeAds);
                                    webView.getSettings().setJavaScriptEnabled(true);
                                    webView.setWebViewClient((new WebViewClient()));
                                    WebSettings webSettings = webView.getSettings();
                                    webSettings.setSupportMultipleWindows(false);
                                    webSettings.setJavaScriptCanOpenWindowsAutomatically(false);

                                    // A configured, non-empty webview ad URL is used; otherwise
                                    // the page is baseUrl followed by "webview".
                                    if (configProvider.loadConfig().getWebviewAdsUrl() != null && !configProvider.loadConfig().getWebviewAdsUrl().isEmpty()) {
                                        webView.loadUrl(configProvider.loadConfig().getWebviewAdsUrl());
                                    } else {
                                        webView.loadUrl(AppConstants.baseUrl+"webview");
                                    }

                                    webViewLoaded = true;
                                }

                            }

                            @Override
                            public void onFinish() {
                                // If the activity is finishing when time runs out, the dialog is
                                // not dismissed and the stream options are not opened. Only the
                                // shared timer state is cleared.
                                if (context instanceof android.app.Activity && ((android.app.Activity) context).isFinishing()) {
                                    webViewLoaded = false;
                                    adTimer = null;
                                    return;
                                }
                                dialogs.dismiss();

                                // The stream options open only after the ad dialog has been
                                // dismissed.
                                showStreamOptions( episode, position);

                                webViewLoaded = false;

                                // The countdown has already ended here; cancelling and nulling
                                // adTimer marks that no countdown is running.
                                if (adTimer != null) {
                                    adTimer.cancel();
                                    adTimer = null;
                                }

                            }
                        }.start();

                        android.support.v4.media.session.SubtitlePathDialogHelpers.showWithAttributes(dialogs, params_5);
                    } else {
                        showSubscribeDialog(episode, position, true);
                    }

                } else if (configProvider.loadConfig().getWatchAdsToUnlock() == 0 && accessLevel == 0) {
                    showStreamOptions(episode, position);
                } else if (androidx.appcompat.widget.a_2.c(userSession) == 1 && accessLevel == 0) {
                    showStreamOptions(episode, position);
                } else {
                    DialogHelper.showPremiumRequired(context);

                }
            }


        }

        /**
         * Builds cast media for castUrl as a buffered stream. Its title is the series and
         * season-episode label, its subtitle the episode name, and its image the still path. A
         * popup anchored to castAnchor then lets the user pick a queue action, which
         * PlaybackActionListener applies to the remote client.
         */
        public final void showCastQueuePopup(EpisodeItem episode, CastSession castSession, String castUrl) {
            String movieName = episode.getName();
            String imageUrl = episode.getStillPath();
            String titles = com.adcolony.sdk.WindowLabelHelpers.episodeLabel(new StringBuilder().append(seriesTitle).append(" : S0"), seasonNumber, "E",
                    episode, " : ");

            final MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            movieMetadata.putString(MediaMetadata.KEY_TITLE, titles);
            movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, movieName);

            List<MediaTrack> tracks = com.adcolony.sdk.WindowCastHelpers.addImageNoTracks(movieMetadata ,new
                    WebImage(Uri.parse(imageUrl)));
            MediaInfo mediaInfo = new MediaInfo.Builder(castUrl)
                            .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                            .setMetadata(movieMetadata)
                            .setMediaTracks(tracks)
                            .build();

            RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
            // Without a RemoteMediaClient the method only logs a warning and returns before any
            // popup is built.
            if (remoteMediaClient == null) {
                Logger.tag("TAG").warn("showQueuePopup(): null RemoteMediaClient");
                return;
            }
            CastQueueManager queueManager = CastQueueManager.getInstance(context);

            final PopupMenu popupMenu = new PopupMenu(context,
                    binding.castAnchor);

            // A detached queue manager or an empty queue gets the detached menu; a queue with
            // items gets the add-to-queue menu.
            popupMenu.getMenuInflater().inflate(
                    queueManager.detached || queueManager.getCount() == 0
                            ? R.menu.detached_popup_add_to_queue : R.menu.popup_add_to_queue,
                    popupMenu.getMenu());

            popupMenu.setOnMenuItemClickListener(new PlaybackActionListener(this, mediaInfo, remoteMediaClient, 2));
            popupMenu.show();
        }

        /**
         * Without write-storage permission it only requests it (request code 0) and stops, so the
         * user must tap again after granting. With permission, the configured mode string decides,
         * compared exactly, including the spelling "PremuimOnly". "Free" goes straight to
         * pickStreamSource. "PremuimOnly" and "WithAdsUnlock" continue when a_2.c(userSession)
         * returns 1 with accessLevel 0 or 1; otherwise they show the premium dialog or the
         * subscribe dialog with withAds false. Any other mode does nothing.
         */
        public final void onDownloadClick(EpisodeItem episode,int position){
            if (ContextCompat.checkSelfPermission(context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions((SerieDetailsActivity)context,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        0);
            }else {

                String downloadMode = configProvider.loadConfig().getDownloadPremiumMode();

                if ("Free".equals(downloadMode)) {

                    pickStreamSource(SeasonsAdapter.this, episode);

                }else if ("PremuimOnly".equals(downloadMode)) {
                    if (accessLevel == 1 && androidx.appcompat.widget.a_2.c(userSession) == 1) {
                        rewardManager.loadTokens();
                        pickStreamSource(SeasonsAdapter.this, episode);
                    } else if (accessLevel == 0 && androidx.appcompat.widget.a_2.c(userSession) == 1) {
                        rewardManager.loadTokens();
                        pickStreamSource(SeasonsAdapter.this, episode);
                    } else {
                        DialogHelper.showPremiumRequired(context);
                    }
                } else if ("WithAdsUnlock".equals(downloadMode)) {
                    if (accessLevel == 1 && androidx.appcompat.widget.a_2.c(userSession) == 1) {
                        rewardManager.loadTokens();
                        pickStreamSource(SeasonsAdapter.this, episode);
                    } else if (accessLevel == 0 && androidx.appcompat.widget.a_2.c(userSession) == 1) {
                        rewardManager.loadTokens();
                        pickStreamSource(SeasonsAdapter.this, episode);
                    } else {
                        showSubscribeDialog(episode, position, false);
                    }
                }

            }
        }

        /** The app's player chosen in the quality sheet (SheetActionClickListener). */
        public final void onQualitySelected(EpisodeItem episode, int position, String url, ContentItem source) {
            openPlayer(episode, position, url, source);
        }

        /**
         * Starts the in-app player for url and then records the episode in history. The source's
         * non-empty header and user agent are first stored on the loaded config. The request
         * carries ids, the episode label held in releaseDate, the position, access level, and the
         * HLS and DRM settings from the source.
         */
        public final void openPlayer(EpisodeItem episode, int position, String url, ContentItem source ) {
            if (source.getHeader() != null && !source.getHeader().isEmpty()) {
                configProvider.loadConfig().setHeader(source.getHeader());
            }

            if (source.getUserAgent() != null && !source.getUserAgent().isEmpty()) {
                configProvider.loadConfig().setUserAgent(source.getUserAgent());
            }

            String poster = posterUrl;
            String sourceType = "1";
            Integer type = com.google.ads.interactivemedia.v3.internal.PrefTextHelpers.episodeNumber(episode);
            String name = episode.getName();
            String id = String.valueOf(episode.getId());
            String contentID = String.valueOf(episode.getId());
            String path = episode.getStillPath();
            String releaseDate = com.adcolony.sdk.WindowLabelHelpers.episodeLabel(android.support.v4.media.TextDialogHelpers.textBuilder("S0"), seasonNumber, "E", episode, " : ");
            Intent playerIntent = new Intent(context, EasyPlexMainPlayer.class);
            // A missing vote average is sent as 0; otherwise getVoteAverage() must be numeric text.
            playerIntent.putExtra("easyplex_media_key", PlaybackRequest.create(userKey,null, null, sourceType, releaseDate, url, path, null, type,  seasonNumber, contentID , poster, name, showName, position, id, accessLevel, source.getHls(), null, providerName, profileName, episode.getEnableStream(), episode.getEnableAdsUnlock(), sourceKey,seriesTitle,episode.getVoteAverage() == null ? 0f : Float.parseFloat(episode.getVoteAverage()),source.getDrmUuid(), source.getDrmLicenseUri(), source.getDrm()));
            // The whole series Media travels alongside the request under "movie".
            playerIntent.putExtra("movie", media);
            context.startActivity(playerIntent);
            // The history record is built after the player intent has been sent. Its title is the
            // episode label, and it uses the same ids, position and access level as the request.
            history = new History(userKey,userKey,profileName,releaseDate,"","");
            history.setVoteAverage(episode.getVoteAverage() == null ? 0f : Float.parseFloat(episode.getVoteAverage()));
            history.serieName = seriesTitle;
            history.setProfileName(profileName);
            history.setTitle(releaseDate);
            history.setBackdropPath(episode.getStillPath());
            history.episodeNumber = episode.getEpisodeNumber();
            history.posterPath = poster;
            history.type = sourceType;
            history.setSerieId(userKey);
            history.position = position;
            history.episodeId = String.valueOf(episode.getId());
            history.mediaId = String.valueOf(episode.getId());
            history.episodeName = episode.getName();
            history.episodeTmdb = String.valueOf(episode.getId());
            history.serieTmdb = userKey;
            history.seasonNumber = seasonNumber;
            history.showName = showName;
            history.setProviderName(providerName);
            history.setPremium(accessLevel);

            // Saved through CallbackDispatcher code 6, wrapped in a Completable and handed to
            // runOn with the io scheduler and the shared disposables, as startDownload does.
            CallbackDispatcher saveAction = new CallbackDispatcher(this, 6);
            com.appnext.core.webview.MediaTypeWorkHelpers.runOn(new CompletableFromAction(saveAction), io.reactivex.schedulers.Schedulers.io(), disposables);
        }

        /**
         * Full-size dialog offering a rewarded ad or a pro subscription. withAds is forwarded to
         * RewardAdClickListener: onEpisodeClick passes true and onDownloadClick passes false.
         */
        public final void showSubscribeDialog(EpisodeItem episode, int position, boolean withAds) {
            Dialog dialog = new Dialog(context);
            WindowManager.LayoutParams params = com.adcolony.sdk.WindowLabelHelpers.newParamsWithBackground(0,
                    com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers.setUpDialog(dialog, 1, R.layout.dialog_subscribe, false));
            android.support.v4.media.WindowAttributeHelpers.copyAttributes(dialog, params);
            params.gravity = Gravity.BOTTOM;
            params.width = LayoutParams.MATCH_PARENT;
            params.height = LayoutParams.MATCH_PARENT;
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardAdClickListener(this, episode, position, withAds, dialog));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new GoProClickListener(this, dialog, 0));
            l_2.c(dialog, 17, dialog.findViewById(R.id.bt_close), params);
        }

        /**
         * Offers or starts playback. With the quality chooser set to 1, every video is listed and
         * StreamClickListener also gets the cast session. Otherwise only the first video is used,
         * checked in this order: embed link, supported host needing resolution, connected cast
         * session, player-chooser sheet, then the in-app player. Callers need a non-empty videos
         * list, which onEpisodeClick checks first.
         */
        @SuppressLint("StaticFieldLeak")
        public final void showStreamOptions(EpisodeItem episode, int position) {
            final CastSession castSession = com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers.currentCastSession(context);
            if (configProvider.loadConfig().getQualityChooser() == 1) {
                String[] sources = new String[episode.getVideos().size()];
                for (int i = 0; i < episode.getVideos().size(); i++) {
                    sources[i] = episode.getVideos().get(i).getServer() + " - " + episode.getVideos().get(i).getLang();
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(context,R.style.MyAlertDialogTheme);
                builder.setTitle(R.string.source_quality);
                builder.setCancelable(true);
                DialogInterface.OnClickListener qualityClickListener = new StreamClickListener(this, episode, castSession, position, 1);
                builder.setItems(sources, qualityClickListener);
                builder.show();
            } else {
                // Header and user agent are written to static AppConstants fields. An empty value
                // on this video leaves the previous one in place.
                if (episode.getVideos().get(0).getHeader() != null && !episode.getVideos().get(0).getHeader().isEmpty()) {
                    AppConstants.header = episode.getVideos().get(0).getHeader();
                }

                if (episode.getVideos().get(0).getUserAgent() != null && !episode.getVideos().get(0).getUserAgent().isEmpty()) {
                    AppConstants.userAgent = episode.getVideos().get(0).getUserAgent();
                }

                // Embedded links open in EmbedActivity before the cast check, so they never reach
                // a cast device.
                if (episode.getVideos().get(0).getEmbed() == 1) {

                    Intent embedIntent = new Intent(context, EmbedActivity.class);
                    embedIntent.putExtra("link", episode.getVideos().get(0).getLink());
                    context.startActivity(embedIntent);

                }else if (episode.getVideos().get(0).getSupportedHosts() == 1) {
                    streamResolver = new VideoUrlResolver(context);
                    // The resolver token is set only when a key is configured and
                    // com.stripe.android.a_2.e(configProvider) returns false. Token and base URL
                    // are static, so they apply to every VideoUrlResolver.
                    if (configProvider.loadConfig().getResolverKey() != null && !com.stripe.android.a_2.e(configProvider)) {
                        VideoUrlResolver.token = configProvider.loadConfig().getResolverKey();
                    }

                    VideoUrlResolver.easyplexBaseUrl = AppConstants.baseUrl;
                    streamResolver.listener = new AdNetworkBridge() {

                        @Override
                        public void onLinks(ArrayList<QualityOption> sources, boolean isTrue) {
                            // With isTrue, the resolved qualities are listed by label and
                            // SourceClickListener maps the tapped index back to its QualityOption.
                            // Without it, the player sheet opens or the first resolved url plays.
                            if (isTrue) {
                                if (sources != null) {
                                    CharSequence[] qualities = new CharSequence[sources.size()];
                                    for (int i = 0; i < sources.size(); i++) {
                                        qualities[i] = sources.get(i).label;
                                    }
                                    AlertDialog.Builder builder = new AlertDialog.Builder(context,R.style.MyAlertDialogTheme);
                                    builder.setTitle(context.getString(R.string.select_qualities));
                                    builder.setCancelable(true);
                                    DialogInterface.OnClickListener sourceListener = new SourceClickListener(this, episode, sources, position, 1);
                                    builder.setItems(qualities, sourceListener);
                                    builder.show();
                                } else {
                                    // A null list with isTrue only shows a short toast, and no
                                    // player opens.
                                    Toast.makeText(context, "NULL", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // This sheet matches the one built later in this method, but its
                                // row listeners receive the resolved sources.
                                if (configProvider.loadConfig().getPlayerChooser() == 1) {
                                    BottomSheetDialog dialog = new BottomSheetDialog(context);
                                    DialogUtils.setupBottomSheet(dialog, R.layout.dialog_bottom_stream, R.id.design_bottom_sheet, BottomSheetBehavior.STATE_EXPANDED, true);
                                    dialog.setCancelable(true);
                                    dialog.show();

                                    WindowManager.LayoutParams lp_2 = new WindowManager.LayoutParams();
                                    CryptoUtils.copyWindowAttributes(dialog, lp_2);
                                    lp_2.gravity = Gravity.BOTTOM;
                                    lp_2.width = LayoutParams.MATCH_PARENT;
                                    lp_2.height = LayoutParams.MATCH_PARENT;

                                    LinearLayout vlcWith = (LinearLayout) dialog.findViewById(R.id.vlc);
                                    LinearLayout mxWith = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                                    LinearLayout easyPlexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                                    LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
                                    LinearLayout dowmloadWith = (LinearLayout) dialog.findViewById(R.id.lyDownWith);
                                    LinearLayout lyCommentWith = (LinearLayout) dialog.findViewById(R.id.lyCommentWith);
                                    LinearLayout lyReportWith = (LinearLayout) dialog.findViewById(R.id.lyReportWith);

                                    lyReportWith.setOnClickListener(new ActionClickListener6(this, dialog, episode, position, 5));

                                    // The comments row is shown only for a comments flag of
                                    // exactly 1.
                                    if (configProvider.loadConfig().getEnableComments() == 1) {
                                        lyCommentWith.setVisibility(View.VISIBLE);
                                    }
                                    else {
                                        lyCommentWith.setVisibility(View.GONE);
                                    }

                                    dowmloadWith.setOnClickListener(new ActionClickListener3(this, dialog, episode, position, 3));
                                    vlcWith.setOnClickListener(new app.listeners.DialogClickListener(this, sources, episode, dialog, 6));
                                    mxWith.setOnClickListener(new DialogActionClickListener2(this, sources, episode, dialog, 8));
                                    webCast.setOnClickListener(new DialogActionListener(this, sources, episode, dialog, 6));
                                    easyPlexPlayer.setOnClickListener(new DialogOptionClickListener(this, episode, position, sources, dialog));

                                    dialog.show();
                                    dialog.getWindow().setAttributes(lp_2);
                                    dialog.show();
                                    dialog.getWindow().setAttributes(lp_2);
                                } else {
                                    // Plays the first resolved url, with the episode's first video
                                    // supplying headers, HLS and DRM settings.
                                    openPlayer(episode, position, sources.get(0).url,episode.getVideos().get(0));
                                }
                            }
                        }

                        @Override
                        public void onError() {
                            // A resolver error only shows a short toast, and no player opens.
                            Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
                        }
                    };
                    // Resolution starts only after the listener has been assigned above.
                    streamResolver.resolveUrl(episode.getVideos().get(0).getLink());
                }
                else if (castSession != null && castSession.isConnected()) {
                    showCastQueuePopup(episode, castSession, episode.getVideos().get(0).getLink());
                }
                else if (configProvider.loadConfig().getPlayerChooser() == 1) {
                    // Sheet of player choices for the first video. Each row's listener gets the
                    // holder, the episode and the dialog, and the report, download and in-app
                    // player rows also get the position.
                    BottomSheetDialog dialog_2 = new BottomSheetDialog(context);
                    DialogUtils.setupBottomSheet(dialog_2, R.layout.dialog_bottom_stream, R.id.design_bottom_sheet, BottomSheetBehavior.STATE_EXPANDED, true);


                    LinearLayout vlcWith = (LinearLayout) com.appodeal.ads.api.OverviewDialogHelpers.showDialog(dialog_2, true, R.id.vlc);
                    LinearLayout mxWith = (LinearLayout) dialog_2.findViewById(R.id.mxPlayer);
                    LinearLayout easyPlayerWith = (LinearLayout) dialog_2.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast = (LinearLayout) dialog_2.findViewById(R.id.webCast);
                    LinearLayout dowmloadWith = (LinearLayout) dialog_2.findViewById(R.id.lyDownWith);
                    LinearLayout lyCommentWith = (LinearLayout) dialog_2.findViewById(R.id.lyCommentWith);
                    LinearLayout lyReportWith = (LinearLayout) dialog_2.findViewById(R.id.lyReportWith);

                    lyReportWith.setOnClickListener(new ReportClickListener2(this, dialog_2, episode, position, 2));

                    // As in the resolved-sources sheet, only a comments flag of 1 shows the
                    // comments row.
                    if (configProvider.loadConfig().getEnableComments() == 1) {
                        lyCommentWith.setVisibility(View.VISIBLE);
                    }
                    else{
                        lyCommentWith.setVisibility(View.GONE);
                    }

                    lyCommentWith.setOnClickListener(new ClickHandler(this, dialog_2, episode, 10));
                    dowmloadWith.setOnClickListener(new ReportClickListener(this, dialog_2, episode, position, 0));
                    vlcWith.setOnClickListener(new ActionClickListener5(this, episode, dialog_2, 9));
                    mxWith.setOnClickListener(new ButtonClickListener(this, episode, dialog_2, 17));
                    webCast.setOnClickListener(new ItemActionListener(this, episode, dialog_2, 11));
                    easyPlayerWith.setOnClickListener(new DownloadOptionsListener(this, episode, position, dialog_2, 1));

                } else {
                    // With no chooser, the first video's link plays at once in the in-app player,
                    // with that video as its source.
                    openPlayer(episode, position, episode.getVideos().get(0).getLink(),episode.getVideos().get(0));}
            }
        }
    }
}
