/*
 * Shows a paged list of media rows for the player screen; tapping a row replaces the current
 * playback with the first episode of the item's first season. Binding a row loads its poster and
 * sets up the interstitial SDK that the remote config names, once per attach cycle, guarded by
 * adLoad. playEpisode either offers that episode's videos in a quality dialog or builds a
 * PlaybackRequest for the host player, going through EmbedActivity for embedded links or
 * VideoUrlResolver for links that need resolving. Detach callbacks reset adLoad and drop ad
 * objects, so the next bind sets ads up again.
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

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RowPlayerMoviesListBinding;
import app.resolver.VideoUrlResolver;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.genres.Genre;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.ui.player.activities.EmbedActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.vungle.warren.Vungle;

import quality.QualityOption;
import playback.PlaybackRequest;
import repository.MediaRepository;
import storage.ConfigPrefs;
import storage.TokenPrefs;
import storage.UserPrefs;
import utils.AppConstants;
import utils.ViewUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class MediaAdapter extends androidx.paging.PagedListAdapter {


    /**
     * Guards the ad setup in onBindViewHolder so it runs on the first bind only; playEpisode and
     * both detach callbacks set it back to false, which makes the next bind run the setup again.
     */
    public boolean adLoad = false;
    /**
     * Holds the last request built by playEpisode, either directly or inside the resolver
     * callback, and is overwritten on each play.
     */
    public PlaybackRequest playerParameters;
    public final Context context;

    public final UserPrefs appConfig;
    public final TokenPrefs adHelper;

    public final ConfigPrefs settingsProvider;


    public final ItemSelectionListener playerHost;
    public final MediaRepository repository;
    /**
     * Created and loaded in onBindViewHolder when the config names the AppLovin network; the
     * detach callbacks do not clear it.
     */
    public MaxInterstitialAd interstitialAd_max;
    public StartAppAd startAppAd;
    public Interstitial interstitialAd;


    public InterstitialAd mInterstitialAd;
    /**
     * Written by the genre loop in playEpisode and passed into PlaybackRequest.create; it is
     * adapter state, so it persists between calls.
     */
    public String genreName;

    /**
     * Replaced with a new resolver on each playEpisode call that takes the resolve path; its
     * listener is set before resolveUrl is called.
     */
    public VideoUrlResolver videoResolver;
    // The DiffUtil.ItemCallback for RecyclerView that informs the adapter
    // how to calculate list updates when using list differ.
    public static final DiffUtil.ItemCallback<Media> mediaDiffCallback =
            new DiffUtil.ItemCallback<Media>() {
                @SuppressLint("DiffUtilEquals")
                @Override
                public boolean areContentsTheSame(Media oldItem, @NotNull Media newItem) {
                    // Content equality depends entirely on Media.equals, so DiffUtil rebinds a row
                    // only when that method reports a change.
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areItemsTheSame(Media oldItem, Media newItem) {
                    // Rows are matched by id; oldItem.getId() must not be null or this call fails.
                    return oldItem.getId().equals(newItem.getId());
                }
            };

    public MediaAdapter(Context context, ItemSelectionListener playerHost, UserPrefs appConfig, ConfigPrefs settingsProvider, TokenPrefs adHelper, SharedPreferences sharedPrefs, MediaRepository repository) {
        // Passing the diff callback lets the paging adapter compute row changes by itself when a
        // new page list is submitted.
        super(mediaDiffCallback);
        this.context = context;
        this.playerHost = playerHost;
        this.appConfig = appConfig;
        this.settingsProvider = settingsProvider;
        this.adHelper = adHelper;
        this.repository = repository;


    }

    /** The resolver's answer for a row; the quality dialog plays through adapter. */
    public abstract class ControllerRef implements VideoUrlResolver.ResolverListener {
        /**
         * Lets code inside the anonymous listener in playEpisode reach the enclosing adapter,
         * because there 'this' is the listener rather than the adapter.
         */
        public final MediaAdapter adapter = MediaAdapter.this;
    }

    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final RowPlayerMoviesListBinding binding;
        /**
         * The adapter's own code reads this private field from outside the holder, which Java
         * allows for an inner class; owner, outer and adapter all point to the same enclosing
         * MediaAdapter.
         */
        private final MediaAdapter owner;
        public final MediaAdapter outer = MediaAdapter.this;
        public final MediaAdapter adapter = MediaAdapter.this;

        public MediaViewHolder( RowPlayerMoviesListBinding itemBinding) {
            super(itemBinding.getRoot());

            binding = itemBinding;
            owner = MediaAdapter.this;

        }

    }


    /**
     * Both playerHost and context are cast to EasyPlexMainPlayer, so this adapter works only when
     * that activity hosts it. Every path reads only the first season, its first episode and that
     * episode's videos, so each of those lists must hold at least one entry.
     */
    public final void playEpisode(Media item) {

        // Clearing the flag makes the next bind set the ad SDK up again once playback has
        // switched.
        adLoad = false;

        ((EasyPlexMainPlayer) playerHost).binding.mediaListLayout.setVisibility(View.GONE);
        ((EasyPlexMainPlayer) context).saveWatchHistory();
        ((EasyPlexMainPlayer) context).releasePlayer();


        // Mode 1 lets the user pick a video in a dialog; any other value plays the first video
        // without asking.
        if (settingsProvider.loadConfig().getQualitySelectionMode() == 1) {
            final String[] stringArray = new String[item.getSeasons().get(0).getEpisodes().get(0).getVideos().size()];


            for (int i = 0; i < item.getSeasons().get(0).getEpisodes().get(0).getVideos().size(); i++) {
                // Each entry reads "server - lang"; a video with server "S1" and lang "EN" is
                // listed as "S1 - EN", in the same order as the video list, so the tapped index
                // matches a video.
                stringArray[i] = item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getServer() + " - " + item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getLang();
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);

            builder.setTitle(context.getString(R.string.select_qualities));


            builder.setCancelable(true);
            // The dialog's selection handling lives in BackgroundColorDialogListener, which gets
            // the adapter and the item.
            BackgroundColorDialogListener dialogListener = new BackgroundColorDialogListener(this, item, 0);


            builder.setItems(stringArray, dialogListener);


            builder.show();

        } else {


            // The shared static image URL is overwritten only by a non-empty value; otherwise the
            // value from an earlier item stays.
            if (item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getImageUrl() != null && !item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getImageUrl().isEmpty()) {
                AppConstants.imageUrl = item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getImageUrl();
            }
            if (item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getBackdropUrl() != null && !item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getBackdropUrl().isEmpty()) {
                AppConstants.backdropUrl = item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getBackdropUrl();
            }
            String tvShowId = String.valueOf(item.getSeasons().get(0).getId());
            Integer provider = com.google.ads.interactivemedia.v3.internal.PrefTextHelpers.episodeNumber(item.getSeasons().get(0).getEpisodes().get(0));
            String tvShowName = item.getSeasons().get(0).getEpisodes().get(0).getName();
            String seasonPosition = String.valueOf(item.getSeasons().get(0).getEpisodes().get(0).getId());
            // tvShowEpisodeNumber and tvShowSeasonNumber both hold the season number, and both are
            // passed on to PlaybackRequest.
            String tvShowEpisodeNumber = item.getSeasons().get(0).getSeasonNumber();


            String tvShowSeasonNumber = item.getSeasons().get(0).getSeasonNumber();


            String episodeId = String.valueOf(item.getSeasons().get(0).getEpisodes().get(0).getId());

            String episodePosterPath = item.getSeasons().get(0).getEpisodes().get(0).getPosterPath();




            // A missing vote average counts as 0; parseFloat throws if it is not numeric text.
            float rating = item.getSeasons().get(0).getEpisodes().get(0).getVoteAverage() == null ? 0f : Float.parseFloat(item.getSeasons().get(0).getEpisodes().get(0).getVoteAverage());
            String qualities_name = item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getServer();
            // With season number "2", episode number 5 and name "Pilot", the label becomes "S02E5
            // : Pilot"; the "S0" prefix is fixed text, so season "12" gives "S012".
            String episodeNumber = "S0" + tvShowEpisodeNumber + "E" + item.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber() + " : " + item.getSeasons().get(0).getEpisodes().get(0).getName();
            String qualities_link = item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getLink();
            String movieName = item.getPosterPath();
            Integer release = item.getSeasons().get(0).getEpisodes().get(0).getRelease();
            Integer duration = item.getSeasons().get(0).getEpisodes().get(0).getDuration();
            int provider_quality = item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getProviderQuality();
            int quality = item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getQuality();
            String magnetUrl = item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getMagnetUrl();
            String hashInfo = item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getHashInfo();


            // After the loop genreName holds the last genre's name; an empty list leaves the value
            // from an earlier call.
            for (Genre genre : item.getGenres()) {

                genreName = genre.getName();


            }


            // Embedded videos are opened in EmbedActivity with the raw link, and none of the
            // values collected above are used.
            if (item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getEmbed() == 1) {

                Intent intent = new Intent(context, EmbedActivity.class);
                intent.putExtra("link", qualities_link);
                context.startActivity(intent);


            } else {


                if (item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getNeedsResolve() == 1) {


                    videoResolver = new VideoUrlResolver(context);
                    // The static token is set only when the config has one and the extra check on
                    // the settings returns false; otherwise the resolver keeps whatever token it
                    // held before.
                    if (settingsProvider.loadConfig().getResolverToken() != null && !com.stripe.android.a_2.e(settingsProvider)) {


                        VideoUrlResolver.token = settingsProvider.loadConfig().getResolverToken();

                    }
                    // The base URL is static, so it is set on each resolve and shared by every
                    // resolver instance.
                    VideoUrlResolver.easyplexBaseUrl = AppConstants.baseUrl;

                    videoResolver.listener = new ControllerRef() {
                        @Override
                        public void onLinks(ArrayList<QualityOption> items, boolean others) {
                            // When others is true the user picks one of the resolved links in a
                            // dialog; otherwise the first resolved link plays at once.
                            if (others) {
                                if (items != null) {
                                    final CharSequence[] stringArray = new CharSequence[items.size()];
                                    for (int i = 0; i < items.size(); i++) {
                                        // Each dialog entry is the option's label, in list order,
                                        // so the tapped index matches the option at that position.
                                        stringArray[i] = items.get(i).label;
                                    }

                                    AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);

                                    builder.setTitle(context.getString(R.string.select_qualities));
                                    builder.setCancelable(true);
                                    // StreamClickListener receives the listener itself, whose
                                    // adapter field gives it this MediaAdapter, plus every value
                                    // collected above and the resolved options.
                                    StreamClickListener dialogListener = new StreamClickListener(this, item, qualities_name, "1", episodeNumber, items, episodePosterPath, provider, tvShowEpisodeNumber, episodeId, tvShowId, tvShowName, tvShowSeasonNumber, seasonPosition, provider_quality, movieName, release, duration, rating, magnetUrl, hashInfo, quality);

                                    builder.setItems(stringArray, dialogListener);

                                    builder.show();


                                } else {

                                    Toast.makeText(context, "NULL", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // This branch reads items.get(0) without a null or size check, so
                                // it expects at least one resolved link.
                                playerParameters = PlaybackRequest.create(item.getId(), null, qualities_name, "1", episodeNumber, items.get(0).url, episodePosterPath, null, provider, tvShowEpisodeNumber, episodeId, tvShowId, tvShowName, tvShowSeasonNumber, null, seasonPosition, item.getPremium(), provider_quality, null, item.getType(), movieName, release, duration, genreName, item.getExternalId(), rating, magnetUrl, hashInfo, quality);

                                ((EasyPlexMainPlayer) context).loadMedia(playerParameters);
                            }
                        }

                        @Override
                        public void onError() {
                            Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
                        }
                    };
                    // Resolution runs after the listener is set, so the result reaches the
                    // callbacks above.
                    videoResolver.resolveUrl(qualities_link);


                } else {


                    // A direct link skips resolution and is passed to the player as it is.
                    playerParameters = PlaybackRequest.create(item.getId(), null, qualities_name, "1", episodeNumber, qualities_link, episodePosterPath, null, provider, tvShowEpisodeNumber, episodeId, tvShowId, tvShowName, tvShowSeasonNumber, null, seasonPosition, item.getPremium(), provider_quality, null, item.getType(), movieName, release, duration, genreName, item.getExternalId(), rating, magnetUrl, hashInfo, quality);

                    ((EasyPlexMainPlayer) context).loadMedia(playerParameters);
                }
            }


        }
    }


    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder always returns a MediaViewHolder.
        MediaViewHolder viewHolder = (MediaViewHolder) holder;
        Media item =  (Media) getItem(position);
        ViewUtils.loadImage(viewHolder.owner.context, viewHolder.binding.itemMovieImage, item.getPosterPath());


        // Runs the ad SDK setup once until adLoad is cleared, not once per row.
        if (!viewHolder.owner.adLoad) {

            String ads = viewHolder.owner.settingsProvider.loadConfig().getAdNetwork();

            // Network names are compared with string resources, so the config value must match one
            // of those strings exactly; an unmatched name sets up no SDK but still sets adLoad.
            if (viewHolder.owner.context.getString(R.string.vungle).equals(ads)) {

                Vungle.loadAd(viewHolder.owner.settingsProvider.loadConfig().getVunglePlacementId(), new VungleLoadCallback(viewHolder));


            } else if (viewHolder.owner.context.getString(R.string.applovin).equals(ads)) {

                // The activity cast means this branch requires the context to be
                // EasyPlexMainPlayer.
                viewHolder.owner.interstitialAd_max = new MaxInterstitialAd(viewHolder.owner.settingsProvider.loadConfig().getApplovinInterstitialUnitId(), (EasyPlexMainPlayer) viewHolder.owner.context);
                viewHolder.owner.interstitialAd_max.loadAd();


            } else if (viewHolder.owner.context.getString(R.string.appnext).equals(ads)) {

                Appnext.init(viewHolder.owner.context);

                viewHolder.owner.interstitialAd = new Interstitial(viewHolder.owner.context, viewHolder.owner.settingsProvider.loadConfig().getAppnextPlacementId());
                viewHolder.owner.interstitialAd.loadAd();


            } else if (viewHolder.owner.context.getString(R.string.ironsource).equals(ads)
                    && viewHolder.owner.settingsProvider.loadConfig().getIronsourceAppKey() != null) {

                IronSource.init((EasyPlexMainPlayer) viewHolder.owner.context, viewHolder.owner.settingsProvider.loadConfig().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
                IronSource.loadInterstitial();

            } else if (viewHolder.owner.context.getString(R.string.startapp).equals(ads)
                    && viewHolder.owner.settingsProvider.loadConfig().getStartappId() != null) {

                if (viewHolder.owner.settingsProvider.loadConfig().getStartappId() != null) {

                    viewHolder.owner.startAppAd = new StartAppAd(viewHolder.owner.context);
                }

            } else if (viewHolder.owner.context.getString(R.string.appodeal).equals(ads)
                    && viewHolder.owner.settingsProvider.loadConfig().getAppodealKey() != null) {


                com.appodeal.ads.api.TitleDialogHelpers.initAppodeal(viewHolder.owner.settingsProvider, (EasyPlexMainPlayer) viewHolder.owner.context,3);

            }

            // Set after whichever branch ran, including none, so later binds skip the setup.
            viewHolder.owner.adLoad = true;
        }

        if (item.getPremium() == 1) {
            viewHolder.binding.moviePremium.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.moviePremium.setVisibility(View.GONE);
        }


        viewHolder.binding.rootLayout.setOnClickListener(v -> {

            // Rows whose item has no seasons do nothing when tapped, since playEpisode reads the
            // first season.
            if (item.getSeasons() != null) {

                viewHolder.owner.playEpisode(item);
            }

        });


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {

        RowPlayerMoviesListBinding binding = RowPlayerMoviesListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MediaViewHolder(binding);
    }

    @Override
    public void onDetachedFromRecyclerView( RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Along with onViewDetachedFromWindow, this resets the ad state so the next bind sets up
        // ads again.
        adLoad = false;
        mInterstitialAd = null;
        interstitialAd = null;
        Appodeal.destroy(3);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // This fires whenever any row leaves the window, for example while scrolling, so the ad
        // setup can run again on the next bind.
        adLoad = false;
        mInterstitialAd = null;
        interstitialAd = null;
        Appodeal.destroy(3);
    }
}
