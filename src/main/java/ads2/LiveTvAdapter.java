/*
 * Pages live TV channels into a RecyclerView inside the player and starts their playback. Binding
 * a row loads its image, name and overview. On the first bind after adShown is reset, it also
 * prepares an interstitial from whichever ad network the settings name. startPlayback clears
 * adShown, and so does detaching the list or any row, so a later bind prepares another ad.
 * startPlayback shows a server picker, plays the first server, or plays the channel's single link,
 * depending on two settings flags. Detaching also nulls the Google interstitial and makes the same
 * three Appodeal.destroy calls.
 */
package ads2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.ui.player.activities.EasyPlexPlayerActivity;
import com.garvara.tv.util.DialogHelper;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.vungle.warren.Vungle;

import app.databinding.ProgressOverlayBinding;
import app.listeners.ClickHandler;
import androidx.paging.PagedListAdapter;
import playback.PlaybackRequest;
import storage.ConfigPrefs;
import storage.TokenPrefs;
import storage.UserPrefs;
import utils.ViewUtils;

public class LiveTvAdapter extends PagedListAdapter<Media, LiveTvAdapter.LiveTvViewHolder> {
    public Interstitial appnextInterstitial;
    public final ConfigPrefs settingsManager;
    public final Context context;
    /**
     * Cast to EasyPlexMainPlayer in startPlayback, so it must be that activity.
     */
    public final ItemSelectionListener player;
    public final UserPrefs preferences;
    public final TokenPrefs adConfig;
    public final ConfigPrefs settingsProvider;

    /**
     * Only cleared to null here, in both detach callbacks.
     */
    public InterstitialAd interstitialAd;
    public StartAppAd startAppAd;
    public com.appnext.ads.interstitial.Interstitial interstitial;
    public MaxInterstitialAd maxInterstitialAd;
    /**
     * Limits ad preparation to one bind until startPlayback or a detach sets it back to false.
     */
    public boolean adShown = false;

    public LiveTvAdapter(Context context, ItemSelectionListener player, UserPrefs preferences, ConfigPrefs settingsProvider, TokenPrefs adConfig, SharedPreferences sharedPreferences) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.player = player;
        this.preferences = preferences;
        this.settingsProvider = settingsProvider;
        // Both settings fields refer to the same ConfigPrefs instance.
        this.settingsManager = settingsProvider;
        this.adConfig = adConfig;

    }


    /**
     * Two rows are the same item when their ids are equal and unchanged when Media.equals holds.
     * getId().equals means the old item's id must not be null.
     */
    public static final DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new DiffUtil.ItemCallback<Media>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull Media oldContractType, @NonNull Media newItemType) {
            return oldContractType.equals(newItemType);
        }


        @Override
        public boolean areItemsTheSame(@NonNull Media oldContractType, @NonNull Media newItemType) {
            return oldContractType.getId().equals(newItemType.getId());
        }
    };


    public class LiveTvViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_TYPE = 0;
        /**
         * controller, adapter and owner all refer to the same enclosing LiveTvAdapter.
         */
        public final LiveTvAdapter controller = LiveTvAdapter.this;
        public final ProgressOverlayBinding binding;
        public final LiveTvAdapter adapter = LiveTvAdapter.this;
        public final LiveTvAdapter owner = LiveTvAdapter.this;

        public LiveTvViewHolder(ProgressOverlayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

        /**
         * Builds the watch-to-unlock dialog and sizes it to its content. The watch-ads view goes
         * to ClickHandler with action 9, with the media and dialog. The go-pro text goes to
         * ActionClickListener action 0, which opens settings and then dismisses this dialog.
         */
        public final void showWatchAdsDialog(Media media) {
            final Dialog dialog = new Dialog(context);
            WindowManager.LayoutParams lp = com.adcolony.sdk.WindowLabelHelpers.newParamsWithBackground(0,
                    com.google.ads.interactivemedia.v3.internal.DialogRatingHelpers.setUpDialog(dialog, 1, R.layout.watch_to_unlock, false));
            android.support.v4.media.WindowAttributeHelpers.copyAttributes(dialog, lp);
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            View ClaimNow = dialog.findViewById(R.id.view_watch_ads_to_play);
            ClaimNow.setOnClickListener(new ClickHandler(LiveTvViewHolder.this, media, dialog, 9));
            // Passing the dialog as extra lets the listener dismiss it after starting the settings
            // screen.
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ActionClickListener(LiveTvViewHolder.this, dialog, 0));
            android.support.v4.media.TextDialogHelpers.showClosable(dialog, 23, dialog.findViewById(R.id.bt_close), lp);
        }

    }


    @Override
    public void onBindViewHolder(@NonNull LiveTvViewHolder mediaViewHolder, int i) {
        // PagedListAdapter.getItem returns null for a placeholder that is not loaded yet. The
        // lines below dereference media without checking for that.
        Media media = getItem(i);

        // The poster is preferred, and the backdrop is used only when the poster path is null.
        if (media.getPosterPath() != null) {
            ViewUtils.loadImage(context, mediaViewHolder.binding.icon, media.getPosterPath());
        } else {
            ViewUtils.loadImage(context, mediaViewHolder.binding.icon, media.getBackdropPath());
        }

        mediaViewHolder.binding.secondaryText.setText(media.getName());

        mediaViewHolder.binding.primaryText.setText(media.getOverview());


        if (!adShown) {

            // Each branch compares the setting with a string resource. A name that matches none,
            // or a required key that is null, prepares nothing but still sets adShown below.
            String adNetwork = settingsProvider.getSettings().getDefaultAdNetwork();

            if (context.getString(R.string.vungle).equals(adNetwork)) {
                Vungle.loadAd(settingsProvider.getSettings().getVungleInterstitialId(), new NoOpLoadAdCallback(mediaViewHolder));
            } else if (context.getString(R.string.applovin).equals(adNetwork)) {
                // Only creates and loads the AppLovin ad, and the context cast requires the player
                // activity. Nothing in this method shows it.
                maxInterstitialAd = new MaxInterstitialAd(settingsProvider.getSettings().getApplovinInterstitialId(), (EasyPlexMainPlayer) context);
                maxInterstitialAd.loadAd();
            } else if (context.getString(R.string.appnext).equals(adNetwork)) {
//Appnext Interstitial
                Appnext.init(context);
                interstitial = new Interstitial(context, settingsProvider.getSettings().getAppnextPlacementId());
                interstitial.loadAd();
            } else if (context.getString(R.string.ironsource).equals(adNetwork)
                    && settingsProvider.getSettings().getIronsourceAppKey() != null) {
//IronSource Interstitial
                IronSource.init((EasyPlexMainPlayer) context, settingsProvider.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
                // IronSource is initialised again on every preparation cycle before the
                // interstitial is loaded.
                IronSource.loadInterstitial();
            } else if (context.getString(R.string.startapp).equals(adNetwork)
                    && settingsProvider.getSettings().getStartappId() != null) {
//StartApp Interstitial
                if (settingsProvider.getSettings().getStartappId() != null) {
                    // Only constructs the StartApp ad. No load call is made here.
                    startAppAd = new StartAppAd(context);
                }
            } else if (context.getString(R.string.appodeal).equals(adNetwork)
                    && settingsProvider.getSettings().getAppodealKey() != null) {
//Appodeal Interstitial
                com.appodeal.ads.api.TitleDialogHelpers.initAppodeal(settingsProvider, (EasyPlexMainPlayer) context, 3);
            }

            // Set even when no branch matched, so an unrecognised network is not checked again on
            // every bind.
            adShown = true;
        }


        // This is the app.player.action listener with action 28, not the ActionClickListener in
        // this package.
        mediaViewHolder.binding.root.setOnClickListener(new app.player.action.ActionClickListener(mediaViewHolder, media, 28));

    }

    @NonNull
    @Override
    public LiveTvViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView attaches row views itself.
        ProgressOverlayBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_player_livetv, parent, false, null);


        return new LiveTvViewHolder(binding);
    }


    /**
     * Entry point for playing a channel. Resetting adShown first means the next bound row prepares
     * a new interstitial after this channel starts.
     */
    public static void startPlayback(LiveTvAdapter liveTvAdapter, @NonNull Media media) {

        liveTvAdapter.adShown = false;

        ((EasyPlexMainPlayer) liveTvAdapter.player).hideAdView(true);

        EasyPlexPlayerActivity playerActivity = (EasyPlexMainPlayer) liveTvAdapter.player;
        // Hides the player's overlay before any picker or playback, including the no-stream case.
        playerActivity.binding.overlayView.setVisibility(View.GONE);

        // A value of 1 selects the per-server path. Any other value plays media.getLink() with no
        // DRM data.
        if (liveTvAdapter.settingsProvider.getSettings().getLiveMultiServers() == 1) {

            if (media.getVideos() != null && !media.getVideos().isEmpty()) {


                // A value of 1 shows a picker. Any other value plays the first video without
                // asking.
                if (liveTvAdapter.settingsProvider.getSettings().getServerDialogSelection() == 1) {

                    // One label per video, in list order, so a picked index matches getVideos().
                    // For example, videos ("A","EN") and ("B","FR") give "A - EN" and "B - FR".
                    String[] items = new String[media.getVideos().size()];

                    for (int i = 0; i < media.getVideos().size(); i++) {

                        items[i] = media.getVideos().get(i).getServer() + " - " + media.getVideos().get(i).getLang();
                    }


                    AlertDialog.Builder builder = new AlertDialog.Builder(liveTvAdapter.context, R.style.MyAlertDialogTheme);
                    builder.setTitle(liveTvAdapter.context.getString(R.string.select_qualities));
                    builder.setCancelable(true);

                    // A tap is handed to FontSizeDialogListener with this adapter, the channel and
                    // action 0.
                    builder.setItems(items, new FontSizeDialogListener(liveTvAdapter, media, 0));

                    builder.show();
                } else {

                    String poster = media.getPosterPath();
                    String genre = "streaming";
                    String title = media.getName();
                    String data = media.getVideos().get(0).getLink();



                    // Only the id, the fixed "streaming" genre, the title, the first video's link
                    // and the poster are filled, plus the first video's DRM license URI, UUID and
                    // DRM value. The other arguments are nulls and zeros.
                    PlaybackRequest selectedMedia = PlaybackRequest.create(
                            media.getId(), null, null, genre, title, data, poster, null, null,
                            null, null, null, null, null, null,
                            null, null, 0, null,
                            null, null, 0, 0, null,
                            null, 0.0F, media.getVideos().get(0).getDrmLicenseUri(), media.getVideos().get(0).getDrmUuid(), media.getVideos().get(0).getDrm());

                    ((EasyPlexMainPlayer) liveTvAdapter.context).playStreaming(selectedMedia);

                }


            } else {

                // A null or empty video list shows the no-stream dialog and plays nothing.
                DialogHelper.showNoStreamAvailable(liveTvAdapter.context);

            }
        } else {


            String poster = media.getPosterPath();
            String genre = "streaming";
            String title = media.getName();
            String data = media.getLink();



            // Same request shape as above, but with the channel's own link and no DRM data.
            PlaybackRequest selectedMedia = PlaybackRequest.create(
                    media.getId(), null, null, genre, title, data, poster, null, null,
                    null, null, null, null, null, null,
                    null, null, 0, null,
                    null, null, 0, 0, null,
                    null, 0.0F, null, null, 0);

            ((EasyPlexMainPlayer) liveTvAdapter.context).playStreaming(selectedMedia);

        }

    }


    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Clearing the flag here lets a reattached list prepare an ad on its next bind.
        adShown = false;
        interstitialAd = null;

        Appodeal.destroy(4);
        Appodeal.destroy(3);
        Appodeal.destroy(128);


    }

    @Override
    public void onViewDetachedFromWindow(@NonNull LiveTvViewHolder holder) {
        super.onViewDetachedFromWindow(holder);

        // Runs for every row that scrolls out of the window. Scrolling alone can therefore reset
        // adShown and set up another ad preparation on the next bind.
        adShown = false;
        interstitialAd = null;

        Appodeal.destroy(4);
        Appodeal.destroy(3);
        Appodeal.destroy(128);

    }


}
