/*
 * Feeds the home screen's featured carousel and acts as the callback hub for the listeners
 * attached to each card. Before every bind, syncStores copies the stores the home screen assigned
 * into the many alias fields the listeners read. The stores must therefore be in place before the
 * first notify, and a later change reaches the aliases at the next bind. AdDismissIdHolder fills a
 * card and routes taps by the title's type. It also offers what the listeners call back into:
 * opening details, playing a link through ViewUtils, resolving a link first, gating behind a
 * rewarded ad, and casting.
 */
package app.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garvara.tv.data.local.entity.Animes;
import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.local.entity.Series;
import com.garvara.tv.data.model.featureds.Featured;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.garvara.tv.ui.player.activities.EmbedActivity;
import com.garvara.tv.util.DialogHelper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.framework.CastSession;
import com.startapp.sdk.adsbase.StartAppAd;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import app.databinding.FeaturedItemBinding;
import app.episode.MediaLink;
import app.media.EpisodeItem;
import app.media.MediaItem;
import app.resolver.VideoUrlResolver;
import app.ui.home.PosterRowAdapter;
import playback.PlaybackRequest;
import quality.QualityOption;
import repository.AdConfig2;
import repository.LayoutConfig;
import repository.MediaRepository;
import storage.ConfigPrefs;
import storage.TokenPrefs;
import storage.UserPrefs;
import utils.ViewUtils;

/**
 * The home screen's featured carousel: one large card per featured title (cover, title, rating,
 * overview). A tap opens the title by its type (see bind). The stores are handed in by
 * the home screen's observer (HomeUpdateObserver) before it notifies the change; the listeners
 * around the card read them under several names.
 */
public class FeaturedCarouselAdapter extends RecyclerView.Adapter<FeaturedCarouselAdapter.AdDismissIdHolder> {

    /**
     * Only featuredList decides how many cards exist and what each shows.
     */
    public List<Featured> featuredList = new ArrayList<>();
    public List<Media> mediaList;
    public Context context;
    public SharedPreferences preferences;
    public MediaRepository mediaRepository;
    public UserPrefs userPrefs;
    public ConfigPrefs configPrefs;
    public TokenPrefs tokenPrefs;
    public AdConfig2 adConfig;
    public LayoutConfig layoutConfig;
    public int mode;

    // The same stores under the names the card's listeners use.
    public ConfigPrefs settingsManager;
    public ConfigPrefs configStore;
    public UserPrefs settings;
    public UserPrefs accountStore;
    public TokenPrefs tokenManager;
    public MediaRepository repository;
    public MediaRepository dataRepository;
    public MediaRepository featuredRepository;
    public MediaRepository favouriteRepository;
    public LayoutConfig favouriteService;

    /**
     * One container for the adapter's whole life; the field is final and never replaced.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public boolean isFavorite;
    public boolean favorite;
    public Animes selectedAnime;
    public Animes anime;
    public Series series;
    public Series selectedSeries;
    public History history;
    public String profileId;
    public StartAppAd startAppAd;
    public PlaybackRequest playbackRequest;
    /**
     * Set by playVideo to the position of the link it starts.
     */
    public int sourceIndex;
    public CountDownTimer countDownTimer;

    // More names the featured listeners read the stores and the card's state by.
    public ConfigPrefs configProvider;
    public ConfigPrefs config;
    public ConfigPrefs userSession;
    public UserPrefs appContext;
    public UserPrefs networkContext;
    public TokenPrefs authManager;
    public TokenPrefs session;
    public MediaRepository listRepository;
    public MediaRepository favoritesDao;
    public MediaRepository favoritesRepo;
    public AdConfig2 animeRepository;
    public StartAppAd adManager;
    public MaxRewardedAd rewardedAd;
    /** The mini-play sheet of the card, hidden when its title starts playing. */
    public Dialog sourceSelector;
    public VideoUrlResolver videoResolver;
    /**
     * Replaced by each resolveLink call; videoResolver is a second name that syncStores does not
     * assign.
     */
    public VideoUrlResolver urlResolver;
    public PlaybackRequest mediaStream;
    public PlaybackRequest playbackKey;
    public PlaybackRequest playerData;
    public String streamOption;
    public String genreName;
    public String mediaCategory;
    public boolean inList;
    public boolean ownerVideos;
    public boolean webViewLoaded;
    /**
     * Lets listeners reach the adapter under this name as well; it is the adapter itself.
     */
    public final FeaturedCarouselAdapter host = this;
    public PlaybackRequest request;
    public String seasonNumber;
    public PlaybackRequest mediaModel;
    public String playerType;
    public String selectedServer;
    public String streamSource;
    public UserPrefs prefs;
    public ConfigPrefs settingsProvider;
    public ConfigPrefs dataSource;
    public boolean adPending;
    public CountDownTimer countTimer;
    public Activity activity;
    public PlaybackRequest mediaKey;
    public InterstitialAd interstitialAd;

    /** Hands the stores to the names the listeners read; each bind repeats it. */
    public void syncStores() {
        settingsManager = configPrefs;
        configStore = configPrefs;
        settings = userPrefs;
        accountStore = userPrefs;
        tokenManager = tokenPrefs;
        repository = mediaRepository;
        dataRepository = mediaRepository;
        featuredRepository = mediaRepository;
        favouriteRepository = mediaRepository;
        favouriteService = layoutConfig;
        configProvider = configPrefs;
        config = configPrefs;
        userSession = configPrefs;
        appContext = userPrefs;
        networkContext = userPrefs;
        authManager = tokenPrefs;
        session = tokenPrefs;
        listRepository = mediaRepository;
        favoritesDao = mediaRepository;
        favoritesRepo = mediaRepository;
        animeRepository = adConfig;
        // Created only once, on the first sync that has a context; later syncs reuse the same
        // StartAppAd.
        if (startAppAd == null && context != null) {
            startAppAd = new StartAppAd(context);
        }
        adManager = startAppAd;
        prefs = userPrefs;
        settingsProvider = configPrefs;
        dataSource = configPrefs;
        // Null when the context is not an Activity, for example an application context, so readers
        // must allow for null.
        activity = context instanceof Activity ? (Activity) context : null;
    }

    @Override
    public AdDismissIdHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FeaturedItemBinding binding = FeaturedItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AdDismissIdHolder(binding);
    }

    @Override
    public void onBindViewHolder(AdDismissIdHolder holder, int position) {
        // Runs before the card binds, so the listeners created in bind read aliases that match the
        // adapter's current stores.
        syncStores();
        holder.bind(featuredList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty; onBindViewHolder reads the list without its own check.
        return featuredList != null ? featuredList.size() : 0;
    }

    /** The stream-choice listeners reach the adapter through this. */
    public class EpisodeListPresenter {
        public final FeaturedCarouselAdapter outer = FeaturedCarouselAdapter.this;
    }

    /** One featured card. */
    public class AdDismissIdHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public static final int TYPE_ITEM = 0;
        public static final int DEFAULT_INDEX = 0;
        public static final int ID = 0;
        public static final int viewType = 0;
        public static final int dismissId = 0;

        public final FeaturedItemBinding binding;
        public final FeaturedItemBinding views;
        /**
         * All these fields hold the enclosing adapter; each listener reads it under its own name.
         */
        public final FeaturedCarouselAdapter adapter = FeaturedCarouselAdapter.this;
        public final FeaturedCarouselAdapter outer = FeaturedCarouselAdapter.this;
        public final FeaturedCarouselAdapter this$0 = FeaturedCarouselAdapter.this;
        // the adapter under the names the featured listeners use
        public final FeaturedCarouselAdapter fragment = FeaturedCarouselAdapter.this;
        public final FeaturedCarouselAdapter owner = FeaturedCarouselAdapter.this;
        public final FeaturedCarouselAdapter host = FeaturedCarouselAdapter.this;

        public AdDismissIdHolder(FeaturedItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // views is a second name for the same binding.
            this.views = binding;
        }

        public void bind(Featured featured) {
            binding.textView1.setText(featured.getTitle());
            binding.readMoreTextView.setText(featured.getOverview());
            // Ratings arrive as text on a ten-point scale, and the bar shows five, so "8.4"
            // becomes 4.2. A null or empty value skips the bar, and text that is not a number
            // makes parseFloat throw.
            if (featured.getVoteAverage() != null && !featured.getVoteAverage().isEmpty()) {
                binding.ratingBar.setRating(Float.parseFloat(featured.getVoteAverage()) / 2);
            }
            // Loaded through Glide with the adapter's context; centerCrop fills the card's image
            // area and trims the edges.
            Glide.with(context).load(featured.getPosterPath()).centerCrop().into(binding.gridItemImageView);
            // a series opens its sheet (play: its details), an anime and a live channel their details, a movie its sheet
            String type = featured.getType();
            // A null or unknown type fails every equals on the literal and falls to
            // FeaturedClickListener4, the movie path.
            itemView.setOnClickListener("serie".equals(type) ? new FeaturedClickListener5(this, featured, 1)
                    : "anime".equals(type) ? new FeaturedClickListener2(this, featured, 0)
                    : "streaming".equals(type) ? new FeaturedActionListener(this, featured, 0)
                    : new FeaturedClickListener4(this, featured, 1));
            // an anime's play button: the anime goes through EpisodeObserver, which plays its first
            // episode from its stream choice (or opens it, as the settings and its access say)
            android.view.View play = itemView.findViewById(com.garvara.tv.R.id.PlayButtonIcon);
            // Visibility and listener are set for every card, not only anime ones, because holders
            // are recycled. Otherwise a card reused from an anime would keep the visible button
            // and its old listener.
            play.setVisibility("anime".equals(type) ? android.view.View.VISIBLE : android.view.View.GONE);
            play.setOnClickListener("anime".equals(type) ? new FeaturedClickListener2(this, featured, 3) : null);
        }

        /** Opens the title's details screen. */
        public void openMedia(Media media) {
            PosterRowAdapter.openDetails(context, media);
        }

        public void openMovie(Media media) {
            PosterRowAdapter.openDetails(context, media);
        }

        public void openSerie(Media media) {
            PosterRowAdapter.openDetails(context, media);
        }

        public void openAnime(Media media) {
            PosterRowAdapter.openDetails(context, media);
        }

        public void openStreaming(Media media) {
            PosterRowAdapter.openDetails(context, media);
        }

        /** Plays the given link of the title in the app's player. */
        public void playVideo(Media media, int position, String url) {
            // Stored on the adapter rather than the card, so the last played position is shared by
            // all cards.
            sourceIndex = position;
            // Starts the stream from the adapter's context with the title and configPrefs.
            // sourceIndex is set first, so it is current once playback begins.
            ViewUtils.startStream(context, url, media, configPrefs);
        }

        /**
         * Plays the title's first link; an anime's first episode is played from its stream choice
         * (EpisodeStreamClickListener). The callers have checked the user's access.
         */
        public static void startPlayback(AdDismissIdHolder holder, Media media, String type) {
            if ("anime".equals(type)) {
                // Only the first episode of the first season is offered; an empty season or
                // episode list makes get(0) throw.
                List<app.media.ContentItem> videos = media.getSeasons().get(0).getEpisodes().get(0).getVideos();
                String[] labels = new String[videos.size()];
                for (int i = 0; i < videos.size(); i++) {
                    // Each row reads server, dash, language: a server "S1" with language "PT"
                    // becomes "S1 - PT".
                    labels[i] = videos.get(i).getServer() + " - " + videos.get(i).getLang();
                }
                // Read once when the list opens, so the chosen row gets this session even if
                // casting changes while the list is shown.
                CastSession session = com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers.currentCastSession(holder.outer.context);
                new androidx.appcompat.app.AlertDialog.Builder(holder.outer.context, com.garvara.tv.R.style.MyAlertDialogTheme)
                        .setTitle(holder.outer.context.getString(com.garvara.tv.R.string.select_qualities)).setCancelable(true)
                        .setItems(labels, new EpisodeStreamClickListener(holder, media, session, 0)).show();
                // Returns so an anime never falls through to the direct first-link path.
                return;
            }
            // Anything but anime plays the title's first video link at position 0 with no choice
            // shown; an empty list makes get(0) throw.
            holder.playVideo(media, 0, media.getVideos().get(0).getLink());
        }

        /** A link picked from the quality list. */
        public static void handleOption(AdDismissIdHolder holder, Media media, String url, String quality, int index) {
            // As in showSlot, only url and index reach playVideo, so sourceIndex takes the picked
            // index.
            holder.playVideo(media, index, url);
        }

        /** A link picked from the server list. */
        public static void showSlot(AdDismissIdHolder holder, Media media, String url, String label, int index) {
            holder.playVideo(media, index, url);
        }

        public static final int requestCode = 0;
        public static final int defaultIndex = 0;
        public static final int classInit = 0;

        /** The interstitial before the title was closed: nothing more to do. */
        public void onAdDismissed() {
        }

        /** The ad page before the title counted down: the title plays. */
        public void onResolved(Media media) {
            startPlayback(media);
        }

        /**
         * The timer end and the interstitial take the same path as a resolved ad page: straight to
         * startPlayback.
         */
        public void onTimerFinished(Media media) {
            startPlayback(media);
        }

        public void showInterstitial(Media media) {
            startPlayback(media);
        }

        /** The title's first link plays once the user's access is settled. */
        public void startPlayback(Media media) {
            // The static overload decides by media.getType(), so the type stored on the media, not
            // the featured entry's, chooses the anime path.
            startPlayback(this, media, media.getType());
        }

        // A rewarded ad was watched: the title opens.
        public void playMovie(Media media) {
            openMedia(media);
        }

        public void playSerie(Media media) {
            openMedia(media);
        }

        public void playAnime(Media media) {
            openMedia(media);
        }

        public void playStreaming(Media media) {
            openMedia(media);
        }

        /** "Watch an ad to unlock": a rewarded ad, and the title opens once it is earned. */
        public static void routeMedia(AdDismissIdHolder holder, Media media, String type) {
            Context context = holder.outer.context;
            // The ad unit is read from configPrefs' settings at call time, and a new ad is loaded
            // on every call.
            RewardedAd.load(context, holder.outer.configPrefs.getSettings().getAdUnitIdRewarded(), new AdRequest.Builder().build(),
                    new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(RewardedAd rewardedAd) {
                            // The context is cast to Activity, so this needs an Activity context.
                            // The title opens only in the reward callback, so closing the ad
                            // before the reward opens nothing.
                            rewardedAd.show((Activity) context, reward -> holder.openMedia(media));
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // A failed load shows a dialog, and the title stays closed.
                            DialogHelper.showAdFailedDialog(context);
                        }
                    });
        }

        public static void showSourcePicker(AdDismissIdHolder holder, Media media, String type) {
            // Picking a source and showing series options both go through the same rewarded-ad
            // gate.
            routeMedia(holder, media, type);
        }

        public static void showSerieOptions(AdDismissIdHolder holder, Media media, String type) {
            routeMedia(holder, media, type);
        }

        /** An embedded player page opens in the app's web player. */
        public void openEmbedLink(String url) {
            Intent intent = new Intent(context, EmbedActivity.class);
            // The page travels under the "link" extra, and the receiving screen must read that
            // key.
            intent.putExtra("link", url);
            context.startActivity(intent);
        }

        /** A link the resolver must turn into a stream first; the resolved one plays. */
        public void resolveLink(Media media, int position, MediaLink link) {
            // A new resolver replaces the previous one on each call. Its listener is set before
            // resolveUrl starts, so results delivered at any point reach it.
            urlResolver = new VideoUrlResolver(context);
            urlResolver.listener = linksListener(media, position);
            urlResolver.resolveUrl(link.getLink());
        }

        /** The qualities resolved for a link of the title: the first one plays. */
        public VideoUrlResolver.ResolverListener linksListener(Media media, int position) {
            return new VideoUrlResolver.ResolverListener() {
                @Override
                public void onError() {
                    // A failed resolve shows a stream error and plays nothing.
                    DialogHelper.showStreamError(context);
                }

                @Override
                public void onLinks(ArrayList<QualityOption> qualities, boolean show) {
                    // Only the first quality plays, under the link's original position; an empty
                    // list makes get(0) throw.
                    playVideo(media, position, qualities.get(0).url);
                }
            };
        }

        public void playStream(Media media, int position, String url) {
            playVideo(media, position, url);
        }

        public void showPlayerChooser(Media media, String url, String server, MediaLink link) {
            // Unlike playVideo, this passes the MediaLink itself instead of configPrefs and leaves
            // sourceIndex untouched.
            ViewUtils.startStream(context, url, media, link);
        }

        // The cast device gets the title or its first episode.
        public void castMovie(Media media, String url) {
            // genreName is an adapter field and goes to the cast as it stands at call time.
            ViewUtils.startCasting(context, media, genreName, url, null);
        }

        public void castStream(Media media, CastSession session, String url) {
            // Movies and live streams, whatever the entry point, cast through castMovie.
            castMovie(media, url);
        }

        public void startCasting(MediaItem item, CastSession session, String url, Media media) {
            castMovie(media, url);
        }

        public void castEpisode(EpisodeItem episode, CastSession session, String url, Media media) {
            // Episodes cast through ViewUtils.castEpisode with configPrefs; startCast and
            // castEpisodeItem land here too.
            ViewUtils.castEpisode(context, url, episode, configPrefs);
        }

        public void startCast(EpisodeItem episode, CastSession session, String url, Media media) {
            castEpisode(episode, session, url, media);
        }

        public void castEpisodeItem(EpisodeItem episode, CastSession session, String url, Media media) {
            castEpisode(episode, session, url, media);
        }

        /** Listeners of the card's stream choices reach the card through these. */
        public class ItemBinder {
            /**
             * Every field is the enclosing card; listeners pick the name they were written
             * against.
             */
            public final AdDismissIdHolder controller = AdDismissIdHolder.this;
            public final AdDismissIdHolder outer = AdDismissIdHolder.this;
            public final AdDismissIdHolder holder = AdDismissIdHolder.this;
            public final AdDismissIdHolder dismissHolder = AdDismissIdHolder.this;
        }

        public class PlayerSourceSelector {
            /**
             * Six names, one card: the enclosing AdDismissIdHolder.
             */
            public final AdDismissIdHolder controller = AdDismissIdHolder.this;
            public final AdDismissIdHolder owner = AdDismissIdHolder.this;
            public final AdDismissIdHolder outer = AdDismissIdHolder.this;
            public final AdDismissIdHolder holder = AdDismissIdHolder.this;
            public final AdDismissIdHolder outerHolder = AdDismissIdHolder.this;
            public final AdDismissIdHolder parent = AdDismissIdHolder.this;
        }

        public class FeaturedSlot {
            /**
             * Points back at the enclosing card.
             */
            public final AdDismissIdHolder outer = AdDismissIdHolder.this;
        }

        public class ServerLinkListener {
            public final AdDismissIdHolder holder = AdDismissIdHolder.this;
        }
    }
}
