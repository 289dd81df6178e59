/*
 * Grid adapter for the search screen that renders each Media item as a card with a language badge,
 * image, type label, genres, title, rating and a click listener chosen by media type. Callers
 * replace the whole list through setData or addItems, which both lead to updateItems and a full
 * rebind. The first bind also starts the rewarded and other ad SDKs once per adapter, using the
 * stored ConfigPrefs settings and the stored context, which must be a BaseActivity. Rows animate
 * the first time their position is bound, passing that position to ItemAnimator only until the
 * first scroll.
 */
package ui.search;

import ads.AdRequests;

import adnetwork.ProviderCheck;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.clicklisteners.DetailsClickListener;
import app.databinding.AbstractMovieCardBinding;
import app.moviedetails.listeners.ActionClickListener;
import app.moviedetails.listeners.MultiActionClickListener;
import app.ui.dialogs.MediaOptionsClickListener;

import binders.ItemBinder;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.base.Appnext;
import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.genres.Genre;
import com.garvara.tv.ui.base.BaseActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;

import repository.AdConfig2;
import repository.MediaRepository;

import favourites.ClickActionListener;

import storage.ConfigPrefs;
import storage.TokenPrefs;
import storage.UserPrefs;

import utils.ItemAnimator;
import utils.ViewUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied; it is null until the first update, which getItemCount reports
     * as zero rows.
     */
    public List<Media> items;
    /**
     * Used for ad SDK setup (cast to BaseActivity), resource colors and image loading.
     */
    public Context context;
    public ConfigPrefs config;

    /**
     * Passed to ItemAnimator with each newly reached position; it stays 0 unless updateItems is
     * given another value.
     */
    public int columns;

    /**
     * Filled asynchronously by RewardedAdLoadCallbackImpl when a load succeeds and reset to null
     * when it fails; a new load is requested only while it is null.
     */
    public com.google.android.gms.ads.rewarded.RewardedAd admobRewardedAd;

    public MaxRewardedAd rewardedAd;
    /**
     * Guards the one-time ad SDK setup in onBindViewHolder; this class only ever sets it to true.
     */
    public boolean adsShown = false;

    /**
     * Highest position bound so far; starting at -1 lets position 0 count as new and animate.
     */
    public int lastBoundPosition = -1;

    /**
     * Cleared by the first scroll state change on any attached recycler and never set back here,
     * so only rows bound before scrolling get their position passed to ItemAnimator.
     */
    public boolean animateItems = true;

    /**
     * Takes the new list and settings and rebinds every row with notifyDataSetChanged, since no
     * per-item diff is computed. The animation mark is not reset: after 12 rows were bound, rows 0
     * to 11 of a new list do not animate again.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void updateItems(List<Media> items, Context context, ConfigPrefs configPrefs,
                            MediaRepository helper, UserPrefs userPrefs, TokenPrefs mediaLoader, AdConfig2 adConfig, int columns) {
        this.items = items;
        this.context = context;
        this.config = configPrefs;
        this.columns = columns;

        notifyDataSetChanged();
    }

    /** The suggestions shown before a query (the same stores, the preferences before the ad config). */
    public void setData(List<Media> items, Context context, MediaRepository helper, ConfigPrefs configPrefs,
                        UserPrefs userPrefs, TokenPrefs mediaLoader, android.content.SharedPreferences preferences,
                        AdConfig2 adConfig) {
        addItems(items, context, helper, configPrefs, userPrefs, mediaLoader, adConfig, preferences);
    }

    /** The search results of a query, in the grid's columns; the preferences are not used here. */
    public void addItems(List<Media> items, Context context, MediaRepository helper, ConfigPrefs configPrefs,
                         UserPrefs userPrefs, TokenPrefs mediaLoader, AdConfig2 adConfig,
                         android.content.SharedPreferences preferences) {
        // Passes this adapter's own columns value back in, so results keep the column count set by
        // an earlier updateItems call.
        updateItems(items, context, configPrefs, helper, userPrefs, mediaLoader, adConfig, columns);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same card layout, so viewType is ignored; false leaves the card
        // unattached, because RecyclerView adds it to the parent itself.
        AbstractMovieCardBinding binding = ItemBinder.inflateCard(parent, parent, false);
        return new MediaViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // The fragment sets this one adapter on two recyclers, so each attach adds a listener, and
        // a scroll in either one ends the position-based animation.
        recyclerView.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                        animateItems = false;
                        super.onScrollStateChanged(recyclerView, newState);
                    }
                });
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final MediaViewHolder cardHolder = (MediaViewHolder) holder;
        View itemView = cardHolder.itemView;
        // Example: with lastBoundPosition 8, binding 9 animates and moves the mark to 9, while
        // rebinding 3 after scrolling back leaves the mark and skips animation.
        if (position > lastBoundPosition) {
            ItemAnimator.animate(
                    itemView, animateItems ? position : -1, columns);
            lastBoundPosition = position;
        }

        // cardHolder.adapter is this adapter, so this reads the current list.
        Media media = cardHolder.adapter.items.get(position);


        // All SDK setup below runs on the first bind; it needs config.getSettings() to be non-null
        // and a context that is a BaseActivity for the casts.
        if (!cardHolder.adapter.adsShown) {
            // AdMob loading needs a configured default rewarded network and Admob as the selected
            // provider; a request is sent only when no loaded ad is held, and the result arrives
            // later through RewardedAdLoadCallbackImpl.
            if (cardHolder.adapter.config.getSettings().getDefaultRewardedNetworkAds() != null
                    && ItemBinder.isAdProvider(cardHolder.adapter.config, "Admob")) {
                if (cardHolder.adapter.admobRewardedAd == null) {
                    AdRequest adRequest = AdRequests.build();
                    RewardedAd.load(cardHolder.adapter.context, cardHolder.adapter.config.getSettings().getAdUnitIdRewarded(),
                            adRequest, new RewardedAdLoadCallbackImpl(cardHolder));

                }
            }

            // The AppLovin rewarded instance is fetched for the configured unit id and starts
            // loading right away; the provider name here comes from a string resource, not a
            // literal.
            if (cardHolder.adapter.config.getSettings().getDefaultRewardedNetworkAds() != null && ItemBinder.isAdProvider(cardHolder.adapter.config,
                    cardHolder.adapter.context.getString(R.string.applovin))) {
                cardHolder.adapter.rewardedAd = MaxRewardedAd.getInstance(cardHolder.adapter.config.getSettings().getApplovinRewardUnitId(),
                        (BaseActivity) cardHolder.adapter.context);
                cardHolder.adapter.rewardedAd.loadAd();
            }

            // Runs whatever provider is selected, as do the IronSource and Appnext inits that
            // follow.
            androidx.fragment.app.UserAdsHelpers.initAppodeal(cardHolder.adapter.config, (BaseActivity) cardHolder.adapter.context,
                    128);

            IronSource.init((BaseActivity) cardHolder.adapter.context, cardHolder.adapter.config.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.REWARDED_VIDEO, IronSource.AD_UNIT.INTERSTITIAL);

            Appnext.init(cardHolder.adapter.context);

            // StartApp and Appodeal exclude each other here: the Appodeal check runs only when
            // StartApp is not the provider, and each also needs its own id or key set.
            if (ProviderCheck.isProvider(cardHolder.adapter.config, "StartApp")) {
                if (cardHolder.adapter.config.getSettings().getStartappId() != null) {
                    StartAppAd startAppAd = new StartAppAd(cardHolder.adapter.context);
                }
            } else if (ItemBinder.isAdProvider(cardHolder.adapter.config, "Appodeal")) {
                if (cardHolder.adapter.config.getSettings().getAppodealKey() != null) {
                    androidx.fragment.app.UserAdsHelpers.initAppodeal(cardHolder.adapter.config, (BaseActivity) cardHolder.adapter.context,
                            128);
                }
            }
            // Set only after every step above returns, so an exception during setup leaves it
            // false and the next bind tries again.
            cardHolder.adapter.adsShown = true;
        }

        // The national flag is checked before the subtitled flag: an item with both equal to 1
        // gets the first badge, and any other values fall to the third.
        if (media.getNational() == 1) {
            cardHolder.binding.languageLayout.setBackgroundColor(ContextCompat.getColor(cardHolder.adapter.
                    context, R.color.orange2));
            cardHolder.binding.newEpisodesText.setText("Nacional");
            cardHolder.binding.newEpisodesText.setTextColor(ContextCompat.getColor(cardHolder.adapter.
                    context, R.color.black));
        } else if (media.getSubtitled() == 1) {
            cardHolder.binding.languageLayout.setBackgroundColor(Color.parseColor("#a6cb0000"));
            cardHolder.binding.newEpisodesText.setText("Legendado");
        } else {
            cardHolder.binding.languageLayout.setBackgroundColor(Color.parseColor("#a63DDC84"));
            cardHolder.binding.newEpisodesText.setText("Dublado");
        }

        // A null or empty poster path shows the default image from the settings instead.
        if (media.getPosterPath() == null || media.getPosterPath().isEmpty()) {
            ViewUtils.loadDefaultImage(cardHolder.adapter.context, cardHolder.binding.movieImage, cardHolder.adapter.config.getSettings().getDefaultImage());
        } else {
            ViewUtils.loadImage(cardHolder.adapter.context, cardHolder.binding.movieImage, media.getPosterPath());
        }

        if (media.getBackdropPath() != null) {
            String image = media.getBackdropPath();
        }

        // Type matching is exact and case-sensitive; each branch sets the click listener, type
        // label, genres, title and rating, and types other than these four set none of them in
        // this method.
        if ("Anime".equals(media.getType())) {
            cardHolder.binding.miniPlayCard.setOnClickListener(new MultiActionClickListener(cardHolder, media, 6));
            cardHolder.binding.cinemaText.setText("Anime");
            ItemBinder.bindGenres(media, cardHolder.binding.movieGenresText);
            cardHolder.binding.languageText.setText(media.getName());
            cardHolder.binding.movieRatingText.setText(String.valueOf(media.getVoteAverage()));

            for (Genre genre : media.getGenres()) {
            }
        } else if ("Streaming".equals(media.getType())) {
            // Streaming cards reload the image from the backdrop, replacing the poster set above,
            // and fall back to the default image when the backdrop is null or empty.
            cardHolder.binding.miniPlayCard.setOnClickListener(new DetailsClickListener(cardHolder, media, 5));
            if (media.getBackdropPath() == null || media.getBackdropPath().isEmpty()) {
                ViewUtils.loadDefaultImage(cardHolder.adapter.context, cardHolder.binding.movieImage, cardHolder.adapter.config.getSettings().getDefaultImage());
            } else {
                ViewUtils.loadImage(cardHolder.adapter.context, cardHolder.binding.movieImage, media.getBackdropPath());
            }
            if (media.getPosterPath() != null) {
                String image = media.getPosterPath();
            }
            cardHolder.binding.cinemaText.setText("Streaming");
            ItemBinder.bindGenres(media, cardHolder.binding.movieGenresText);
            cardHolder.binding.languageText.setText(media.getName());
            cardHolder.binding.movieRatingText.setText(String.valueOf(media.getVoteAverage()));

            for (Genre genre : media.getGenres()) {
            }
        } else if ("Movie".equals(media.getType())) {

            // Premium movies (premium == 1) open through MediaOptionsClickListener, which also
            // receives the adapter position; other movies use ClickActionListener.
            if (media.getPremium() == 1) {
                cardHolder.binding.miniPlayCard.setOnClickListener(new MediaOptionsClickListener(cardHolder, media,
                        position, 2));
            } else {
                cardHolder.binding.miniPlayCard.setOnClickListener(new ClickActionListener(cardHolder, media, 4));
            }

            cardHolder.binding.cinemaText.setText("Filme");
            ItemBinder.bindGenres(media, cardHolder.binding.movieGenresText);
            // Movies show getTitle, while the other types show getName.
            cardHolder.binding.languageText.setText(media.getTitle());
            cardHolder.binding.movieRatingText.setText(String.valueOf(media.getVoteAverage()));

            for (Genre genre : media.getGenres()) {
            }
        } else if ("Serie".equals(media.getType())) {
            cardHolder.binding.miniPlayCard.setOnClickListener(new ActionClickListener(cardHolder, media, 6));
            cardHolder.binding.cinemaText.setText("Tv");
            ItemBinder.bindGenres(media, cardHolder.binding.movieGenresText);
            cardHolder.binding.languageText.setText(media.getName());
            cardHolder.binding.movieRatingText.setText(String.valueOf(media.getVoteAverage()));

            for (Genre genre : media.getGenres()) {
            }
        }
    }

    /**
     * Non-static inner class, so a holder cannot exist without an enclosing SearchAdapter;
     * onCreateViewHolder supplies it.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder {

        public static final int ZERO = 0;
        public final AbstractMovieCardBinding binding;
        // The adapter that created this holder
        public final SearchAdapter adapter = SearchAdapter.this;
        // The same adapter and constant under the names the row's listeners read.
        public final SearchAdapter outer = SearchAdapter.this;
        public final SearchAdapter searchAdapter = SearchAdapter.this;
        public static final int NONE = 0;
        public static final int VIEW_TYPE = 0;

        public MediaViewHolder(AbstractMovieCardBinding binding) {
            // The card binding's root becomes itemView, which the animation in onBindViewHolder
            // acts on.
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
