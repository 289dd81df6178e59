/*
 * Feeds the continue row: the observer fills in episodes, context and the stores; each bind copies
 * those stores into the alias fields through syncStores and attaches a new click listener; and
 * every ad or unlock path ends in the holder's playEpisode. The rewarded ads, the countdown timer
 * and the history sit on the adapter, so all cards share one of each.
 */
package app.ui.dialogs;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.garvara.tv.util.DialogHelper;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import repository.MediaRepository;
import storage.ConfigPrefs;
import storage.TokenPrefs;
import storage.UserPrefs;
import user.UserProfile;
import utils.ViewUtils;

/**
 * The home row of episodes to continue. A tap goes through EpisodeActionClickListener (kind 2),
 * which checks the episode's premium flag against the account and the settings before playing.
 * The home screen's observer hands in the episodes and the stores.
 */
public class ContinueEpisodesAdapter extends RecyclerView.Adapter<ContinueEpisodesAdapter.EpisodeAdOwner> {
    public com.google.android.gms.ads.rewarded.RewardedAd rewardedAd;
    public com.applovin.mediation.ads.MaxRewardedAd maxRewardedAd;
    /**
     * Starts empty; getItemCount reports 0 for a null list, so no bind runs against one.
     */
    public List<LatestEpisodes> episodes = new ArrayList<>();
    public Context context;
    public ConfigPrefs remoteConfig;
    public MediaRepository mediaRepository;
    public UserPrefs userPrefs;
    public TokenPrefs sessionManager;

    // The same stores under the names the episode listeners use.
    public MediaRepository repository;
    /**
     * Both aliases point at remoteConfig once syncStores has run.
     */
    public ConfigPrefs configProvider;
    public ConfigPrefs settingsManager;
    /**
     * Each get() loads the user from userPrefs again rather than keeping the one present at bind
     * time.
     */
    public Provider<UserProfile> accountProvider;
    /**
     * Returns the startAppAd field as it is at the moment get() is called.
     */
    public Provider<StartAppAd> adLoader;
    public StartAppAd startAppAd;
    public History history;
    /**
     * Lets the running countdown be reached; CountdownTimer clears it when the count ends.
     */
    public CountDownTimer countDownTimer;

    /**
     * Must run before any listener reads the alias fields; running it on every bind picks up
     * stores the observer replaced after the adapter was made.
     */
    public void syncStores() {
        repository = mediaRepository;
        configProvider = remoteConfig;
        settingsManager = remoteConfig;
        accountProvider = () -> userPrefs.loadUser();
        adLoader = () -> startAppAd;
    }

    @Override
    public EpisodeAdOwner onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EpisodeAdOwner(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_episode, parent, false));
    }

    @Override
    public void onBindViewHolder(EpisodeAdOwner holder, int position) {
        syncStores();
        LatestEpisodes episode = episodes.get(position);
        holder.title.setText(episode.getShowName());
        holder.subtitle.setText(episode.getName());
        // Glide is bound to the adapter's context field, which must be set before the first bind.
        Glide.with(context).load(episode.getPosterUrl()).centerCrop().into(holder.image);
        // A fresh listener on each bind, with kind 2, means a recycled card never opens the
        // episode it showed before.
        holder.itemView.setOnClickListener(new EpisodeActionClickListener(holder, episode, position, 2));
    }

    @Override
    public int getItemCount() {
        return episodes != null ? episodes.size() : 0;
    }

    /** One episode card; the ad and reward listeners come back here to play the episode. */
    public class EpisodeAdOwner extends RecyclerView.ViewHolder {
        public static final int INIT_MARKER = 0;
        public static final int TYPE = 0;

        /**
         * All three name the enclosing adapter itself, so listeners see its current fields rather
         * than a copy.
         */
        public final ContinueEpisodesAdapter outer = ContinueEpisodesAdapter.this;
        public final ContinueEpisodesAdapter adapter = ContinueEpisodesAdapter.this;
        public final ContinueEpisodesAdapter fragment = ContinueEpisodesAdapter.this;
        public final ImageView image;
        public final TextView title;
        public final TextView subtitle;

        public EpisodeAdOwner(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.item_home_episode_image);
            title = itemView.findViewById(R.id.item_home_episode_title);
            subtitle = itemView.findViewById(R.id.item_home_episode_subtitle);
        }

        /** Plays the episode's link in the app's player; an episode without one gets the notice. */
        public void playEpisode(LatestEpisodes episode, int position) {
            if (episode.getLink() == null || episode.getLink().isEmpty()) {
                DialogHelper.showNoLinksDialog(context);
                return;
            }
            // remoteConfig goes to the player helper, so it must be set by this point.
            ViewUtils.playLatestEpisode(context, episode.getLink(), episode, remoteConfig);
        }

        /**
         * Plays the given url instead of the episode's own link and skips the empty check, so
         * callers must pass a usable one.
         */
        public void playEpisode(LatestEpisodes episode, String url, int position) {
            ViewUtils.playLatestEpisode(context, url, episode, remoteConfig);
        }

        /**
         * This and the other entry points below all funnel into the same playEpisode, so changing
         * how an episode starts needs changes only in that method.
         */
        public void startEpisode(LatestEpisodes episode, int position) {
            playEpisode(episode, position);
        }

        public void openEpisodeAt(LatestEpisodes episode, int position) {
            playEpisode(episode, position);
        }

        /** The ad shown before the episode was closed. */
        public void onEpisodeAdDismissed(LatestEpisodes episode, int position) {
            playEpisode(episode, position);
        }

        /** The rewarded ad was watched to the end. */
        public void onEpisodeRewarded(LatestEpisodes episode, int position) {
            playEpisode(episode, position);
        }

        public void unlockEpisode(LatestEpisodes episode, int position) {
            playEpisode(episode, position);
        }
    }

    /** The link-choice sheet reaches the adapter through this. */
    public class FirebaseConfigProvider {
        /**
         * Gives the sheet the enclosing adapter, so it reads the same context and stores as the
         * cards.
         */
        public final ContinueEpisodesAdapter outer = ContinueEpisodesAdapter.this;
    }
}
