/*
 * Adapts the history list to cards. onCreateViewHolder inflates the card, and onBindViewHolder
 * first copies the configured stores into their alias fields and then fills the card. A card tap
 * opens details, while delete removes the row on an I/O thread and drops it from mediaList at
 * once. The static play and cast methods all end in ViewUtils.startStream, with the adapter's
 * settingsManager, or in ViewUtils.startCasting. The nested holder classes only carry references
 * back to the card and adapter, and settingsManager, repository, context and authManager are set
 * from outside before the first bind.
 */
package app.details;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.bumptech.glide.Glide;
import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Media;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.CastSession;
import com.startapp.sdk.adsbase.StartAppAd;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ContinueWatchingItemBinding;
import app.resolver.VideoUrlResolver;
import app.ui.home.PosterRowAdapter;
import repository.AdConfig2;
import repository.MediaRepository;
import storage.ConfigPrefs;
import storage.UserPrefs;
import utils.ViewUtils;

/**
 * The "continue watching" list: the titles in the local history, each with its resume progress.
 * A card opens the title's details screen; the delete button takes it out of the history. The
 * link, quality and ad listeners around the card come back to HistoryRemover's static methods,
 * which play the chosen link in the app's player or send it to the cast device.
 */
public class AdConstants extends RecyclerView.Adapter<AdConstants.HistoryRemover> {
    public ConfigPrefs settingsStore;
    public ConfigPrefs provider;
    public Context activity;
    public com.applovin.mediation.ads.MaxRewardedAd appLovinAd;
    public Context context;
    /**
     * Rows in display order. Adapter positions index into it directly, and remove keeps it in step
     * with notifyItemRemoved.
     */
    public List<History> mediaList = new ArrayList<>();
    public ConfigPrefs settingsManager;
    public ConfigPrefs configPrefs;
    public ConfigPrefs prefs;
    public MediaRepository repository;
    public int displayMode;
    /**
     * Collects the background delete subscriptions started by remove.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public RewardedAd rewardedAd;
    public VideoUrlResolver urlResolver;
    public VideoUrlResolver videoUrlResolver;
    /**
     * Shared by every card, so it holds whichever entry was opened last through loadHistory.
     */
    public History currentItem;
    // The same stores under the names the card's listeners read.
    public ConfigPrefs config;
    public ConfigPrefs settings;
    public ConfigPrefs configStore;
    public UserPrefs authManager;
    public UserPrefs session;
    public int mediaId;
    public SharedPreferences preferences;
    public MediaRepository providerName;
    public AdConfig2 userKey;
    public Context downloadItem;
    public StartAppAd startAppAd;
    public RewardedVideo appnextAd;
    public boolean webViewLoaded;
    public CountDownTimer countDownTimer;
    public CountDownTimer timer;

    /** Hands the stores to the names the listeners read; each bind repeats it. */
    public void syncStores() {
        // Copies references only. If settingsManager is replaced after a bind, config and the
        // other aliases keep the old store until the next bind calls this again.
        config = settingsManager;
        settings = settingsManager;
        settingsStore = settingsManager;
        provider = settingsManager;
        // activity and downloadItem receive the same Context object as context.
        activity = context;
        configPrefs = settingsManager;
        prefs = settingsManager;
        configStore = settingsManager;
        // providerName receives the repository object, not a name string.
        providerName = repository;
        downloadItem = context;
        session = authManager;
    }

    @Override
    public HistoryRemover onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the item view to itself.
        ContinueWatchingItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.continue_watching_item, parent, false);
        return new HistoryRemover(binding);
    }

    @Override
    public void onBindViewHolder(HistoryRemover holder, int position) {
        // Runs before bind, so every listener created during bind sees the current stores.
        syncStores();
        // The position always comes from RecyclerView within getItemCount, so the get stays in
        // range.
        holder.bind(mediaList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return mediaList != null ? mediaList.size() : 0;
    }

    /** Casts a history entry's link to the connected device (the player chooser's cast path). */
    public static void startCasting(AdConstants adapter, Object selection, String url, CastSession session, String title, History history) {
        // Only adapter.context, history and url reach ViewUtils.startCasting; selection, session
        // and title are not read.
        ViewUtils.startCasting(adapter.context, history, null, url, null);
    }

    /** One history card. */
    public class HistoryRemover extends RecyclerView.ViewHolder {
        public final AdConstants activity = AdConstants.this;
        public static final int DEFAULT_MODE = 0;
        public static final int classInit = 0;
        public static final int value = 0;
        public static final int CODE = 0;

        public final ContinueWatchingItemBinding binding;
        /**
         * Same object as binding.
         */
        public final ContinueWatchingItemBinding holder;
        public final AdConstants outer = AdConstants.this;
        public final AdConstants owner = AdConstants.this;
        public final AdConstants adConstants = AdConstants.this;
        public final AdConstants constants = AdConstants.this;
        public final AdConstants this$0 = AdConstants.this;
        public final AdConstants adapter = AdConstants.this;
        public final AdConstants host = AdConstants.this;
        /**
         * The entry last passed to bind. Nested holder objects copy this value when they are
         * constructed.
         */
        public History history;

        public HistoryRemover(ContinueWatchingItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.holder = binding;
        }

        public void bind(History item) {
            history = item;
            View root = binding.getRoot();
            ((TextView) root.findViewById(R.id.movietitle)).setText(item.getTitle() != null ? item.getTitle() : item.getName());
            // Glide fetches the backdrop for the adapter's context and center-crops it to fill the
            // card's image.
            Glide.with(context).load(item.getBackdropPath()).centerCrop().into((ImageView) root.findViewById(R.id.itemMovieImage));
            ProgressBar progress = root.findViewById(R.id.resume_progress_bar);
            // Hidden on every bind, so no card shows the resume bar.
            progress.setVisibility(View.GONE);
            // The lambdas capture this item. A recycled card gets new listeners on each bind, so
            // they never point at the previous entry.
            root.setOnClickListener(v -> loadHistory(item));
            root.findViewById(R.id.delete_from_history).setOnClickListener(v -> remove(item));
        }

        /** Opens the title's details screen. */
        public void loadHistory(History item) {
            // Written on the adapter before navigating, so other code can read which entry was
            // opened.
            currentItem = item;
            PosterRowAdapter.openDetails(context, item);
        }

        /**
         * Takes the same path as a card tap, as do onAdFinished and onRewarded below.
         */
        public void showPlay(History item) {
            loadHistory(item);
        }

        /** The ad before the title was closed. */
        public void onAdFinished(History item) {
            loadHistory(item);
        }

        /** The rewarded ad was watched to its end. */
        public void onRewarded(History item) {
            loadHistory(item);
        }

        public void remove(History item) {
            // The database delete runs on an I/O thread after this method returns. The list update
            // below runs at once, so the card disappears before the row leaves storage.
            disposables.add(Completable.fromAction(() -> repository.historyDao.deleteHistory(item))
                    .subscribeOn(Schedulers.io()).subscribe());
            // indexOf matches by equals. If the entry is not found, the index is -1, the list is
            // left untouched and only the database delete is issued.
            int index = mediaList.indexOf(item);
            if (index >= 0) {
                mediaList.remove(index);
                // Must come after the removal so the reported count matches mediaList. It shifts
                // the later rows instead of redrawing the whole list.
                notifyItemRemoved(index);
            }
        }

        /** Plays a link of the history title in the app's player. */
        public static void play(HistoryRemover remover, Media media, String url) {
            // Every play variant below ends here. The outer adapter's context and settingsManager
            // go to ViewUtils.startStream together with the url and media.
            ViewUtils.startStream(remover.outer.context, url, media, remover.outer.settingsManager);
        }

        /**
         * The index and history arguments are not read. This and the four methods below differ
         * only in name.
         */
        public static void playMedia(HistoryRemover remover, Media media, int index, History history, String url) {
            play(remover, media, url);
        }

        public static void playMediaStream(HistoryRemover remover, Media media, int index, History history, String url) {
            play(remover, media, url);
        }

        public static void playLocal(HistoryRemover remover, Media media, int index, History history, String url) {
            play(remover, media, url);
        }

        public static void playLink(HistoryRemover remover, Media media, int index, History history, String url) {
            play(remover, media, url);
        }

        public static void onHistorySelected(HistoryRemover remover, Media media, int index, History history, String url) {
            play(remover, media, url);
        }

        /** An episode of the history title (the feed holds the episode). */
        public static void playFeedStream(HistoryRemover remover, Object feed, History history, int position, String url) {
            // Passes history as the media argument; feed and position are not read.
            play(remover, history, url);
        }

        /**
         * Same as playFeedStream, as is every five-argument variant below that takes an Object
         * second parameter.
         */
        public static void playFeed(HistoryRemover remover, Object feed, History history, int position, String url) {
            play(remover, history, url);
        }

        public static void playFeedLink(HistoryRemover remover, Object feed, History history, int position, String url) {
            play(remover, history, url);
        }

        public static void playEpisode(HistoryRemover remover, Object feed, History history, int position, String url) {
            play(remover, history, url);
        }

        public static void playVideo(HistoryRemover remover, Object feed, History history, int position, String url) {
            play(remover, history, url);
        }

        public static void openPlayer(HistoryRemover remover, Object feed, History history, int position, String url) {
            play(remover, history, url);
        }

        public static void openPlayerWithIndex(HistoryRemover remover, Object selection, History history, int position, String url) {
            play(remover, history, url);
        }

        public static void startStream(HistoryRemover remover, Object feed, History history, int position, String url) {
            play(remover, history, url);
        }

        public static void removeFromHistory(HistoryRemover remover, Object feed, History history, int position, String url) {
            play(remover, history, url);
        }

        /** A link the resolver has to turn into a stream first. */
        public static void openStream(HistoryRemover remover, Object resolver, History history, int position, String url) {
            play(remover, history, url);
        }

        /** An embedded player page of the title opens in the app's web player. */
        public static void openEmbed(HistoryRemover remover, String url) {
            // Starts EmbedActivity from the adapter's context, with the url under the extra key
            // "link".
            android.content.Intent intent = new android.content.Intent(remover.outer.context, com.garvara.tv.ui.player.activities.EmbedActivity.class);
            intent.putExtra("link", url);
            remover.outer.context.startActivity(intent);
        }

        public static void playStream(HistoryRemover remover, Object resolver, History history, int position, String url) {
            play(remover, history, url);
        }

        /** Sends the link to the connected cast device. */
        public static void castMedia(HistoryRemover remover, CastSession session, String url, Media media) {
            // The session argument is not read. ViewUtils.startCasting gets the adapter's context,
            // the media and the url.
            ViewUtils.startCasting(remover.outer.context, media, null, url, null);
        }

        /**
         * This and the three methods below only forward to castMedia.
         */
        public static void castToDevice(HistoryRemover remover, CastSession session, String url, Media media) {
            castMedia(remover, session, url, media);
        }

        public static void startCasting(HistoryRemover remover, CastSession session, String url, Media media) {
            castMedia(remover, session, url, media);
        }

        public static void playCast(HistoryRemover remover, CastSession session, String url, Media media) {
            castMedia(remover, session, url, media);
        }

        public static void playOnCast(HistoryRemover remover, CastSession session, String url, Media media) {
            castMedia(remover, session, url, media);
        }

        /** The card's link and quality listeners reach the card through these. */
        public class StreamingHolderB {
            public final HistoryRemover outer = HistoryRemover.this;
            public final HistoryRemover outerHolder = HistoryRemover.this;
            public final HistoryRemover parent = HistoryRemover.this;
            public final HistoryRemover remover = HistoryRemover.this;
            public final HistoryRemover this$1 = HistoryRemover.this;
            public final StreamingHolderB owner = this;
            public final AdConstants adapter = AdConstants.this;
            /**
             * Copied when the object is built. A later bind of the same card does not update it.
             */
            public History history = HistoryRemover.this.history;
        }

        public class StreamingHolderC {
            public final HistoryRemover outer = HistoryRemover.this;
            public final HistoryRemover parent = HistoryRemover.this;
            public final HistoryRemover remover = HistoryRemover.this;
            public final StreamingHolderC owner = this;
            /**
             * Copied at construction, like the other holders' history fields.
             */
            public History history = HistoryRemover.this.history;
        }

        public class FeaturedTrailerHolder {
            public final HistoryRemover outer = HistoryRemover.this;
            public final HistoryRemover outerHolder = HistoryRemover.this;
            public final HistoryRemover parent = HistoryRemover.this;
            public final HistoryRemover remover = HistoryRemover.this;
            public final FeaturedTrailerHolder owner = this;
            public final AdConstants adapter = AdConstants.this;
            public History history = HistoryRemover.this.history;
        }

        public class Callback {
            public final HistoryRemover outer = HistoryRemover.this;
            public final HistoryRemover parent = HistoryRemover.this;
            public final HistoryRemover remover = HistoryRemover.this;
            public final Callback owner = this;
            public History history = HistoryRemover.this.history;
        }

        public class RemoverObserver extends Callback {
            /**
             * Hides Callback's field of the same name. Both point to the same card, because the
             * superclass's enclosing instance is this same HistoryRemover.
             */
            public final HistoryRemover remover = HistoryRemover.this;
        }
    }
}
