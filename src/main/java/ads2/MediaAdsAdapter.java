/*
 * Paged list adapter for the player's movie rows. Binding a row loads its poster, prepares an
 * interstitial from whichever ad network the config names, and attaches a DialogClickListener
 * built from the holder and media. The holder's open methods all reach playMedia, which stops
 * current playback and then either asks the user to pick a link, opens an embed screen, hands the
 * link to a resolver, or calls playStream to build a PlaybackRequest for the host player. The
 * adShown flag is shared by binding, playMedia and the detach callbacks, and limits ad preparation
 * to one bind until it is reset. The context must be the EasyPlexMainPlayer activity, since
 * several paths cast it.
 */
package ads2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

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

import app.databinding.RowPlayerMoviesListBinding;
import app.resolver.VideoUrlResolver;
import app.moviedetails.listeners.DialogClickListener;
import playback.PlaybackRequest;
import repository.MediaRepository;
import utils.AppConstants;
import utils.ViewUtils;
import storage.ConfigPrefs;
import storage.TokenPrefs;
import storage.UserPrefs;

import org.jetbrains.annotations.NotNull;

public class MediaAdsAdapter extends androidx.paging.PagedListAdapter<Media, MediaAdsAdapter.MediaViewHolder> {

    /**
     * Rows are the same item when their ids match and unchanged when Media.equals says so; getId
     * must not return null, since equals is called on its result.
     */
    public static final androidx.recyclerview.widget.DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new androidx.recyclerview.widget.DiffUtil.ItemCallback<Media>() {

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(Media key_old, @NotNull Media key_new) {
            return key_old.equals(key_new);
        }

        @Override
        public boolean areItemsTheSame(Media key_old, Media key_new) {
            return key_old.getId().equals(key_new.getId());
        }
    };

    public final MediaRepository resourceHolder;
    /**
     * True once a bind has prepared an interstitial; playMedia and both detach callbacks clear it
     * so the next bind prepares one again.
     */
    public boolean adShown = false;
    public InterstitialAd admobAd;
    public final Context context;
    public final ItemSelectionListener playerHost;
    /**
     * Set by playMedia to the media's last genre and read by playStream; it keeps its previous
     * value when the media has no genres.
     */
    public String genreName;
    public MaxInterstitialAd applovinAd;
    public Interstitial appnextAd;
    public StartAppAd startAppAd;
    public final ConfigPrefs settingsHolder;
    public final UserPrefs configStore;
    public final TokenPrefs adConfigHolder;
    /**
     * The request most recently built by playStream.
     */
    public PlaybackRequest playerSource;
    // The same objects under the names the row's ad listeners use.
    public final MediaRepository apiService;
    public final ItemSelectionListener mainPlayer;
    public final ConfigPrefs configProvider;
    public Interstitial interstitial;


    public MediaAdsAdapter(Context context,
                           @NotNull ItemSelectionListener playerHost,
                           UserPrefs configStore,
                           ConfigPrefs settingsHolder,
                           TokenPrefs adConfigHolder,
                           SharedPreferences prefs,
                           MediaRepository resourceHolder) {

        super(DIFF_CALLBACK);

        this.context = context;
        this.playerHost = playerHost;
        this.configStore = configStore;
        this.settingsHolder = settingsHolder;
        this.adConfigHolder = adConfigHolder;
        this.resourceHolder = resourceHolder;
        this.apiService = resourceHolder;
        this.mainPlayer = playerHost;
        this.configProvider = settingsHolder;

    }


    @Override
    public MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView adds the row itself.
        final RowPlayerMoviesListBinding binding = RowPlayerMoviesListBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new MediaViewHolder(binding);

    }


    @Override
    public void onBindViewHolder(MediaViewHolder holder, int position) {

        final Media media = getItem(position);

        ViewUtils.loadImage(context, holder.binding.itemMovieImage, media.getPosterPath());

        // The interstitial of the configured network is prepared once per binding cycle
        if (!adShown) {
            // The network name from config is compared against string resources. An unmatched name
            // prepares nothing, as does IronSource, StartApp or Appodeal with a null key or id,
            // yet adShown is still set below.
            String adType = settingsHolder.loadConfig().getPlayerAdNetwork();
            if (context.getString(R.string.vungle).equals(adType)) {
                // Vungle reports the load result to a VungleLoadCallback holding this row's
                // holder.
                Vungle.loadAd(settingsHolder.loadConfig().getVunglePlacementId(), new VungleLoadCallback(holder));
            } else if (context.getString(R.string.applovin).equals(adType)) {
                // AppLovin is given the context cast to EasyPlexMainPlayer, so any other context
                // throws ClassCastException here.
                applovinAd = new MaxInterstitialAd(settingsHolder.loadConfig().getApplovinInterstitialUnitId(), (EasyPlexMainPlayer) context);
                applovinAd.loadAd();
            } else if (context.getString(R.string.appnext).equals(adType)) {
                // Appnext is initialised on every such bind, before its interstitial is created
                // and loaded.
                Appnext.init(context);
                appnextAd = new Interstitial(context, settingsHolder.loadConfig().getAppnextPlacementId());
                appnextAd.loadAd();
            } else if (context.getString(R.string.ironsource).equals(adType)
                    && settingsHolder.loadConfig().getIronsourceAppKey() != null) {
                IronSource.init((EasyPlexMainPlayer) context, settingsHolder.loadConfig().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
                IronSource.loadInterstitial();
            } else if (context.getString(R.string.startapp).equals(adType)
                    && settingsHolder.loadConfig().getStartappId() != null) {
                if (settingsHolder.loadConfig().getStartappId() != null) {
                    // StartApp only gets an ad object here; nothing is loaded yet.
                    startAppAd = new StartAppAd(context);
                }
            } else if (context.getString(R.string.appodeal).equals(adType)
                    && settingsHolder.loadConfig().getAppodealKey() != null) {
                com.appodeal.ads.api.TitleDialogHelpers.initAppodeal(settingsHolder, (EasyPlexMainPlayer) context, 3);
            }
            adShown = true;
        }

        // A fresh listener is made on each bind, so a recycled holder gets the media of its new
        // position.
        holder.binding.rootLayout.setOnClickListener(new DialogClickListener(holder, media, 3));

    }


    // Starts the given media, letting the user pick a link first when quality selection is enabled
    public static void playMedia(MediaAdsAdapter adapter, Media media) {

        // Clearing adShown lets the next bind prepare a new interstitial. The ad view is hidden,
        // watch history saved and the player released before any new source starts, so the old
        // stream stops even if the user cancels the quality dialog.
        adapter.adShown = false;
        ((EasyPlexMainPlayer) adapter.playerHost).hideAdView(true);
        ((EasyPlexMainPlayer) adapter.context).saveWatchHistory();
        ((EasyPlexMainPlayer) adapter.context).releasePlayer();

        // Quality selection is on only when the config value is exactly 1; any other value plays
        // the first link directly.
        if (adapter.settingsHolder.loadConfig().getQualitySelection() == 1) {

            // One label per link in "quality - size" form, with label i belonging to link i; a
            // link with quality 720p and size 1.2 GB shows as "720p - 1.2 GB".
            String[] allMedia = new String[media.getLinks().size()];

            for (int j = 0; j < media.getLinks().size(); j++) {

                allMedia[j] = media.getLinks().get(j).getQuality() +
                        " - " + media.getLinks().get(j).getSize();
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme);
            builder.setTitle(adapter.context.getString(R.string.select_qualities));
            androidx.appcompat.app.AlertDialog.Builder params = builder;
            params.setCancelable(true);

            // LinkClickListener, holding the adapter and media, handles the user's choice; this
            // method does nothing further on this branch.
            LinkClickListener listener = new LinkClickListener(adapter, media);
            params.setItems(allMedia, listener);
            builder.show();

        } else {

            // Referer and user agent are global and are replaced only by non-empty values, so an
            // empty one leaves the previous link's value in place.
            if (media.getLinks().get(0).getReferer() != null &&
                    !media.getLinks().get(0).getReferer().isEmpty())
                AppConstants.referer = media.getLinks().get(0).getReferer();

            if (media.getLinks().get(0).getUserAgent() != null &&
                    !media.getLinks().get(0).getUserAgent().isEmpty())
                AppConstants.userAgent = media.getLinks().get(0).getUserAgent();

            // This branch reads only links.get(0), so the media needs at least one link.
            String link = media.getLinks().get(0).getUrl();

            // Only the last genre's name survives the loop: with genres A then B, genreName ends
            // as B.
            for (Genre genre : media.getGenres()) {
                adapter.genreName = genre.getName();
            }

            // Link type 1 opens EmbedActivity with the URL under "link" and the whole Media under
            // "movie"; other types go to the player.
            if (media.getLinks().get(0).getType() == 1) {

                Intent intent = new Intent(adapter.context, EmbedActivity.class);
                intent.putExtra("link", link);
                intent.putExtra("movie", media);
                adapter.context.startActivity(intent);

            } else {

                // Resolver type 1 sends the link through VideoUrlResolver; its static token and
                // base URL and its QualitySelectionCallback listener are all set before resolveUrl
                // is called.
                if (media.getLinks().get(0).getResolverType() == 1) {

                    VideoUrlResolver client = new VideoUrlResolver(adapter.context);
                    // The config token is copied only when it is non-null and the extra check on
                    // settingsHolder returns false; otherwise the static token keeps whatever it
                    // already held.
                    if (adapter.settingsHolder.loadConfig().getResolverToken() != null && !com.stripe.android.a_2.e(adapter.settingsHolder)) {
                        VideoUrlResolver.token = adapter.settingsHolder.loadConfig().getResolverToken();
                    }
                    VideoUrlResolver.easyplexBaseUrl = AppConstants.baseUrl;
                    client.listener = new QualitySelectionCallback(adapter, media);
                    client.resolveUrl(link);

                } else {
                    // Any other resolver type plays the raw link without resolving.
                    adapter.playStream(media, link);
                }
            }
        }
    }

    /**
     * Builds the request from the first link's quality, link type, stream parameters and DRM plus
     * the media's own fields, passes null for the remaining slots and "0" as the fourth argument,
     * then starts it through loadMedia on the host activity. The arguments are positional, so any
     * change must follow PlaybackRequest.create's parameter order.
     */
    public final void playStream(Media media, String link) {

        String adSchedule = media.getAdSchedule();

        String quality = String.valueOf(media.getLinks().get(0).getQuality());
        int link_type = media.getLinks().get(0).getLinkType();

        playerSource = PlaybackRequest.create(media.getId(),
                null,
                quality,
                "0",
                media.getTitle(),
                link,
                adSchedule,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                media.getPremium(),
                link_type,
                null,
                media.getOverview(),
                media.getPosterPath(),
                media.getHls(),
                media.getEmbed(),
                genreName,
                null,
                media.getVoteAverage(),
                media.getLinks().get(0).getStreamParameter(),
                media.getLinks().get(0).getStreamParameterId(),
                media.getLinks().get(0).getDrm());

        ((EasyPlexMainPlayer) context).loadMedia(playerSource);

    }


    /**
     * Row holder whose three outer fields all point to the same adapter, and whose three open
     * methods all end in playMedia.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;
        public final RowPlayerMoviesListBinding binding;
        public static final int initMarker = 0;
        public static final int classInit = 0;
        public final MediaAdsAdapter outer = MediaAdsAdapter.this;
        public final MediaAdsAdapter adapter = MediaAdsAdapter.this;
        public final MediaAdsAdapter adManager = MediaAdsAdapter.this;


        public MediaViewHolder(RowPlayerMoviesListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** The row's title, once its ad has closed (or none was due). */
        public void openMedia(Media media) {
            playMedia(MediaAdsAdapter.this, media);
        }

        /**
         * An Appnext close leads straight to playback with no further step.
         */
        public void onAppnextAdClosed(Media media) {
            openMedia(media);
        }

        /** The row's title, after an interstitial that plays before it. */
        public void startPlayback(Media media) {
            openMedia(media);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        adShown = false;
        admobAd = null;
        Appodeal.destroy(3);
    }


    @Override
    public void onViewDetachedFromWindow(MediaViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        adShown = false;
        admobAd = null;
        Appodeal.destroy(3);

    }

}
