/*
 * Routes one view click to an action chosen by kind, casting target and payload to what that case
 * expects. The actions cover login prompts, favourite and history items that fetch details before
 * opening, removing a series from history, and switching a player's link. One case decides whether
 * an episode plays, needs an ad, or needs an unlock, from its links, the user's subscription level
 * and the config. A kind paired with the wrong objects fails with ClassCastException at click
 * time; kinds outside 0 to 10 go to a shipping-method adapter helper.
 */
package app.moviedetails.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Animes;
import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.local.entity.Series;
import com.garvara.tv.data.local.entity.Stream;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.garvara.tv.ui.login.LoginActivity;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.ui.player.activities.EmbedActivity;
import com.garvara.tv.ui.seriedetails.EpisodeDetailsActivity;
import com.garvara.tv.ui.settings.SettingsActivity;
import com.garvara.tv.util.DialogHelper;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.stripe.android.view.ShippingMethodAdapter;

import ads.SeasonsAdapter;

import ads2.LinkAdapter;

import app.details.AnimeOpenFromOwnerCallback;
import app.details.AdConstants;
import app.details.MovieOpenFromOwnerCallback;
import app.details.SerieOpenFromOwnerCallback;

import app.listeners.DialogDismissListener4;

import app.ui.dialogs.BottomSheetDismissListener;

import favourites.AnimeAdapter;
import favourites.SeriesAdapter;
import favourites.StreamsAdapter;

import utils.AppConstants;

import app.episode.MediaLink;

import playback.PlaybackRequest;

import app.player.PlayerController;

import app.resolver.VideoUrlResolver;


import java.util.Objects;

/**
 * Click listener whose action is selected by {@code kind}; {@code target} and {@code payload}
 * carry the objects the chosen action works on.
 */
public final class MultiActionClickListener
        implements View.OnClickListener {

    /**
     * Owner object the case works through: an activity, context, adapter view holder or helper.
     */
    public final Object target;
    /**
     * Object acted on: a Snackbar or Dialog, a media entity, a link or a history entry, depending
     * on kind.
     */
    public final Object payload;
    public final int kind;

    public MultiActionClickListener(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // Same as ActionClickListener kind 0: dismiss the snackbar, open login and finish the
            // movie screen.
            case 0:
                MovieDetailsActivity activity = (MovieDetailsActivity) target;
                Snackbar snackbar = (Snackbar) payload;
                int n = MovieDetailsActivity.NONE;
                Objects.requireNonNull(activity);
                snackbar.dismiss();
                activity.startActivity(new Intent(activity, LoginActivity.class));
                activity.finish();
                break;
            case 1:
                AnimeAdapter.ViewHolder animeHolder = (AnimeAdapter.ViewHolder) target;
                Animes animes = (Animes) payload;
                // Anime details are loaded on the io scheduler and handled on the main thread by
                // AnimeClickObserver.
                animeHolder.outer.repository.getDetails(animes.getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new favourites.AnimeClickObserver(animeHolder));
                break;
            case 2:
                SeriesAdapter.SeriesViewHolder seriesHolder = (SeriesAdapter.SeriesViewHolder) target;
                Series series = (Series) payload;
                int n2 = SeriesAdapter.SeriesViewHolder.VIEW_TYPE;
                Objects.requireNonNull(seriesHolder);
                // Builds a bottom sheet offering to remove the series from history, using the
                // adapter's context.
                BottomSheetDialog bsd = new BottomSheetDialog(seriesHolder.seriesAdapter.context);
                bsd.setContentView(R.layout.dialog_remove_movie_from_history);
                // The sheet container is looked up after setContentView, once the dialog has built
                // it, and is forced to expanded so the whole layout shows without dragging.
                BottomSheetBehavior.from(bsd.findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
                bsd.setCanceledOnTouchOutside(true);
                bsd.setCancelable(true);
                bsd.show();
                TextView title = (TextView) bsd.findViewById(R.id.txtVideoTitle);
                title.setText(series.getTitle());
                // The delete row gets MediaActionClickListener2 with kind 10, holding the holder,
                // series and sheet so it can close the sheet itself.
                bsd.findViewById(R.id.view_delete_from_history).setOnClickListener(new app.ui.dialogs.MediaActionClickListener2(seriesHolder, series, bsd, 10));
                bsd.findViewById(R.id.bt_close).setOnClickListener(new BottomSheetDismissListener(bsd, 3));
                break;
            case 3:
                StreamsAdapter.StreamViewHolder streamHolder = (StreamsAdapter.StreamViewHolder) target;
                Stream stream = (Stream) payload;
                // Stream details need the api key from configPrefs; the result opens on the main
                // thread through StreamingMovieOpenObserver.
                streamHolder.outer.favouriteHandler.getStreamDetails(stream.getId(), streamHolder.outer.configPrefs.get().apiKey).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new favourites.StreamingMovieOpenObserver(streamHolder));
                break;
            case 4:
                // Here target is a plain Context, not an adapter or activity.
                Context context = (Context) target;
                Dialog dialog = (Dialog) payload;
                int n3 = DialogHelper.NONE;
                context.startActivity(new Intent(context, SettingsActivity.class));
                dialog.dismiss();
                break;
            case 5:
                LinkAdapter.LinkViewHolder linkHolder = (LinkAdapter.LinkViewHolder) target;
                MediaLink link = (MediaLink) payload;
                int n4 = LinkAdapter.LinkViewHolder.viewType;
                Objects.requireNonNull(linkHolder);
                // Type 1 links are not played natively; their URL goes to EmbedActivity under the
                // extra key "link".
                if (link.getType() == 1) {
                    String url = link.getUrl();
                    Intent embedIntent = new Intent(linkHolder.linkAdapter.context, EmbedActivity.class);
                    embedIntent.putExtra("link", url);
                    linkHolder.linkAdapter.context.startActivity(embedIntent);
                } else {
                    // Resolver type 1 resolves the URL asynchronously, and LinkResolveCallback
                    // gets the result for this holder and link.
                    if (link.getResolverType() == 1) {
                        VideoUrlResolver resolver = new VideoUrlResolver(linkHolder.linkAdapter.context);
                        // token and easyplexBaseUrl are static, so they are shared by every
                        // resolver. A null or empty session token leaves any previously stored
                        // token in place.
                        if (linkHolder.linkAdapter.listener.get().getToken() != null && !linkHolder.linkAdapter.listener.get().getToken().isEmpty()) {
                            VideoUrlResolver.token = linkHolder.linkAdapter.listener.get().getToken();
                        }
                        VideoUrlResolver.easyplexBaseUrl = AppConstants.BASE_URL;
                        // The listener is set before resolveUrl so it is in place when the result
                        // comes back.
                        resolver.listener = new linkpicker.LinkResolveCallback(linkHolder, link);
                        resolver.resolveUrl(link.getUrl());
                    } else {
                        // Direct play: the adapter's context must be an EasyPlexMainPlayer, or
                        // this cast throws ClassCastException.
                        String mediaId = ((PlayerController) ((EasyPlexMainPlayer) linkHolder.linkAdapter.context).getPlayerController()).getMediaId();
                        String sourceName = ((PlayerController) ((EasyPlexMainPlayer) linkHolder.linkAdapter.context).getPlayerController()).getSourceName();
                        String sourceType = ((PlayerController) ((EasyPlexMainPlayer) linkHolder.linkAdapter.context).getPlayerController()).getSourceType();
                        String subsText = ((PlayerController) ((EasyPlexMainPlayer) linkHolder.linkAdapter.context).getPlayerController()).getSubsText();
                        String posterUri = String.valueOf(((PlayerController) ((EasyPlexMainPlayer) linkHolder.linkAdapter.context).getPlayerController()).getPosterUri());
                        String serverName = ((PlayerController) ((EasyPlexMainPlayer) linkHolder.linkAdapter.context).getPlayerController()).getServerName();
                        // The new request copies the current player controller's metadata and
                        // state (ids, labels, speed, tracks, skip position, volume, buffer state)
                        // but takes this link's URL and quality. The same title therefore
                        // continues on a different source.
                        linkHolder.linkAdapter.linkResolver = PlaybackRequest.create(mediaId, sourceName, subsText, sourceType, serverName, link.getUrl(), posterUri, null, null, null, null, null, null, null, null, null, ((PlayerController) ((EasyPlexMainPlayer) linkHolder.linkAdapter.context).getPlayerController()).getSpeedIndex(), link.getQuality(), null, ((PlayerController) ((EasyPlexMainPlayer) linkHolder.linkAdapter.context).getPlayerController()).getYearText(), ((PlayerController) ((EasyPlexMainPlayer) linkHolder.linkAdapter.context).getPlayerController()).getNextText(), ((PlayerController) ((EasyPlexMainPlayer) linkHolder.linkAdapter.context).getPlayerController()).trackCount.get(), ((PlayerController) ((EasyPlexMainPlayer) linkHolder.linkAdapter.context).getPlayerController()).skipPosition.get(), ((PlayerController) ((EasyPlexMainPlayer) linkHolder.linkAdapter.context).getPlayerController()).getTagline(), null, ((PlayerController) ((EasyPlexMainPlayer) linkHolder.linkAdapter.context).getPlayerController()).volume.get(), ((PlayerController) ((EasyPlexMainPlayer) linkHolder.linkAdapter.context).getPlayerController()).getQualityLabel(), ((PlayerController) ((EasyPlexMainPlayer) linkHolder.linkAdapter.context).getPlayerController()).getSubtitleLabel(), ((PlayerController) ((EasyPlexMainPlayer) linkHolder.linkAdapter.context).getPlayerController()).bufferState.get());
                        ((EasyPlexMainPlayer) linkHolder.linkAdapter.context).playMediaSource(linkHolder.linkAdapter.linkResolver);
                        ((EasyPlexMainPlayer) linkHolder.linkAdapter.playerListener).hideControlsView(true);
                    }
                }
                break;
            case 6:
                ui.search.SearchAdapter.MediaViewHolder animeSearchHolder2 = (ui.search.SearchAdapter.MediaViewHolder) target;
                Media media2 = (Media) payload;
                int n6 = ui.search.SearchAdapter.MediaViewHolder.VIEW_TYPE;
                Objects.requireNonNull(animeSearchHolder2);
                // An anime search hit opens AnimeDetailsActivity with the Media under the extra
                // key "movie".
                Intent intent2 = new Intent(animeSearchHolder2.searchAdapter.context, AnimeDetailsActivity.class);
                intent2.putExtra("movie", media2);
                animeSearchHolder2.searchAdapter.context.startActivity(intent2);
                break;
            case 7:
                SeasonsAdapter.SeasonViewHolder seasonHolder = (SeasonsAdapter.SeasonViewHolder) target;
                Snackbar seasonSnackbar = (Snackbar) payload;
                int n7 = SeasonsAdapter.SeasonViewHolder.TYPE_ITEM;
                Objects.requireNonNull(seasonHolder);
                // The snackbar is dismissed before login opens; unlike case 0, no activity is
                // finished because only an adapter context is held.
                seasonSnackbar.dismiss();
                Intent seasonIntent = new Intent(seasonHolder.seasonsAdapter.context, LoginActivity.class);
                seasonHolder.seasonsAdapter.context.startActivity(seasonIntent);
                break;
            case 8:
                EpisodeDetailsActivity episodeActivity = (EpisodeDetailsActivity) target;
                LatestEpisodes episode = (LatestEpisodes) payload;
                int n8 = EpisodeDetailsActivity.REQUEST_CODE;
                Objects.requireNonNull(episodeActivity);
                // With a null or empty link list, the episode cannot play and
                // DialogHelper.showLoginRequired is shown instead.
                if (episode.getLinks() == null || episode.getLinks().isEmpty()) {
                    DialogHelper.showLoginRequired(episodeActivity);
                } else if (episode.getRequiresUnlock().intValue() == 1 && episodeActivity.userSession.loadUser().getSubscriptionLevel().intValue() == 1) {
                    episodeActivity.adManager.show();
                    episodeActivity.playEpisode(episode);
                } else if (episodeActivity.configProvider.get().getAdUnlock() == 1 && episode.getRequiresUnlock().intValue() != 1 && episodeActivity.userSession.loadUser().getSubscriptionLevel().intValue() == 0) {
                    Dialog dialog2 = new Dialog(episodeActivity);
                    dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog2.setContentView(R.layout.watch_to_unlock);
                    dialog2.setCancelable(false);
                    // ColorDrawable(0) is fully transparent, so only the inflated layout is drawn.
                    dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams lp2 = new WindowManager.LayoutParams();
                    lp2.copyFrom(dialog2.getWindow().getAttributes());
                    // -2 is WindowManager.LayoutParams.WRAP_CONTENT, so the dialog sizes to its
                    // content.
                    lp2.width = -2;
                    lp2.height = -2;
                    // Watching ads hands the episode, the "serie" tag and this dialog to
                    // MultiActionClickListener3 with kind 7; go pro and close use their own
                    // dispatchers, with kinds 6 and 14.
                    dialog2.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new app.listeners.MultiActionClickListener3(episodeActivity, episode, "serie", dialog2, 7));
                    dialog2.findViewById(R.id.text_view_go_pro).setOnClickListener(new app.browse.ClickDispatcher(episodeActivity, dialog2, 6));
                    dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener4(dialog2, 14));
                    dialog2.show();
                    // The attributes copied before show are applied after it, so the window shown
                    // gets the wrap-content size.
                    dialog2.getWindow().setAttributes(lp2);
                } else if (episodeActivity.configProvider.get().getAdUnlock() == 0 && episode.getRequiresUnlock().intValue() == 0) {
                    episodeActivity.playEpisode(episode);
                } else if (episodeActivity.userSession.loadUser().getSubscriptionLevel().intValue() == 1 && episode.getRequiresUnlock().intValue() == 0) {
                    episodeActivity.playEpisode(episode);
                } else {
                    DialogHelper.showUnlockRequired(episodeActivity);
                }
                break;
            case 9:
                SettingsActivity settingsActivity = (SettingsActivity) target;
                Dialog dialog3 = (Dialog) payload;
                int n9 = SettingsActivity.REQUEST_CODE;
                Objects.requireNonNull(settingsActivity);
                // The cache is cleared first, then a confirmation toast shows the comment_deleted
                // string, 100 pixels above the bottom, with long duration.
                SettingsActivity.clearCache(settingsActivity);
                View customLayout2 = settingsActivity.getLayoutInflater().inflate(R.layout.custom_toast, (ViewGroup) settingsActivity.findViewById(R.id.custom_toast_layout));
                TextView toastText = (TextView) customLayout2.findViewById(R.id.txtvw);
                toastText.setText(settingsActivity.getString(R.string.comment_deleted));
                Toast msgToast2 = new Toast(settingsActivity.getApplicationContext());
                msgToast2.setGravity(Gravity.BOTTOM, 0, 100);
                msgToast2.setDuration(1);
                msgToast2.setView(customLayout2);
                msgToast2.show();
                // The confirmation dialog is dismissed only after the toast is shown.
                dialog3.dismiss();
                break;
            case 10:
                AdConstants.HistoryRemover historyHolder = (AdConstants.HistoryRemover) target;
                History history = (History) payload;
                int n10 = AdConstants.HistoryRemover.DEFAULT_MODE;
                Objects.requireNonNull(historyHolder);
                // historyType picks the fetch: "0" loads movie details (this one needs the api
                // key), "1" series details, and "anime" goes through userKey. A null or unknown
                // type matches no branch, and the click does nothing.
                String historyType = history.historyType;
                if ("0".equals(historyType)) {
                    historyHolder.outer.repository.getMovieDetails(history.getId(), historyHolder.outer.settingsManager.getSettings().apiKey).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new MovieOpenFromOwnerCallback(historyHolder));
                } else if ("1".equals(historyType)) {
                    historyHolder.outer.repository.getSerieDetails(history.getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SerieOpenFromOwnerCallback(historyHolder));
                } else if ("anime".equals(historyType)) {
                    historyHolder.outer.userKey.getDetails(history.getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new AnimeOpenFromOwnerCallback(historyHolder));
                }
                break;
            default:
                // Every kind above 10, or negative, is passed to ShippingMethodAdapter's static
                // helper d with the holder and the clicked view.
                ShippingMethodAdapter.d((ShippingMethodAdapter) target, (ShippingMethodAdapter.ShippingMethodViewHolder) payload, view);
                break;
        }
    }
}
