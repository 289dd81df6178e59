/*
 * Binds each LatestEpisodes entry to a card with show name, episode name and poster, and a tap
 * runs open, which may stop at the premium notice and otherwise calls play. play is the single
 * gate before ViewUtils.playLatestEpisode: a null or empty link shows the no-links dialog instead.
 * The inner holder and handler classes are entry points for link sheets, cast menus and ad
 * callbacks. Each keeps references to this same adapter and ends in play or cast, so all of them
 * share its context, stores and the empty-link check. syncStores copies the stores into their
 * alias fields on every bind.
 */
package app.ui.dialogs;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.garvara.tv.ui.player.activities.EmbedActivity;
import com.garvara.tv.util.DialogHelper;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.cast.framework.CastSession;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.ArrayList;
import java.util.List;

import repository.MediaRepository;
import storage.ConfigPrefs;
import storage.TokenPrefs;
import storage.UserPrefs;
import utils.ViewUtils;

/**
 * The home row of the latest episodes. A premium episode plays only for a subscribed user (the
 * others get the premium notice); a free one plays at once. The home screen's observer hands in
 * the episodes and the stores.
 */
public class LatestEpisodesAdapter extends RecyclerView.Adapter<LatestEpisodesAdapter.ItemViewHolder> {
    public com.google.android.gms.ads.rewarded.RewardedAd rewardedAd;
    public com.appnext.ads.fullscreen.RewardedVideo appnextRewardedVideo;
    public com.applovin.mediation.ads.MaxRewardedAd maxRewardedAd;
    /**
     * Overwritten by syncStores with mediaRepository on each bind.
     */
    public MediaRepository service;
    /**
     * Starts empty and is replaced by the home screen; getItemCount also tolerates a null list.
     */
    public List<LatestEpisodes> episodes = new ArrayList<>();
    /**
     * Used for the poster loads, the dialogs and the player and cast calls, so it must be set
     * before the first bind.
     */
    public Context context;
    /**
     * Source of every ConfigPrefs alias below, and the config passed to
     * ViewUtils.playLatestEpisode.
     */
    public ConfigPrefs remoteConfig;
    public MediaRepository mediaRepository;
    /** The history row of the episode being opened, which a background task writes through mediaRepository. */
    public com.garvara.tv.data.local.entity.History history;
    /**
     * Passed to a_2.c in open for the premium check.
     */
    public UserPrefs userPrefs;
    /**
     * Copied into adManager by syncStores.
     */
    public TokenPrefs sessionManager;

    // The same stores under the names the episode listeners use.
    public ConfigPrefs settings;
    public ConfigPrefs settingsManager;
    public ConfigPrefs configPrefs;
    public ConfigPrefs configProvider;
    public MediaRepository repository;
    public InterstitialAd interstitialAd;
    public InterstitialAd loadedAd;
    public CountDownTimer timer;
    public boolean webViewLaunched;
    public boolean webViewLoaded;
    public CountDownTimer countDownTimer;
    public StartAppAd startAppAd;
    public String genreName;
    public String genre;
    // the genre of the episode whose links were listed last (MultiActionClickListener2 kind 1)
    public String mediaGenre;
    public ConfigPrefs navigator;
    public Context appContext;
    public UserPrefs userStore;
    public ConfigPrefs settingsStore;
    public TokenPrefs adManager;

    /**
     * Runs at the start of every bind, so the aliases pick up a store the home screen replaced
     * after the first bind. The copy is unconditional, so a value written straight into an alias
     * is overwritten by the next bind.
     */
    public void syncStores() {
        settings = remoteConfig;
        settingsManager = remoteConfig;
        configPrefs = remoteConfig;
        configProvider = remoteConfig;
        repository = mediaRepository;
        service = mediaRepository;
        navigator = remoteConfig;
        appContext = context;
        userStore = userPrefs;
        settingsStore = remoteConfig;
        adManager = sessionManager;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the card itself.
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_episode, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Syncing first means every listener built below sees the current stores.
        syncStores();
        LatestEpisodes episode = episodes.get(position);
        holder.title.setText(episode.getShowName());
        holder.subtitle.setText(episode.getName());
        // Loads with the adapter's context field, so context must already be handed in when the
        // first card binds.
        Glide.with(context).load(episode.getPosterUrl()).centerCrop().into(holder.image);
        // The lambda keeps the episode of this bind. A recycled holder gets a fresh listener on
        // its next bind, so a tap never opens the previous episode.
        holder.itemView.setOnClickListener(v -> open(episode));
    }

    @Override
    public int getItemCount() {
        // A null list shows no cards instead of failing.
        return episodes != null ? episodes.size() : 0;
    }

    /** The subscription check stays with the episode's premium flag. */
    public void open(LatestEpisodes episode) {
        // Only a premium value of exactly 1 counts as premium; null, 0 or any other number plays
        // as free. Example: premium 1 with a_2.c(userPrefs) returning 0 shows the premium dialog,
        // and returning 1 plays. Premium null plays without calling a_2.c at all, because && stops
        // early.
        boolean premium = episode.getPremium() != null && episode.getPremium() == 1;
        if (premium && androidx.appcompat.widget.a_2.c(userPrefs) != 1) {
            DialogHelper.showPremiumDialog(context);
        } else {
            // The card always plays the episode's own link; other links arrive through the sheet
            // and ad handlers below.
            play(episode, episode.getLink());
        }
    }

    /** An episode without a link gets the notice instead of the player. */
    public void play(LatestEpisodes episode, String url) {
        // Both null and "" stop here, so every caller that routes through play gets the no-links
        // dialog rather than a player with no source.
        if (url == null || url.isEmpty()) {
            DialogHelper.showNoLinksDialog(context);
            return;
        }
        // Passes remoteConfig, while LatestEpisodeLauncher and the context-only playEpisode
        // overload pass null.
        ViewUtils.playLatestEpisode(context, url, episode, remoteConfig);
    }

    /** Sends the episode to the connected cast device (without one, the player says so). */
    public void cast(LatestEpisodes episode, String url) {
        // Only the title is filled, from the episode name. The show name travels as its own
        // argument, and the last argument is null.
        Media media = new Media();
        media.setTitle(episode.getName());
        ViewUtils.startCasting(context, media, episode.getShowName(), url, null);
    }

    /** One episode card. */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * adapter and outer are the same enclosing adapter under two names.
         */
        public final LatestEpisodesAdapter adapter = LatestEpisodesAdapter.this;
        public final LatestEpisodesAdapter outer = LatestEpisodesAdapter.this;
        public final ImageView image;
        public final TextView title;
        public final TextView subtitle;

        public ItemViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.item_home_episode_image);
            title = itemView.findViewById(R.id.item_home_episode_title);
            subtitle = itemView.findViewById(R.id.item_home_episode_subtitle);
        }

        /** An embedded player page opens in the browser view of the app's player. */
        public static void openEmbedLink(ItemViewHolder holder, String url) {
            // Unlike play, this skips the empty-link check and starts EmbedActivity from the
            // adapter's context, with the url under the "link" extra.
            Intent intent = new Intent(holder.adapter.context, EmbedActivity.class);
            intent.putExtra("link", url);
            holder.adapter.context.startActivity(intent);
        }

        /**
         * Goes through play, so a null or empty url still gets the no-links dialog.
         */
        public static void resolveHostedLink(ItemViewHolder holder, LatestEpisodes episode, String url) {
            holder.adapter.play(episode, url);
        }

        /**
         * The index does not choose the link; only url reaches play.
         */
        public static void playLink(ItemViewHolder holder, LatestEpisodes episode, int index, String url) {
            holder.adapter.play(episode, url);
        }

        /**
         * Casting goes through the adapter's cast, which builds the Media from the episode name.
         */
        public static void castLink(ItemViewHolder holder, LatestEpisodes episode, CastSession session, String url) {
            holder.adapter.cast(episode, url);
        }

        /** The link sheet reaches the card through this. */
        public class StreamLinksCallback {
            /**
             * this$1 and outer both point at the enclosing card holder.
             */
            public final ItemViewHolder this$1 = ItemViewHolder.this;
            public final ItemViewHolder outer = ItemViewHolder.this;
        }
    }

    /** The cast menu of an episode. */
    public class CastMenuHolder {
        /**
         * All four fields point at the same enclosing adapter, so the helpers below reach it under
         * whichever name their caller uses.
         */
        public final LatestEpisodesAdapter activity = LatestEpisodesAdapter.this;
        public final LatestEpisodesAdapter adapter = LatestEpisodesAdapter.this;
        public final LatestEpisodesAdapter outer = LatestEpisodesAdapter.this;
        public final LatestEpisodesAdapter fragment = LatestEpisodesAdapter.this;

        public static void castEpisode(CastMenuHolder holder, LatestEpisodes episode, String url) {
            holder.adapter.cast(episode, url);
        }

        public static void playEpisode(CastMenuHolder holder, LatestEpisodes episode, String url) {
            holder.adapter.play(episode, url);
        }

        /** The sheet that only holds a context plays the episode at that link. */
        public static void playEpisode(Context context, LatestEpisodes episode, String url) {
            ViewUtils.playLatestEpisode(context, url, episode, null);
        }

        /**
         * Reaches the adapter through the handler's owner, so the cast uses that handler's
         * enclosing adapter.
         */
        public static void castEpisode(EpisodeActionHandler handler, LatestEpisodes episode, String url) {
            handler.owner.cast(episode, url);
        }

        public static void playEpisode(EpisodeActionHandler handler, LatestEpisodes episode, String url) {
            handler.owner.play(episode, url);
        }

        /**
         * Calls play directly, so the premium check in open is not applied here.
         */
        public void unlockEpisode(LatestEpisodes episode) {
            play(episode, episode.getLink());
        }

        public static final int TYPE = 0;
        public static final int INIT_MARKER = 0;

        /** The ad before the episode is over: the episode plays. */
        public void openEpisode(LatestEpisodes episode) {
            play(episode, episode.getLink());
        }

        /**
         * startEpisode and the playEpisode below both end in openEpisode, so they play the
         * episode's own link.
         */
        public void startEpisode(LatestEpisodes episode) {
            openEpisode(episode);
        }

        public static final int VIEW_TYPE = 0;

        /** The rewarded ad before the episode was closed: the episode plays. */
        public void playEpisode(LatestEpisodes episode) {
            openEpisode(episode);
        }
    }

    /** The quality choice of an episode. */
    public class EpisodeActionHandler {
        public final LatestEpisodesAdapter adapter = LatestEpisodesAdapter.this;
        public final LatestEpisodesAdapter activity = LatestEpisodesAdapter.this;
        public final LatestEpisodesAdapter owner = LatestEpisodesAdapter.this;
        public final LatestEpisodesAdapter outer = LatestEpisodesAdapter.this;
        /**
         * Must be set before continueAfterAd runs; while it is null that method does nothing.
         */
        public LatestEpisodes episode;

        public static void startPlayer(EpisodeActionHandler handler, LatestEpisodes episode, String url) {
            handler.owner.play(episode, url);
        }

        public static void startCast(EpisodeActionHandler handler, LatestEpisodes episode, String url) {
            handler.owner.cast(episode, url);
        }

        /** The interstitial before the episode was closed. */
        public void continueAfterAd() {
            // A callback arriving with no episode stored is ignored instead of failing.
            if (episode != null) {
                play(episode, episode.getLink());
            }
        }

        /**
         * Routes through open rather than play, so the episode still passes the premium check,
         * unlike continueAfterAd.
         */
        public void openEpisode(LatestEpisodes episode) {
            open(episode);
        }
    }

    /** The web page ad shown before an episode. */
    public class EpisodeAdOwner {
        public final LatestEpisodesAdapter fragment = LatestEpisodesAdapter.this;

        /** The interstitial before the episode was closed: it is not shown again. */
        public void onAdFinished() {
        }
        public final LatestEpisodesAdapter outer = LatestEpisodesAdapter.this;

        /**
         * The index does not change which link plays; the episode's own link goes to play.
         */
        public void playEpisode(LatestEpisodes episode, int index) {
            play(episode, episode.getLink());
        }

        /**
         * Finishing the ad and earning the reward both end in playEpisode, so they behave the
         * same.
         */
        public void finishEpisodeAd(LatestEpisodes episode, int index) {
            playEpisode(episode, index);
        }

        public void onRewardEarned(LatestEpisodes episode, int index) {
            playEpisode(episode, index);
        }
    }

    /** The ad networks' callbacks of an episode. */
    public class AdNetworkHandler {
        public final LatestEpisodesAdapter fragment = LatestEpisodesAdapter.this;
        public final LatestEpisodesAdapter owner = LatestEpisodesAdapter.this;
        public final LatestEpisodesAdapter outer = LatestEpisodesAdapter.this;

        /**
         * Each instance method here plays the url it is given, not the episode's own link, and the
         * index does not affect it. A null or empty url shows the no-links dialog.
         */
        public void openPlayer(LatestEpisodes episode, String url, int index) {
            play(episode, url);
        }

        public void playEpisode(LatestEpisodes episode, String url, int index) {
            play(episode, url);
        }

        /** A rewarded ad was watched: the episode plays. */
        public void startEpisodeStream(LatestEpisodes episode, String url, int index) {
            play(episode, url);
        }

        public void startEpisode(LatestEpisodes episode, String url, int index) {
            play(episode, url);
        }

        public void openEpisode(LatestEpisodes episode, String url, int index) {
            play(episode, url);
        }

        /**
         * The static forms reach the adapter through owner.
         */
        public static void startEpisode(AdNetworkHandler handler, LatestEpisodes episode, String url) {
            handler.owner.play(episode, url);
        }

        public static void playEpisode(AdNetworkHandler handler, LatestEpisodes episode, String url) {
            handler.owner.play(episode, url);
        }

        /** The connected cast device gets the episode at the picked link. */
        public static void startCasting(AdNetworkHandler handler, LatestEpisodes episode, CastSession session, String url) {
            handler.owner.cast(episode, url);
        }

        /**
         * Delegates to startCasting, so both names cast the same way.
         */
        public static void castEpisode(AdNetworkHandler handler, LatestEpisodes episode, CastSession session, String url) {
            startCasting(handler, episode, session, url);
        }

        /**
         * Reward callbacks play the episode's own link; seasonIndex does not select a season or a
         * link.
         */
        public void onSerieRewarded(LatestEpisodes episode, int seasonIndex) {
            play(episode, episode.getLink());
        }

        public void onMovieRewarded(LatestEpisodes episode) {
            play(episode, episode.getLink());
        }
    }
}
