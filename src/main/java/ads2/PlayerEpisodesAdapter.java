/*
 * Lists a show's episodes inside the player screen and starts playback of the one the user picks.
 * Binding a row loads its cover, texts and resume progress, and the first bind after a reset sets
 * up the ad network named in the config. The adLoaded flag carries that state between binding,
 * playback and the detach callbacks. EpisodeViewHolder.playSelected offers a quality dialog, opens
 * the embed player, resolves a hosted link or plays the first source's link. The direct and
 * resolved paths end in startPlayback, which hands a PlaybackRequest to the player activity and
 * fills a History entry.
 */
package ads2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.ui.player.activities.EasyPlexPlayerActivity;
import com.garvara.tv.ui.player.activities.EmbedActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.vungle.warren.Vungle;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import io.reactivex.internal.operators.completable.CompletableFromAction;
import app.databinding.EpisodeBinding;
import app.player.ads.QualityDialogClickListener;
import io.reactivex.disposables.CompositeDisposable;
import app.listeners.BackgroundTaskDispatcher;
import app.listeners.ItemClickListener3;
import app.moviedetails.listeners.ReportChangeObserver;
import app.media.ContentItem;
import app.media.EpisodeItem;
import playback.PlaybackRequest;
import app.player.PlayerController;
import quality.QualityOption;
import repository.MediaRepository;
import app.resolver.VideoUrlResolver;
import storage.ConfigPrefs;
import storage.TokenPrefs;
import storage.UserPrefs;
import utils.AppConstants;
import utils.ViewUtils;

public class PlayerEpisodesAdapter extends RecyclerView.Adapter {

    public Interstitial appnextInterstitial;
    public MaxInterstitialAd maxInterstitial;
    public List<EpisodeItem> episodes;
    public PlaybackRequest playerData;
    public StartAppAd startAppAd;
    public History history;
    public InterstitialAd interstitialAd;
    // The config and the loaded ads under the names the rewarded-episode sheet reads.
    public final ConfigPrefs settingsManager;
    /**
     * applovinAd and appnextAd are set to the same objects as maxInterstitial and
     * appnextInterstitial when those ads are created in onBindViewHolder.
     */
    public MaxInterstitialAd applovinAd;
    public Interstitial appnextAd;
    /**
     * Guards the one-time ad setup in onBindViewHolder. playSelected and both detach callbacks set
     * it back to false, so the next bind sets the network up again.
     */
    public boolean adLoaded = false;
    /**
     * Holds the background task that startPlayback queues after building the history entry.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final String contentId;
    public final String contentType;
    public final String showId;
    /**
     * Passed as its own argument to PlaybackRequest and History; startPlayback declares a local
     * episodeTitle with the episode's own title, so it reads this one through
     * PlayerEpisodesAdapter.this.
     */
    public final String episodeTitle;

    public final ItemSelectionListener clickHandler;
    public final UserPrefs adConfig;
    public final ConfigPrefs configProvider;
    public final TokenPrefs sessionProvider;
    public final MediaRepository repository;
    public final Context context;

    public PlayerEpisodesAdapter(
            String contentId,
            String contentType,
            String showId,
            String episodeTitle,
            ItemSelectionListener clickHandler,
            UserPrefs adConfig,
            ConfigPrefs configProvider,
            TokenPrefs sessionProvider,
            SharedPreferences preferences,
            MediaRepository repository,
            Context context) {
        this.contentId = contentId;
        this.contentType = contentType;
        this.context = context;
        this.showId = showId;
        this.episodeTitle = episodeTitle;
        this.clickHandler = clickHandler;
        this.adConfig = adConfig;
        this.configProvider = configProvider;
        // settingsManager and configProvider are the same object.
        this.settingsManager = configProvider;
        this.sessionProvider = sessionProvider;
        this.repository = repository;
    }

    /**
     * An inner class, so the ad and resolver callbacks that get a holder reach the adapter's
     * fields, config and context through it.
     */
    public class EpisodeViewHolder extends RecyclerView.ViewHolder {
        /**
         * All three constants are 0.
         */
        public static final int ITEM_TYPE = 0;
        public static final int value = 0;
        public static final int DEFAULT_TYPE = 0;
        public final EpisodeBinding binding;
        public final PlayerEpisodesAdapter outer = PlayerEpisodesAdapter.this;
        public final PlayerEpisodesAdapter adapter = PlayerEpisodesAdapter.this;
        // The same adapter and row views under the names the ad listeners use.
        public final PlayerEpisodesAdapter adsHelper = PlayerEpisodesAdapter.this;
        public final PlayerEpisodesAdapter parent = PlayerEpisodesAdapter.this;
        /**
         * The same binding as the binding field.
         */
        public final EpisodeBinding itemBinding;

        /** A row's choice of server reaches the row through this. */
        public class OwnerRef {
            public final EpisodeViewHolder listenerOwner = EpisodeViewHolder.this;
        }

        /** The resolver's answer for this row's episode; the quality dialog plays through holder. */
        public abstract class ResolverCallback implements VideoUrlResolver.ResolverListener {
            public final EpisodeViewHolder holder = EpisodeViewHolder.this;
        }

        public EpisodeViewHolder(EpisodeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.itemBinding = binding;
        }

        /** An interstitial before the episode has closed: the episode plays. */
        public void onAdCompleted(EpisodeItem item, int position, Context context) {
            playSelected(item, position, context);
        }

        /**
         * Like onAdCompleted and the three-argument playEpisode, this goes straight to
         * playSelected.
         */
        public void startEpisode(EpisodeItem item, int position, Context context) {
            playSelected(item, position, context);
        }

        /** A resolved link picked for the episode: it plays with the episode's first source. */
        public void playEpisode(EpisodeItem item, String url, int position) {
            startPlayback(item, url, position, item.getSources().get(0));
        }

        /** The rewarded ad before the episode is over: the episode plays. */
        public void playEpisode(EpisodeItem item, int position, Context context) {
            playSelected(item, position, context);
        }

        @SuppressLint("StaticFieldLeak")
        public final void playSelected(EpisodeItem item, int position, Context context) {
            // Lets the next bind set up the ad network again.
            adLoaded = false;
            // clickHandler must be an EasyPlexMainPlayer, or the cast throws ClassCastException. A
            // null handler passes the cast and is stopped by requireNonNull.
            EasyPlexPlayerActivity activity = (EasyPlexMainPlayer) clickHandler;
            Objects.requireNonNull(activity);
            activity.binding.bannerContainer.setVisibility(View.GONE);

            // The context argument must be the same player activity.
            EasyPlexMainPlayer mainPlayer = (EasyPlexMainPlayer) context;
            mainPlayer.saveWatchHistory();
            mainPlayer.resetPlayer();

            // Quality mode 1 lists every source as "name - quality"; for example, sources named A
            // and B with qualities HD and SD give "A - HD" and "B - SD". An empty sources list
            // gives an empty dialog.
            if (PlayerEpisodesAdapter.this.configProvider.loadConfig().getQualityMode() == 1) {
                String[] items = new String[item.getSources().size()];
                for (int i = 0; i < item.getSources().size(); i++) {
                    items[i] = item.getSources().get(i).getName() + " - " +
                            item.getSources().get(i).getQuality();
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                builder.setTitle(context.getString(R.string.select_qualities));
                builder.setCancelable(true);

                // This path passes the context and the constant 1; the resolver path below passes
                // the quality list and 2.
                QualityDialogClickListener listener = new QualityDialogClickListener(this, item, context, position, 1);
                builder.setItems(items, listener);
                builder.show();

            } else {
                // Every other mode uses only the first source; an empty sources list throws
                // IndexOutOfBoundsException here.
                String link = item.getSources().get(0).getLink();

                // An embed type of 1 wins even when the host type is also 1.
                if (item.getSources().get(0).getEmbedType() == 1) {
                    openEmbedPlayer(link);
                } else if (item.getSources().get(0).getHostType() == 1) {

                    VideoUrlResolver v = new VideoUrlResolver(context);
                    // token is static and shared by every resolver. It is overwritten only when
                    // the config has a token and a_2.e returns false; otherwise the value from an
                    // earlier call stays.
                    if (configProvider.loadConfig().getResolverToken() != null
                            && !com.stripe.android.a_2.e(configProvider)) {
                        VideoUrlResolver.token = configProvider.loadConfig().getResolverToken();
                    }
                    VideoUrlResolver.easyplexBaseUrl = AppConstants.BASE_URL;
                    // The listener is set before resolveUrl runs, so the answer reaches this row
                    // and episode.
                    v.listener = new ResolverCallback() {
                        @Override
                        public void onLinks(ArrayList<QualityOption> isQualitySelectable, boolean selectable) {
                            // If selectable is true and the list is not null, the dialog shows
                            // each option's label. A null list shows only a toast.
                            if (selectable) {
                                if (isQualitySelectable != null) {
                                    CharSequence[] items = new CharSequence[isQualitySelectable.size()];
                                    for (int i = 0; i < isQualitySelectable.size(); i++) {
                                        items[i] = isQualitySelectable.get(i).label;
                                    }
                                    AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                                    builder.setTitle(context.getString(R.string.select_qualities));
                                    builder.setCancelable(true);

                                    // Here this is the ResolverCallback, not the holder; the
                                    // dialog listener reaches the row through its holder field.
                                    QualityDialogClickListener listener = new QualityDialogClickListener(this, item, isQualitySelectable, position, 2);
                                    builder.setItems(items, listener);
                                    builder.show();
                                } else {
                                    Toast.makeText(context, "NULL", Toast.LENGTH_SHORT).show();
                                }

                            } else {
                                // If selectable is false, the first resolved option's url plays. A
                                // null or empty list throws here.
                                startPlayback(item, isQualitySelectable.get(0).url, position, item.getSources().get(0));
                            }
                        }

                        @Override
                        public void onError() {
                            // A failed resolve only shows a toast, and no episode plays.
                            Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
                        }
                    };
                    v.resolveUrl(item.getSources().get(0).getLink());
                } else {
                    // Links with neither embed type 1 nor host type 1 play as they are.
                    startPlayback(item, item.getSources().get(0).getLink(), position, item.getSources().get(0));

                }

            }
        }


        /**
         * Starts EmbedActivity from the adapter's context, not from the context passed to
         * playSelected, with the url under the extra "link".
         */
        public final void openEmbedPlayer(String url) {
            Intent intent = new Intent(PlayerEpisodesAdapter.this.context, EmbedActivity.class);
            intent.putExtra("link", url);
            PlayerEpisodesAdapter.this.context.startActivity(intent);
        }


        /**
         * Builds the PlaybackRequest and the History entry for the chosen link. context is the
         * adapter's field and must be the EasyPlexMainPlayer. Name, height, size, language and
         * codec always come from the first source, while both source keys come from the source
         * argument.
         */
        public final void startPlayback(EpisodeItem episode, String link, int position, ContentItem source) {
            EasyPlexMainPlayer mainPlayer = (EasyPlexMainPlayer) context;


            Integer episodeId = com.google.ads.interactivemedia.v3.internal.PrefTextHelpers.episodeNumber(episode);
            String episodeTitle = episode.getTitle();
            String posterUri = episode.getPosterUri();
            String sourceName = episode.getSources().get(0).getName();
            // The same label is the request's title slot and the history label.
            String label = com.adcolony.sdk.WindowLabelHelpers.episodeLabel(android.support.v4.media.TextDialogHelpers.textBuilder("S0"), contentType, "E", episode, " : ");
            int quality = episode.getSources().get(0).getHeight();
            int size = episode.getSources().get(0).getSize();
            String language = episode.getSources().get(0).getLanguage();
            String codec = episode.getSources().get(0).getCodec();
            // A null rating counts as 0; Float.parseFloat throws NumberFormatException on a
            // non-numeric one.
            float rating = episode.getRating() == null ? 0f : Float.parseFloat(episode.getRating());

            // The source key fills two slots and "1" matches history.sourceType. The position lets
            // the request point back to this row.
            PlayerEpisodesAdapter.this.playerData = PlaybackRequest.create(
                    contentId,
                    null,
                    sourceName,
                    "1",
                    label,
                    link,
                    posterUri,
                    null,
                    episodeId,
                    contentType,
                    source.getSourceKey(),
                    showId,
                    episodeTitle,
                    PlayerEpisodesAdapter.this.episodeTitle,
                    position,
                    source.getSourceKey(),
                    ((PlayerController) mainPlayer.getPlayerController()).getSpeedIndex(),
                    quality,
                    null,
                    ((PlayerController) mainPlayer.getPlayerController()).getYearText(),
                    ((PlayerController) mainPlayer.getPlayerController()).getNextText(),
                    episode.getResumeProgress(),
                    episode.getEmbed(),
                    ((PlayerController) mainPlayer.getPlayerController()).getTagline(),
                    ((PlayerController) mainPlayer.getPlayerController()).getGenreText(),
                    rating,
                    language,
                    codec,
                    size
                     );
            // The request is also kept in playerData for later reads.
            mainPlayer.setPlaybackRequest(playerData);


            // The constructor's last two strings are empty. Rating, label, poster and the other
            // fields are set afterwards, label and poster to the same values as here.
            history = new History(contentId, contentId, posterUri, label, "", "");
            // The same parse as the request's rating, with the same null and format rules.
            history.setRating(episode.getRating() == null ? 0f : Float.parseFloat(episode.getRating()));
            history.genreText = ((PlayerController) mainPlayer.getPlayerController()).getGenreText();
            history.setNextText(((PlayerController) mainPlayer.getPlayerController()).getNextText());
            history.setLabel(label);
            history.setPosterUri(episode.getPosterUri());
            history.episodeNumber = episode.getEpisodeNumber();
            history.showId = showId;
            history.sourceType = "1";
            history.setContentId(contentId);
            history.episodePosition = position;
            // serverId and sourceKey both take the source key.
            history.serverId = source.getSourceKey();
            history.title = episode.getTitle();
            history.sourceKey = source.getSourceKey();
            history.mediaId = ((PlayerController) mainPlayer.getPlayerController()).getMediaId();
            history.contentType = contentType;
            history.episodeTitle = PlayerEpisodesAdapter.this.episodeTitle;
            history.setYear(((PlayerController) mainPlayer.getPlayerController()).getYearText());
            history.setSpeedIndex(((PlayerController) mainPlayer.getPlayerController()).getSpeedIndex());
            // run the follow-up work on the io scheduler, tracked by the adapter's disposables
            BackgroundTaskDispatcher task = new BackgroundTaskDispatcher(this, 6);
            // Queued only after every history field is set.
            com.appnext.core.webview.MediaTypeWorkHelpers.runOn(new CompletableFromAction(task), io.reactivex.schedulers.Schedulers.io(), disposables);


        }
    }

    @Override
    public int getItemCount() {
        // Null means an empty list.
        return episodes != null ? this.episodes.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        EpisodeViewHolder e = (EpisodeViewHolder) holder;
        EpisodeItem episode = episodes.get(position);
        // The cover loads on every bind, before any ad or progress work.
        ViewUtils.loadImage(context, e.binding.epcover, episode.getPosterUri());

        // set up the configured ad network once
        if (!adLoaded) {
            // The config's network name is compared with string resources, and the first match
            // wins. A null or unknown name matches no branch, yet adLoaded still becomes true.
            final String network = configProvider.loadConfig().getAdNetwork();

            if (context.getString(R.string.vungle).equals(network)) {
                // The holder of the row that happened to bind first goes into the load callback.
                Vungle.loadAd(
                        configProvider.loadConfig().getVungleId(),
                        new VungleSilentLoadCallback(e));
            } else if (context.getString(R.string.applovin).equals(network)) {
                // The context must be the player activity, or the cast throws. The ad is stored
                // under both field names.
                maxInterstitial = new MaxInterstitialAd(
                        configProvider.loadConfig().getApplovinAdUnitId(),
                        (EasyPlexMainPlayer) context);
                maxInterstitial.loadAd();
                applovinAd = maxInterstitial;
            } else if (context.getString(R.string.appnext).equals(network)) {
                // Appnext.init runs before the interstitial is built.
                Appnext.init(context);
                appnextInterstitial = new Interstitial(
                        context,
                        configProvider.loadConfig().getAppnextPlacementId());
                appnextInterstitial.loadAd();
                appnextAd = appnextInterstitial;
            } else if (context.getString(R.string.ironsource).equals(network) &&
                    configProvider.loadConfig().getIronSourceAppKey() != null) {
                IronSource.init(
                        (EasyPlexMainPlayer) context,
                        configProvider.loadConfig().getIronSourceAppKey(),
                        IronSource.AD_UNIT.INTERSTITIAL);
            } else if (context.getString(R.string.startapp).equals(network) &&
                    configProvider.loadConfig().getStartAppId() != null) {
                if (configProvider.loadConfig().getStartAppId() != null)
                    startAppAd = new StartAppAd(context);
            } else if (context.getString(R.string.appodeal).equals(network) &&
                    configProvider.loadConfig().getAppodealKey() != null) {
                // The type 3 given here matches the type the detach callbacks pass to
                // Appodeal.destroy.
                com.appodeal.ads.api.TitleDialogHelpers.initAppodeal(configProvider, (EasyPlexMainPlayer) context, 3);
            }
            // Set even when no branch matched, so setup is tried once per reset.
            adLoaded = true;
        }

        e.binding.eptitle.setText(episode.getTitle());
        // Episode number 3 shows as "3 -".
        e.binding.epnumber.setText(episode.getEpisodeNumber() + " -");
        e.binding.epoverview.setText(episode.getOverview());

        // Load mode 1 observes live progress with the activity as lifecycle owner. Any other mode
        // fetches resume data from the API on the io thread and handles it on the main thread.
        // Each bind starts a new observer or subscription.
        if (configProvider.loadConfig().getEpisodeLoadMode() == 1) {
            repository.getLiveProgress(episode.getEpisodeId())
                    .observe((EasyPlexMainPlayer) context,
                            new ReportChangeObserver(
                                    e,
                                    episode,
                                    3));
        } else {
            repository.api.getMoviesResumeShow(
                            String.valueOf(episode.getEpisodeId()),
                            configProvider.loadConfig().token)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new ResumeProgressObserver(e, episode));
        }
        // The listener gets the holder, the episode, its position and the constant 7.
        e.binding.epLayout.setOnClickListener(
                new ItemClickListener3(e, episode, position, 7));

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The last argument null means no binding component is passed.
        EpisodeBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.row_player_episodes,
                parent,
                false,
                null);
        return new EpisodeViewHolder(binding);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // Detaching the list resets the ad flag, drops the AdMob interstitial and destroys
        // Appodeal type 3, so the next bind sets the network up again.
        super.onDetachedFromRecyclerView(recyclerView);
        this.adLoaded = false;
        interstitialAd = null;
        Appodeal.destroy(3);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow((EpisodeViewHolder) holder);
        // The same reset runs whenever any single row leaves the window, so scrolling alone leads
        // the next bind to set up the ad network again.
        this.adLoaded = false;
        this.interstitialAd = null;
        Appodeal.destroy(3);
    }
}
