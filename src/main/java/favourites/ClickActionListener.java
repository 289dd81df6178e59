/*
 * Runs one of eleven click actions, chosen by $id at construction: cases 0 to 9 and a default for
 * any other value. Each action first casts x and y to the types it expects, so a wrong pairing of
 * $id and arguments fails only when the click arrives. Some actions act at once by opening a
 * dialog, bottom sheet or activity. Others start an RxJava request on the IO scheduler and hand
 * the result to a dedicated observer on the main thread. No state is shared between cases; the
 * actions write into fields of the objects they were given, such as clickListener, selectedMedia,
 * timer and watchlistAdded.
 */
package favourites;

import ads.WatchlistRemoveListener;
import ads.AddToListObserver;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.local.entity.Series;
import com.garvara.tv.data.model.networks.Network;
import com.garvara.tv.ui.base.BaseActivity;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.ui.player.activities.EmbedActivity;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.garvara.tv.ui.settings.SettingsActivity;
import com.garvara.tv.ui.streaming.StreamingetailsActivity;
import com.garvara.tv.util.DialogHelper;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

import actions.DatabaseAction;

import ads2.ActionClickListener;
import ads2.MediaAdsAdapter;
import ads2.MediaResultObserver;
import ads2.QualityListAdapter2.QualityViewHolder;
import ads2.QualitySelectionListener;

import io.reactivex.internal.operators.completable.CompletableFromAction;

import app.player.PlayerController;

import app.ui.dialogs.GenreAdapter;
import app.ui.dialogs.MediaOptionsClickListener2;
import app.ui.dialogs.SheetCloseListener;

import io.reactivex.disposables.CompositeDisposable;

import app.moviedetails.listeners.DialogClickListener;

import app.details.AnimeDetailsObserver4;
import app.details.AnimeDetailsOpenerFromQuality;
import app.details.AdConstants.HistoryRemover;
import app.details.MovieDetailsObserver2;
import app.details.MovieDetailsOpenerFromQuality;
import app.details.AdSkipCountdown;
import app.details.QualityListCallback;
import app.details.QualityPickCallback;
import app.details.SerieDetailsObserver4;
import app.details.SerieDetailsOpenerFromQuality;

import repository.LayoutConfig;

import app.episode.MediaLink;

import app.listeners.DialogDismissListener;
import app.listeners.DialogDismissListener3;
import app.listeners.MultiActionClickListener;

import logging.Logger;

import ui.search.SearchAdapter;

import app.adapters.GridObserver;
import app.adapters.NetworkCategoryAdapter.CategoryViewHolder;
import app.adapters.RequestMapper;


import playback.PlaybackRequest;

import app.resolver.VideoUrlResolver;



import utils.AppConstants;
import utils.NetworkUtils;

import viewmodel.SeriesDetailViewModel;

/**
 * Click listener shared by several screens; {@code $id} selects which action runs.
 */
public final class ClickActionListener implements View.OnClickListener {

    /**
     * Fixed at construction; values 0 to 9 pick their own case in onClick, and any other value,
     * negative ones included, runs the default case.
     */
    public final int $id;

    /**
     * Cast in onClick to whatever the chosen case needs, for example a
     * FavouriteMoviesAdapter.MediaViewHolder for 0 or a SerieDetailsActivity for 5; a mismatch
     * throws ClassCastException only at click time.
     */
    public final Object x;

    /**
     * The value the case acts on: a Media, Network, MediaLink, History or Dialog, depending on
     * $id.
     */
    public final Object y;

    /**
     * Arguments are stored as given with no checks, so a null x or y only shows up when the case
     * dereferences it.
     */
    public ClickActionListener(Object x, Object y, int $id) {
        this.$id = $id;
        this.x = x;
        this.y = y;
    }

    @Override
    public final void onClick(View v) {
        switch ($id)
        {
            case 0:
            {
                // Case 0: a bottom sheet for one movie in the favourites list, expanded at once
                // and closable by back or by a touch outside it.
                final FavouriteMoviesAdapter.MediaViewHolder _this = (FavouriteMoviesAdapter.MediaViewHolder) x;
                final Media item = (Media) y;

                BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(_this.outer.context);
                mBottomSheetDialog.setContentView(R.layout.dialog_remove_movie_from_history);
                // design_bottom_sheet is the container BottomSheetDialog wraps around its content,
                // so setContentView has to come first or this lookup finds nothing.
                BottomSheetBehavior mBottomSheetBehavior = BottomSheetBehavior.from(mBottomSheetDialog.findViewById(R.id.design_bottom_sheet));
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                mBottomSheetDialog.setCanceledOnTouchOutside(true);
                mBottomSheetDialog.setCancelable(true);

                mBottomSheetDialog.show();

                TextView txtvideotitle = mBottomSheetDialog.findViewById(R.id.txtVideoTitle);

                txtvideotitle.setText(item.getTitle());
                View viewDeleteItemFromHistory = mBottomSheetDialog.findViewById(R.id.view_delete_from_history);
                // The delete row gets the holder, the item and this sheet; the close button gets
                // only the sheet, through SheetCloseListener kind 10.
                viewDeleteItemFromHistory.setOnClickListener(new MediaOptionsClickListener2(_this, item, mBottomSheetDialog, 9));
                View btnclosebtnsheet = mBottomSheetDialog.findViewById(R.id.bt_close);
                btnclosebtnsheet.setOnClickListener(new SheetCloseListener(mBottomSheetDialog, 10));
                return;
            }
            case 1:
            {
                // Case 1: a full-screen dialog listing the titles of one network category, filled
                // through LiveData rather than by a direct request.
                CategoryViewHolder _this = (CategoryViewHolder) x;
                Network category = (Network) y;

                // Each click replaces the outer adapter's clickListener with a fresh GenreAdapter
                // built from the same context and column count.
                _this.outer.clickListener = new GenreAdapter(_this.outer.context, _this.outer.columnCount);

                Dialog dialogReactionNotification = new Dialog(_this.outer.context);
                dialogReactionNotification.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogReactionNotification.setContentView(R.layout.dialog_movies_by_genres);
                dialogReactionNotification.setCancelable(false);
                dialogReactionNotification.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(dialogReactionNotification.getWindow().getAttributes());
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;

                RecyclerView rv_movies_genres = dialogReactionNotification.findViewById(R.id.rv_movies_genres);
                TextView movietitle = dialogReactionNotification.findViewById(R.id.movietitle);
                movietitle.setText(category.getName());

                // Writing the category id as a string into selectedName (id 213 becomes "213") is
                // what drives the switchMap below; RequestMapper turns that value into the request
                // LiveData.
                _this.outer.selectedName.setValue(String.valueOf((category.getId())));
                // switchMap yields a new LiveData on every click. It is observed with the activity
                // as owner until the dialog is dismissed. context must be a BaseActivity.
                final androidx.lifecycle.LiveData mapped = Transformations.switchMap(_this.outer.selectedName,
                        new RequestMapper(_this.outer));
                final BaseActivity owner = (BaseActivity) (_this.outer.context);
                // GridObserver kind 0 receives each result along with the dialog's RecyclerView.
                mapped.observe(owner, new GridObserver(_this,rv_movies_genres,0));
                // The dialog is not cancelable, so back presses and outside touches never reach
                // this; it runs only when something calls dismiss().
                dialogReactionNotification.setOnDismissListener(new android.content.DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(android.content.DialogInterface d) {
                        mapped.removeObservers(owner);
                    }
                });

                dialogReactionNotification.show();
                // lp was copied from the window before show() and is written back after it, with
                // bottom gravity and MATCH_PARENT in both directions.
                dialogReactionNotification.getWindow().setAttributes(lp);
                View btnclosedialog = dialogReactionNotification.findViewById(R.id.bt_close);
                btnclosedialog.setOnClickListener(new DialogDismissListener3(dialogReactionNotification, 19));
                dialogReactionNotification.show();
                dialogReactionNotification.getWindow().setAttributes(lp);

                return;
            }
            case 2:
            {
                final MediaAdsAdapter.MediaViewHolder _this = (MediaAdsAdapter.MediaViewHolder) x;
                final Media media = (Media) y;

                // Case 2: refetches the media by its id instead of using the tapped copy; the
                // request runs on IO and MediaResultObserver receives the answer on the main
                // thread.
                _this.outer.apiService.getMediaById(media.getId())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new MediaResultObserver(_this, media));

                return;
            }
            case 3:
            {
                QualityViewHolder _this = (QualityViewHolder) x;
                MediaLink link = (MediaLink) y;

                // Case 3: a quality was picked. Links of type 1 open in EmbedActivity with the raw
                // URL; all other links play in the current player.
                if (link.getType() == 1) {
                    Intent embedPlayerActivity = new Intent(_this.outer.context, EmbedActivity.class);
                    embedPlayerActivity.putExtra("link", link.getUrl());
                    _this.outer.context.startActivity(embedPlayerActivity);

                } else {
                    // Links on host 1 go through VideoUrlResolver first; the
                    // QualitySelectionListener set before resolveUrl holds the holder and the link
                    // for whatever the resolver reports back.
                    if (link.getHost() == 1)
                    {
                        // token and baseUrl are static, so they affect every VideoUrlResolver. A null
                        // or empty config token leaves the previous token in place instead of
                        // clearing it.
                        VideoUrlResolver helper = new VideoUrlResolver(_this.outer.context);
                        if (_this.outer.config.loadConfig().apiToken != null && !_this.outer.config.loadConfig().apiToken.isEmpty()) {
                            VideoUrlResolver.token = _this.outer.config.loadConfig().apiToken;
                        }
                        VideoUrlResolver.easyplexBaseUrl = AppConstants.baseUrl;
                        helper.listener = new QualitySelectionListener(_this, link);
                        helper.resolveUrl(link.getUrl());


                    } else {
                        // This branch requires the adapter's context to be the EasyPlexMainPlayer,
                        // or the cast throws. Every request field is copied from its
                        // PlayerController except the URL and quality, which come from the picked
                        // link, so title, episode, subtitles and the other current values carry
                        // over to the new stream.
                        String mediaId = ((PlayerController) ((EasyPlexMainPlayer) (_this.outer.context)).getPlayerController()).getMediaId();
                        String sourceName = ((PlayerController) ((EasyPlexMainPlayer) (_this.outer.context)).getPlayerController()).getSourceName();
                        String sourceType = ((PlayerController) ((EasyPlexMainPlayer) (_this.outer.context)).getPlayerController()).getSourceType();
                        String subsLink = ((PlayerController) ((EasyPlexMainPlayer) (_this.outer.context)).getPlayerController()).getSubsText();
                        String posterUrl = String.valueOf(((PlayerController) ((EasyPlexMainPlayer) (_this.outer.context)).getPlayerController()).getPosterUri());
                        String serverName = ((PlayerController) ((EasyPlexMainPlayer) (_this.outer.context)).getPlayerController()).getServerName();
                        _this.outer.selectedMedia = PlaybackRequest.create(mediaId,
                                sourceName,
                                subsLink,
                                sourceType,
                                serverName,
                                link.getUrl(),
                                posterUrl,
                                null,null,null,
                                ((PlayerController) ((EasyPlexMainPlayer) (_this.outer.context)).getPlayerController()).getTitleText(),
                                ((PlayerController) ((EasyPlexMainPlayer) (_this.outer.context)).getPlayerController()).getEpisodeText(),
                                ((PlayerController) ((EasyPlexMainPlayer) (_this.outer.context)).getPlayerController()).getStreamQuality(),
                                null,
                                ((PlayerController) ((EasyPlexMainPlayer) (_this.outer.context)).getPlayerController()).progressState.get(),
                                ((PlayerController) ((EasyPlexMainPlayer) (_this.outer.context)).getPlayerController()).getTitleText(),
                                ((PlayerController) ((EasyPlexMainPlayer) (_this.outer.context)).getPlayerController()).getSpeedIndex(),
                                link.getQuality(),
                                null,
                                ((PlayerController) ((EasyPlexMainPlayer) (_this.outer.context)).getPlayerController()).getYearText(),
                                ((PlayerController) ((EasyPlexMainPlayer) (_this.outer.context)).getPlayerController()).getNextText(),
                                ((PlayerController) ((EasyPlexMainPlayer) (_this.outer.context)).getPlayerController()).trackCount.get(),
                                ((PlayerController) ((EasyPlexMainPlayer) (_this.outer.context)).getPlayerController()).skipPosition.get(),
                                ((PlayerController) ((EasyPlexMainPlayer) (_this.outer.context)).getPlayerController()).getTagline(),
                                ((PlayerController) ((EasyPlexMainPlayer) (_this.outer.context)).getPlayerController()).getGenreText(),
                                ((PlayerController) ((EasyPlexMainPlayer) (_this.outer.context)).getPlayerController()).volume.get(),
                                ((PlayerController) ((EasyPlexMainPlayer) (_this.outer.context)).getPlayerController()).getQualityLabel(),
                                ((PlayerController) ((EasyPlexMainPlayer) (_this.outer.context)).getPlayerController()).getSubtitleLabel(),
                                ((PlayerController) ((EasyPlexMainPlayer) (_this.outer.context)).getPlayerController()).bufferState.get()
                        );

                        ((EasyPlexMainPlayer) _this.outer.context).playMediaSource(_this.outer.selectedMedia);
                        ((EasyPlexMainPlayer) _this.outer.provider).hideControlsView(true);
                    }
                }

                return;
            }
            case 4:
            {
                final SearchAdapter.MediaViewHolder _this = (SearchAdapter.MediaViewHolder) x;
                final Media item = (Media) y;

                // Case 4: a search result opens MovieDetailsActivity with the tapped Media under
                // the "movie" key, the same key OpenMovieDetailsObserver uses.
                Intent movieDetails = new Intent(_this.outer.context, MovieDetailsActivity.class);
                movieDetails.putExtra("movie", item);
                _this.outer.context.startActivity(movieDetails);
                return;
            }
            case 5:
            {
                SerieDetailsActivity _this = (SerieDetailsActivity) x;
                Media serie = (Media) y;

                // Case 5: toggles the series in the user's list. Three paths are checked in order:
                // no session token, then the remote watchlist, then the local store.
                if (_this.sessionManager.loadTokens().getToken() == null) {
                    // Without a token, the snackbar shows an inflated login layout instead of its
                    // own text. Its background and padding are cleared so only that layout shows,
                    // and the action view gets ActionClickListener kind 1 with the activity and
                    // the snackbar.
                    Snackbar snackbar = Snackbar.make(_this.binding.coordinatorLayout, "", Snackbar.LENGTH_LONG);
                    View viewloginuser = _this.getLayoutInflater().inflate(R.layout.snackbar_login, null);
                    TextView description = viewloginuser.findViewById(R.id.desc_snackbar);
                    description.setText("Você precisa fazer o login para adicionar este conteúdo a sua lista!");

                    Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                    snackbarLayout.setBackgroundColor(Color.TRANSPARENT);
                    snackbarLayout.setPadding(0, 0, 0, 0);
                    View tv_undo = viewloginuser.findViewById(R.id.tv_undo);
                    tv_undo.setOnClickListener(new ActionClickListener(_this, snackbar, 1));
                    snackbarLayout.addView(viewloginuser, 0);
                    snackbar.show();

                } else {
                    // The token test repeats the outer check, so in practice this branch depends
                    // only on isWatchlistEnabled being 1; any other value uses the local store.
                    if (_this.settingsManager.loadConfig().isWatchlistEnabled() == 1 && _this.sessionManager.loadTokens().getToken() != null) {
                        // The remote state is read from the activity's watchlistAdded flag, not
                        // from the server. The flag, label and icon flip right after subscribing,
                        // before the request returns.
                        if (_this.watchlistAdded) {
                            _this.watchlistRepo.removeItem(serie.getId())
                                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                    .cache()
                                    .subscribe(new WatchlistRemoveListener(_this));
                            _this.watchlistAdded = false;
                            _this.binding.addToListText.setText("Minha lista");
                            _this.binding.addToListIcon.setImageResource(R.drawable.add_from_queue);

                        } else {
                            // Adding goes straight to apiService.addSeriesToFavorites, while
                            // removing goes through watchlistRepo.removeItem; both results are
                            // cached and observed on the main thread.
                            LayoutConfig repository = _this.watchlistRepo;
                            String id = serie.getId();
                            repository.apiService
                                    .addSeriesToFavorites(id)
                                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                    .cache()
                                    .subscribe(new AddToListObserver(_this));
                            _this.watchlistAdded = true;
                            _this.binding.addToListText.setText("Adicionado");
                            _this.binding.addToListIcon.setImageResource(R.drawable.ic_in_favorite);
                        }

                    } else {

                        Series selectedSerie = _this.series;
                        // This path uses the activity's series field, not the Media passed as y.
                        // Its id must be a decimal integer string: "42" works, while anything else
                        // throws NumberFormatException before any change is made.
                        boolean isFavorite = _this.watchlistStore.contains(Integer.parseInt(selectedSerie.getId()));
                        if (isFavorite) {
                            Logger.Tree logger = Logger.tree;
                            logger.log("Removido da Minha Lista", new Object[0]);
                            SeriesDetailViewModel viewModel = _this.seriesViewModel;
                            logger.log("Serie Removed From Watchlist");
                            CompositeDisposable compositeDisposable = viewModel.compositeDisposable;
                            // DatabaseAction kind 4 carries the removal and kind 5 further down
                            // carries the insert; both get the view model and the series.
                            DatabaseAction removeAction = new DatabaseAction(viewModel, selectedSerie, 4);
                            // The write runs on the IO scheduler and is held in the view model's
                            // CompositeDisposable. The label and toast do not wait for it.
                            compositeDisposable.add(new CompletableFromAction(removeAction).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe());
                            _this.binding.addToListText.setText("Minha lista");
                            _this.binding.addToListIcon.setImageResource(R.drawable.add_from_queue);
                            // The toast uses a custom view inflated against custom_toast_layout
                            // and is shown at the bottom, offset 100 pixels up, for the long
                            // duration.
                            View animatedToastView = _this.getLayoutInflater().inflate(R.layout.custom_toast, _this.findViewById(R.id.custom_toast_layout));
                            TextView tvanimatedtoastview = animatedToastView.findViewById(R.id.txtvw);
                            tvanimatedtoastview.setText("Removido da Minha lista");
                            Toast toast = new Toast(_this.getApplicationContext());
                            toast.setGravity(Gravity.BOTTOM, 0, 100);
                            toast.setDuration(Toast.LENGTH_LONG);
                            toast.setView(animatedToastView);
                            toast.show();

                        } else {
                            Logger.Tree logger = Logger.tree;
                            logger.log("Adicionado à Minha lista", new Object[0]);
                            SeriesDetailViewModel viewModel = _this.seriesViewModel;
                            logger.log("Serie Added To Watchlist");
                            CompositeDisposable compositeDisposable = viewModel.compositeDisposable;
                            DatabaseAction addTask = new DatabaseAction(viewModel, selectedSerie, 5);
                            compositeDisposable.add(new CompletableFromAction(addTask).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe());
                            _this.binding.addToListText.setText("Adicionado");
                            _this.binding.addToListIcon.setImageResource(R.drawable.ic_in_favorite);
                            View animatedToastView = _this.getLayoutInflater().inflate(R.layout.custom_toast, _this.findViewById(R.id.custom_toast_layout));
                            TextView tvanimatedtoastview = animatedToastView.findViewById(R.id.txtvw);
                            tvanimatedtoastview.setText("Adicionado à Minha lista");
                            Toast toast = new Toast(_this.getApplicationContext());
                            toast.setGravity(Gravity.BOTTOM, 0, 100);
                            toast.setDuration(Toast.LENGTH_LONG);
                            toast.setView(animatedToastView);
                            toast.show();
                        }
                    }
                }

                return;
            }
            case 6:
            {
                StreamingetailsActivity _this = (StreamingetailsActivity) x;
                Media item = (Media) y;

                // Case 6: decides whether a streaming item plays. When the wifi_check preference
                // is on and NetworkUtils.isConnected returns true, only the warning dialog shows
                // and nothing plays.
                if (_this.preferences.getBoolean("wifi_check", false) && NetworkUtils.isConnected(_this)) {
                    DialogHelper.showWifiWarning(_this);
                }

                else {
                    // The rest is a chain tried in order. A premium item (access 1) with user
                    // status 1 plays after adsHelper.loadTokens(). Play mode 1 with a non-premium
                    // item and status 0 asks the user to subscribe. Play mode 0 with a free item
                    // (access 0) plays. Status 1 with a free item plays. Anything else gets no
                    // access; for example, access 1 with status 0 fails every test and ends in
                    // showNoAccess.
                    if (item.getAccessLevel() == 1 && _this.subscriptionState.loadUser().getStatus() == 1) {
                        _this.adsHelper.loadTokens();
                        _this.handlePlay(item);
                    }

                    else if (_this.appSettings.loadConfig().getPlayMode() == 1 && item.getAccessLevel() != 1 && _this.subscriptionState.loadUser().getStatus() == 0)
                    {
                        _this.showSubscribeDialog(item);
                    } else {
                        if (_this.appSettings.loadConfig().getPlayMode() == 0 && item.getAccessLevel() == 0) {
                            _this.handlePlay(item);
                        } else if (_this.subscriptionState.loadUser().getStatus() == 1 && item.getAccessLevel() == 0) {
                            _this.handlePlay(item);
                        } else {
                            DialogHelper.showNoAccess(_this);
                        }
                    }
                }

                return;
            }
            case 7:
            {
                final StreamingetailsActivity _this = (StreamingetailsActivity) x;
                final Dialog dialog = (Dialog) y;

                // Case 7: opens the settings screen from the activity, then dismisses the dialog
                // passed as y.
                Intent intent = new Intent(_this, SettingsActivity.class);
                _this.startActivity(intent);
                dialog.dismiss();
                break;
            }
            case 8: {
                final HistoryRemover _this = (HistoryRemover) x;
                final History item = (History) y;

                // Case 8: the same access rules as case 6, applied to a history entry, with a
                // web-view ad step between the premium check and the subscription check and no
                // Wi-Fi test. When getWebviewAds() is 1, every entry that is not premium with
                // status 1 goes to the ad dialog, even a free one.
                if (item.getAccessLevel() == 1 && _this.outer.authManager.loadUser().getStatus() == 1)
                {
                    // showAd is called before showPlay, so the ad starts first.
                    _this.outer.startAppAd.showAd();
                    _this.showPlay(item);

                }

                else if (_this.outer.settingsManager.loadConfig().getWebviewAds() == 1)
                {
                    Dialog dialogReactionNotification = new Dialog(_this.outer.context);
                    dialogReactionNotification.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialogReactionNotification.setContentView(R.layout.episode_webview);
                    dialogReactionNotification.setCancelable(false);
                    dialogReactionNotification.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                    lp.copyFrom(dialogReactionNotification.getWindow().getAttributes());
                    lp.gravity = Gravity.BOTTOM;
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;

                    // AdSkipCountdown gets 10000 and 1000 together with the dialog and the entry;
                    // it is started before the dialog is shown, and start() returns the value
                    // stored in outer.timer.
                    _this.outer.timer = new AdSkipCountdown(_this, 10000L, 1000L, dialogReactionNotification, item).start();
                    dialogReactionNotification.show();
                    dialogReactionNotification.getWindow().setAttributes(lp);
                }

                else if (_this.outer.settingsManager.loadConfig().getPlayMode() == 1 && item.getAccessLevel() != 1 && _this.outer.authManager.loadUser().getStatus() == 0)
                {
                    Dialog dialog = new Dialog(_this.outer.context);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_subscribe);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                    lp.copyFrom(dialog.getWindow().getAttributes());
                    lp.gravity = Gravity.BOTTOM;
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;

                    View btn_subscribe = dialog.findViewById(R.id.view_watch_ads_to_play);
                    // The watch-ads button gets MultiActionClickListener kind 13 with the entry
                    // and the dialog, go-pro gets DialogClickListener kind 6, and close gets
                    // DialogDismissListener kind 18.
                    btn_subscribe.setOnClickListener(new MultiActionClickListener(_this, item,dialog,13));
                    View text_view_go_pro = dialog.findViewById(R.id.text_view_go_pro);
                    text_view_go_pro.setOnClickListener(new DialogClickListener(_this, dialog, 6));
                    View btnclosedialog = dialog.findViewById(R.id.bt_close);
                    btnclosedialog.setOnClickListener(new DialogDismissListener(dialog, 18));
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                }

                else if (_this.outer.settingsManager.loadConfig().getPlayMode() == 0 && item.getAccessLevel() == 0)
                {
                    _this.showPlay(item);
                }

                else if (_this.outer.authManager.loadUser().getStatus() == 1 && item.getAccessLevel() == 0)
                {
                    _this.showPlay(item);
                }

                else
                {
                    // Reached, for example, by a premium entry whose user status is not 1 while
                    // web-view ads are off.
                    DialogHelper.showNoAccess(_this.outer.context);
                }

                break;
            }
            case 9: {

                QualityListCallback _this = (QualityListCallback) x;
                History item = (History) y;


                // Case 9: mediaType selects the details request: "0" for a movie, "1" for a series
                // and "anime" for anime. Any other value, null included, matches nothing and the
                // click does nothing.
                String mediaType = item.mediaType;
                String Movie = "0";
                String TvShow = "1";
                String Anime = "anime";

                if (Movie.equals(mediaType)) {

                    // Only the movie request takes the API key from settings; the series and anime
                    // requests pass just the id. Each result reaches an opener built with this
                    // callback, on the main thread.
                    _this.parent.outer.outer.repository.getMovieDetails(item.getId(), _this.parent.outer.outer.settingsManager.loadConfig().apiKey)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new MovieDetailsOpenerFromQuality(_this));
                } else if (TvShow.equals(mediaType)) {
                    _this.parent.outer.outer.repository.getSerieDetails(item.getId())
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new SerieDetailsOpenerFromQuality(_this));
                } else if (Anime.equals(mediaType)) {
                    // Anime details come from userKey rather than from repository.
                    _this.parent.outer.outer.userKey.getAnimeDetails(item.getId())
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new AnimeDetailsOpenerFromQuality(_this));
                }
                break;
            }
            default: {
                // Default: the same routing as case 9, for a QualityPickCallback, but results go
                // to MovieDetailsObserver2, SerieDetailsObserver4 or AnimeDetailsObserver4 instead
                // of the openers.
                QualityPickCallback _this = (QualityPickCallback) x;
                History item = (History) y;


                String mediaType = item.mediaType;
                String Movie = "0";
                String TvShow = "1";
                String Anime = "anime";

                // Example: an entry with mediaType "1" calls getSerieDetails(item.getId()) and
                // nothing else.
                if (Movie.equals(mediaType)) {

                    _this.parent.outer.outer.repository.getMovieDetails(item.getId(), _this.parent.outer.outer.settingsManager.loadConfig().apiKey)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new MovieDetailsObserver2(_this));
                } else if (TvShow.equals(mediaType)) {
                    _this.parent.outer.outer.repository.getSerieDetails(item.getId())
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new SerieDetailsObserver4(_this));
                } else if (Anime.equals(mediaType)) {
                    _this.parent.outer.outer.userKey.getAnimeDetails(item.getId())
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new AnimeDetailsObserver4(_this));
                }
                break;
            }
        }
    }
}
