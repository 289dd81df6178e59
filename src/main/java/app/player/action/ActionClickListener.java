/*
 * Routes taps from many list adapters, view holders, dialogs and detail screens through one
 * View.OnClickListener class. Each instance stores a target, a payload and an integer actionId,
 * all fixed at construction. onClick switches on the id and casts target and payload to the types
 * that branch expects. The branches open detail, trailer, settings or login screens (passing the
 * Media under the "movie" extra), gate access on login or Wi-Fi settings, build a bottom dialog,
 * share a text link, toggle watched status, or choose between live TV playback and an ad dialog.
 * Callers must pair each id with matching object types, or the cast fails when the view is
 * clicked.
 */
package app.player.action;

import timber.log.Timber;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.garvara.tv.ui.downloadmanager.ui.main.DownloadItem;
import com.garvara.tv.ui.login.LoginActivity;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity.MovieDetailsTabListener;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.garvara.tv.ui.settings.SettingsActivity;
import com.garvara.tv.ui.trailer.TrailerPreviewActivity;
import com.garvara.tv.util.DialogHelper;
import com.google.android.material.snackbar.Snackbar;

import app.browse.ClickDispatcher;
import app.browse.MediaListAdapter;
import app.ui.home.AnimeListAdapter;
import app.ui.media2.MediaAdapter2;
import app.ui.media2.MediaAdapter3;
import app.ui.media2.MediaAdapter4;
import app.events.EventDispatcher;
import app.ui.dialogs.EpisodeCallback;
import app.ui.dialogs.ContinueEpisodesAdapter;
import app.ui.movies.LatestMoviesAdapter;
import app.ui.media2.MediaGridAdapter;
import app.ui.dialogs.SerieOpenCallback;
import app.ui.dialogs.SeriesOpenCallback;
import app.ui.dialogs.StreamSourcesCallback;
import app.listeners.DialogDismissListener2;
import app.listeners.DialogDismissListener3;
import app.listeners.DispatchCallback;
import ads2.LiveTvAdapter;
import app.episode.MediaLink;
import navigation.ActivityNavigator;
import app.ui.media.DetailsOpenListener;
import app.clicklisteners.MediaAdapter;
import app.ui.media.MediaOpenClickListener;
import app.ui.media.MediaShareListener;
import app.ui.media.SearchMediaAdapter;
import app.ui.media.SerieListAdapter;
import app.ui.media.TrailerClickListener;
import ads.SeasonsAdapter;
import app.clicklisteners.MediaActionListener;
import app.clicklisteners.MovieActionListener;
import app.clicklisteners.SerieDialogPlayListener;
import app.clicklisteners.SeriesActionListener;
import adapter.DownloadAdapter;
import app.utils.LinkUtils;
import utils.NetworkUtils;
import app.viewmodel.DetailsViewModel;
import app.moviedetails.listeners.WatchedStatusObserver;
import app.moviedetails.listeners.WatchingStatusObserver;

/**
 * Every field is final and set once, so each instance always performs the same action on the same
 * objects. Nothing checks the pairing when the listener is built, so a wrong target or payload
 * type shows up only as a ClassCastException at click time.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Ids 0 to 28 have explicit branches. Any other value, negative ones included, falls to the
     * default branch, which expects a SeasonsAdapter.SeasonViewHolder target and a Snackbar
     * payload.
     */
    public final int actionId;
    /**
     * The object that supplies the Context, services or settings for the branch. For example, id 3
     * needs a MediaGridAdapter.MovieGridViewHolder and id 24 needs a MovieDetailsActivity.
     */
    public final Object target;
    /**
     * The item acted on, usually a Media. It is a DownloadItem for id 0, LatestEpisodes for 1 and
     * 2, a Dialog for 4, a MediaLink for 27, and a Snackbar for 25, 26 and the default branch.
     */
    public final Object payload;

    /**
     * The parameters come in the order target, payload, actionId, which differs from the order the
     * fields are declared in. Callers must follow the parameter order.
     */
    public ActionClickListener(Object target, Object payload, int actionId) {
        this.actionId = actionId;
        this.target = target;
        this.payload = payload;
    }

    // actionId selects which click behaviour is applied to the target/payload pair
    @Override
    public final void onClick(View v) {
        // The casts happen inside each case rather than in the constructor, so only the branch
        // that is actually taken checks its types.
        switch (actionId) {
            case 0: {
                DownloadListActions.DownloadItemHandler handler = (DownloadListActions.DownloadItemHandler) target;
                DownloadItem item = (DownloadItem) payload;
                // This is the only branch that checks its target for null. A null handler makes
                // the click do nothing, while a null item is still passed to handle().
                if (handler != null) {
                    handler.handle(item);
                }
                break;
            }
            case 1: {
                StreamSourcesCallback callback = (StreamSourcesCallback) target;
                LatestEpisodes ep = (LatestEpisodes) payload;
                // Converts the episode id to a String and requests the serie on the io scheduler.
                // The result is observed on the Android main thread, so SeriesOpenCallback can
                // touch views. The returned Disposable is not stored here.
                callback.owner.outer.service.getSerie(String.valueOf(ep.getEpisodeId())).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SeriesOpenCallback(callback));
                break;
            }
            case 2: {
                EpisodeCallback callback2 = (EpisodeCallback) target;
                LatestEpisodes ep2 = (LatestEpisodes) payload;
                // Same request path as id 1. The only difference is that the result goes to
                // SerieOpenCallback built from an EpisodeCallback.
                callback2.owner.outer.service.getSerie(String.valueOf(ep2.getEpisodeId())).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SerieOpenCallback(callback2));
                break;
            }
            case 3: {
                MediaGridAdapter.MovieGridViewHolder holder = (MediaGridAdapter.MovieGridViewHolder) target;
                Media _item = (Media) payload;
                // Every details or trailer launch in this switch puts the Media under the "movie"
                // key, so the receiving activity reads it from that one key whichever adapter
                // started it.
                Intent openMovieDetail = new Intent(holder.adapter.context, MovieDetailsActivity.class);
                openMovieDetail.putExtra("movie", _item);
                holder.adapter.context.startActivity(openMovieDetail);
                break;
            }
            case 4: {
                ContinueEpisodesAdapter.EpisodeAdOwner owner = (ContinueEpisodesAdapter.EpisodeAdOwner) target;
                Dialog dialog = (Dialog) payload;
                // Settings is started through the adapter's Context, and then the dialog passed as
                // payload is dismissed.
                owner.adapter.context.startActivity(new Intent(owner.adapter.context, SettingsActivity.class));
                dialog.dismiss();
                break;
            }
            case 5: {
                LatestMoviesAdapter.ItemViewHolder holder2 = (LatestMoviesAdapter.ItemViewHolder) target;
                Media _item2 = (Media) payload;
                // Despite the variable name, this intent targets MovieDetailsActivity, the same
                // screen as id 3.
                Intent openSerie = new Intent(holder2.adapter.context, MovieDetailsActivity.class);
                openSerie.putExtra("movie", _item2);
                holder2.adapter.context.startActivity(openSerie);
                break;
            }
            case 6: {
                SearchMediaAdapter adapter = (SearchMediaAdapter) target;
                Media _item3 = (Media) payload;
                // Access is allowed when loginRequired is anything other than 1, or when the
                // session has a user. For example, loginRequired 0 opens the screen at once, and
                // loginRequired 1 with a null user shows the toast. Because of short-circuiting,
                // loadTokens() runs only when login is required.
                if (adapter.config.get().getLoginRequired() != 1 || adapter.session.loadTokens().getUser() != null) {
                    Intent intentd = new Intent(adapter.context, SerieDetailsActivity.class);
                    intentd.putExtra("movie", _item3);
                    adapter.context.startActivity(intentd);
                    // Called right after startActivity so the custom transition applies to the
                    // activity that was just launched.
                    ActivityNavigator.overrideTransition(adapter.context);
                } else {
                    // The custom toast layout is inflated with a null root and its text view gets
                    // the login prompt. The Toast is then built on the application context.
                    View customToastView2 = LayoutInflater.from(adapter.context).inflate(R.layout.custom_toast, null, true);
                    ((TextView) customToastView2.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conteúdo.");
                    Toast customToast2 = new Toast(adapter.context.getApplicationContext());
                    customToast2.setGravity(Gravity.BOTTOM, 0, 200);
                    // A duration of 1 equals Toast.LENGTH_LONG. The toast sits at the bottom, 200
                    // pixels above the edge.
                    customToast2.setDuration(1);
                    customToast2.setView(customToastView2);
                    customToast2.show();
                }
                break;
            }
            case 7: {
                SearchMediaAdapter.SearchMediaViewHolder viewHolder3 = (SearchMediaAdapter.SearchMediaViewHolder) target;
                Media _item4 = (Media) payload;
                SearchMediaAdapter adapter2 = viewHolder3.adapter;
                // Builds a title-less, cancelable dialog from the miniplay layout that shows the
                // tapped item's details with play, details, share and trailer buttons.
                final Dialog dd = new Dialog(adapter2.context);
                dd.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dd.setContentView(R.layout.miniplay);
                dd.setCancelable(true);
                // ColorDrawable(0) is fully transparent, so only the layout's own background is
                // drawn behind the dialog content.
                dd.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dd.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
                // Copies the window's current attributes, then sets bottom gravity and width and
                // height of -1 (MATCH_PARENT). These params are applied only after show() further
                // down.
                WindowManager.LayoutParams wmlpd = new WindowManager.LayoutParams();
                wmlpd.copyFrom(dd.getWindow().getAttributes());
                wmlpd.gravity = Gravity.BOTTOM;
                wmlpd.width = -1;
                wmlpd.height = -1;
                TextView txt = (TextView) dd.findViewById(R.id.text_view_video_next_release_date);
                TextView sinopse = (TextView) dd.findViewById(R.id.text_overview_label);
                TextView txt2 = (TextView) dd.findViewById(R.id.view_movie_rating);
                ImageView imageView2 = (ImageView) dd.findViewById(R.id.next_cover_media);
                TextView year = (TextView) dd.findViewById(R.id.myear);
                TextView time2 = (TextView) dd.findViewById(R.id.mtime);
                TextView gen = (TextView) dd.findViewById(R.id.mgenres);
                LinearLayout Playon2 = (LinearLayout) dd.findViewById(R.id.PlayButtonIcon2);
                LinearLayout Playon = (LinearLayout) dd.findViewById(R.id.PlayButtonIcon);
                LinearLayout shareIcon = (LinearLayout) dd.findViewById(R.id.shareIcon);
                LinearLayout ButtonPlayTrailer = (LinearLayout) dd.findViewById(R.id.ButtonPlayTrailer);
                // Each button gets its own listener built from the same adapter and item with id
                // 0. Those listener classes decide what each button does.
                Playon.setOnClickListener(new MediaOpenClickListener(adapter2, _item4, 0));
                Playon2.setOnClickListener(new DetailsOpenListener(adapter2, _item4, 0));
                shareIcon.setOnClickListener(new MediaShareListener(adapter2, _item4, 0));
                ButtonPlayTrailer.setOnClickListener(new TrailerClickListener(adapter2, _item4, 0));
                time2.setVisibility(View.VISIBLE);
                // The duration is shown as a number followed by " min ". The rating text set just
                // below is overwritten by the String.valueOf call, which gives the same digits.
                time2.setText(_item4.getDuration() + " min ");
                txt2.setText("" + _item4.getRating());
                txt.setText(_item4.getTitle());
                txt2.setText(String.valueOf(_item4.getRating()));
                year.setText(_item4.getYear());
                sinopse.setText(_item4.getDescription());
                // Glide loads the poster center-cropped into the cover image, and
                // DiskCacheStrategy.ALL caches both the source and the transformed image on disk.
                com.bumptech.glide.Glide.with(adapter2.context).load(_item4.getPosterUrl()).centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(imageView2);
                // The close button dismisses this dialog through DialogDismissListener2 with id 8.
                dd.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dd, 8));
                dd.show();
                // Applying the copied params after show() sets the size and gravity on the window
                // that now exists.
                dd.getWindow().setAttributes(wmlpd);
                break;
            }
            case 8: {
                SerieListAdapter serieListAdapter = (SerieListAdapter) target;
                Media _item3 = (Media) payload;
                // Same login gate as id 6, but it reads settingsStore and sessionStore and opens
                // MovieDetailsActivity instead of SerieDetailsActivity.
                if (serieListAdapter.settingsStore.get().getLoginRequired() != 1 || serieListAdapter.sessionStore.loadTokens().getUser() != null) {
                    Intent intent2 = new Intent(serieListAdapter.context, MovieDetailsActivity.class);
                    intent2.putExtra("movie", _item3);
                    serieListAdapter.context.startActivity(intent2);
                    ActivityNavigator.overrideTransition(serieListAdapter.context);
                } else {
                    View customToastView = LayoutInflater.from(serieListAdapter.context).inflate(R.layout.custom_toast, null, true);
                    ((TextView) customToastView.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conteúdo.");
                    Toast customToast = new Toast(serieListAdapter.context.getApplicationContext());
                    customToast.setGravity(Gravity.BOTTOM, 0, 200);
                    customToast.setDuration(1);
                    customToast.setView(customToastView);
                    customToast.show();
                }
                break;
            }
            case 9: {
                SearchMediaAdapter mediaAdapter = (SearchMediaAdapter) target;
                Media _item3 = (Media) payload;
                // The trailer opens unless the "wifi_check" preference (default false) is true and
                // NetworkUtils.isWifiConnected also returns true. Only that combination shows the
                // Wi-Fi warning dialog. A missing preference always opens the trailer.
                if (!mediaAdapter.prefs.getBoolean("wifi_check", false) || !NetworkUtils.isWifiConnected(mediaAdapter.context)) {
                    Intent intent = new Intent(mediaAdapter.context, TrailerPreviewActivity.class);
                    intent.putExtra("movie", _item3);
                    mediaAdapter.context.startActivity(intent);
                    ActivityNavigator.overrideTransition(mediaAdapter.context);
                } else {
                    DialogHelper.showWifiWarning(mediaAdapter.context);
                }
                break;
            }
            case 10: {
                AnimeListAdapter.ItemViewHolder holder3 = (AnimeListAdapter.ItemViewHolder) target;
                Media _item5 = (Media) payload;
                // Anime items go to AnimeDetailsActivity with the same "movie" extra key.
                Intent openSerie2 = new Intent(holder3.adapter.context, AnimeDetailsActivity.class);
                openSerie2.putExtra("movie", _item5);
                holder3.adapter.context.startActivity(openSerie2);
                break;
            }
            case 11: {
                MediaAdapter2 mediaAdapter2 = (MediaAdapter2) target;
                Media _item3 = (Media) payload;
                // Same Wi-Fi preference rule as id 9, applied to MediaAdapter2's prefs and
                // context.
                if (!mediaAdapter2.prefs.getBoolean("wifi_check", false) || !NetworkUtils.isWifiConnected(mediaAdapter2.context)) {
                    Intent intentp = new Intent(mediaAdapter2.context, TrailerPreviewActivity.class);
                    intentp.putExtra("movie", _item3);
                    mediaAdapter2.context.startActivity(intentp);
                    ActivityNavigator.overrideTransition(mediaAdapter2.context);
                } else {
                    DialogHelper.showWifiWarning(mediaAdapter2.context);
                }
                break;
            }
            case 12: {
                MediaAdapter2.MediaViewHolder holder4 = (MediaAdapter2.MediaViewHolder) target;
                Media item = (Media) payload;
                // Delegates to the adapter's static dialog builder and passes an empty string as
                // the third argument. Ids 13, 15 and 19 follow the same pattern with other
                // adapters.
                MediaAdapter2.showSerieDialog(holder4.adapter, item, "");
                break;
            }
            case 13: {
                MediaAdapter3.MediaViewHolder holder5 = (MediaAdapter3.MediaViewHolder) target;
                Media item2 = (Media) payload;
                MediaAdapter3.showAnimeDialog(holder5.adapter, item2, "");
                break;
            }
            case 14: {
                MediaAdapter4 adapter4 = (MediaAdapter4) target;
                Media video = (Media) payload;
                // Builds an ACTION_SEND chooser-free intent carrying plain text. The text joins
                // the media name, the app_name string resource, a series link ending in the media
                // id, and the install URL from the config store.
                Intent sendIntent5 = new Intent();
                sendIntent5.setAction("android.intent.action.SEND");
                Bundle b5 = new Bundle();
                // The Uri objects are only concatenated as text, through their toString, so no URI
                // validation affects the message.
                b5.putString("android.intent.extra.TEXT", "Estou assistindo a  '" + video.getName() + "' na " + adapter4.context.getString(com.garvara.tv.R.string.app_name) + " " + Uri.parse("https://streaming.example/series/" + video.getId()) + " -  Instale o aplicativo pelo link: " + Uri.parse(adapter4.configStore.get().getInstallUrl()));
                sendIntent5.putExtras(b5);
                sendIntent5.setType("text/plain");
                adapter4.context.startActivity(sendIntent5);
                break;
            }
            case 15: {
                MediaAdapter4.ItemViewHolder holder6 = (MediaAdapter4.ItemViewHolder) target;
                Media item3 = (Media) payload;
                MediaAdapter4.showMovieDialog(holder6.adapter, item3, "");
                break;
            }
            case 16: {
                // This fully qualified name picks the app.ui.media2 MediaListAdapter, which is
                // distinct from the imported app.browse MediaListAdapter used by id 23.
                app.ui.media2.MediaListAdapter.MediaListViewHolder holder7 = (app.ui.media2.MediaListAdapter.MediaListViewHolder) target;
                Media _item6 = (Media) payload;
                Intent openSerie3 = new Intent(holder7.adapter.context, AnimeDetailsActivity.class);
                openSerie3.putExtra("movie", _item6);
                holder7.adapter.context.startActivity(openSerie3);
                break;
            }
            case 17: {
                // Fully qualified because the app.clicklisteners MediaAdapter2 differs from the
                // imported app.ui.media2 MediaAdapter2 used by ids 11 and 12.
                app.clicklisteners.MediaAdapter2.MediaViewHolder holder8 = (app.clicklisteners.MediaAdapter2.MediaViewHolder) target;
                Media _item7 = (Media) payload;
                Intent openSerie4 = new Intent(holder8.adapter.context, SerieDetailsActivity.class);
                openSerie4.putExtra("movie", _item7);
                holder8.adapter.context.startActivity(openSerie4);
                break;
            }
            case 18: {
                app.clicklisteners.MediaAdapter3 adapter5 = (app.clicklisteners.MediaAdapter3) target;
                Media _item8 = (Media) payload;
                // Same login gate as id 6, but the user comes from userSession.get() rather than
                // loadTokens().
                if (adapter5.appConfig.get().getLoginRequired() != 1 || adapter5.userSession.get().getUser() != null) {
                    Intent intentd2 = new Intent(adapter5.context, SerieDetailsActivity.class);
                    intentd2.putExtra("movie", _item8);
                    adapter5.context.startActivity(intentd2);
                    ActivityNavigator.overrideTransition(adapter5.context);
                } else {
                    View customToastView5 = LayoutInflater.from(adapter5.context).inflate(R.layout.custom_toast, null, true);
                    ((TextView) customToastView5.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conteúdo.");
                    Toast customToast5 = new Toast(adapter5.context.getApplicationContext());
                    customToast5.setGravity(Gravity.BOTTOM, 0, 200);
                    customToast5.setDuration(1);
                    customToast5.setView(customToastView5);
                    customToast5.show();
                }
                break;
            }
            case 19: {
                app.clicklisteners.MediaAdapter3.MediaViewHolder holder9 = (app.clicklisteners.MediaAdapter3.MediaViewHolder) target;
                Media item4 = (Media) payload;
                app.clicklisteners.MediaAdapter3.showMovieDialog(holder9.adapter, item4, "");
                break;
            }
            case 20: {
                app.clicklisteners.MediaListAdapter.ItemHolder holder10 = (app.clicklisteners.MediaListAdapter.ItemHolder) target;
                Media _item9 = (Media) payload;
                Intent openSerie5 = new Intent(holder10.adapter.context, AnimeDetailsActivity.class);
                openSerie5.putExtra("movie", _item9);
                holder10.adapter.context.startActivity(openSerie5);
                break;
            }
            case 21: {
                MediaAdapter adapter5 = (MediaAdapter) target;
                Media _item10 = (Media) payload;
                // Same login gate again, here taking the user from itemClickHandler.get().
                if (adapter5.settingsProvider.get().getLoginRequired() != 1 || adapter5.itemClickHandler.get().getUser() != null) {
                    Intent intentd2 = new Intent(adapter5.context, SerieDetailsActivity.class);
                    intentd2.putExtra("movie", _item10);
                    adapter5.context.startActivity(intentd2);
                    ActivityNavigator.overrideTransition(adapter5.context);
                } else {
                    View customToastView5 = LayoutInflater.from(adapter5.context).inflate(R.layout.custom_toast, null, true);
                    ((TextView) customToastView5.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conteúdo.");
                    Toast customToast5 = new Toast(adapter5.context.getApplicationContext());
                    customToast5.setGravity(Gravity.BOTTOM, 0, 200);
                    customToast5.setDuration(1);
                    customToast5.setView(customToastView5);
                    customToast5.show();
                }
                break;
            }
            case 22: {
                MediaAdapter.MediaViewHolder viewHolder5 = (MediaAdapter.MediaViewHolder) target;
                Media _item11 = (Media) payload;
                // The holder reaches its adapter through the field named outer, not adapter as in
                // the other holders.
                MediaAdapter adapter6 = viewHolder5.outer;
                final Dialog dd2 = new Dialog(adapter6.context);
                dd2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Same bottom miniplay dialog as id 7, built for MediaAdapter instead of
                // SearchMediaAdapter.
                dd2.setContentView(R.layout.miniplay);
                dd2.setCancelable(true);
                dd2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dd2.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
                WindowManager.LayoutParams wmlpd2 = new WindowManager.LayoutParams();
                wmlpd2.copyFrom(dd2.getWindow().getAttributes());
                wmlpd2.gravity = Gravity.BOTTOM;
                wmlpd2.width = -1;
                wmlpd2.height = -1;
                TextView txt3 = (TextView) dd2.findViewById(R.id.text_view_video_next_release_date);
                TextView sinopse2 = (TextView) dd2.findViewById(R.id.text_overview_label);
                TextView txt22 = (TextView) dd2.findViewById(R.id.view_movie_rating);
                ImageView imageView22 = (ImageView) dd2.findViewById(R.id.next_cover_media);
                TextView year2 = (TextView) dd2.findViewById(R.id.myear);
                TextView time3 = (TextView) dd2.findViewById(R.id.mtime);
                TextView gen2 = (TextView) dd2.findViewById(R.id.mgenres);
                LinearLayout Playon22 = (LinearLayout) dd2.findViewById(R.id.PlayButtonIcon2);
                LinearLayout Playon3 = (LinearLayout) dd2.findViewById(R.id.PlayButtonIcon);
                LinearLayout shareIcon2 = (LinearLayout) dd2.findViewById(R.id.shareIcon);
                LinearLayout ButtonPlayTrailer2 = (LinearLayout) dd2.findViewById(R.id.ButtonPlayTrailer);
                // Unlike id 7, these four buttons use the app.clicklisteners listener classes with
                // id 1.
                Playon3.setOnClickListener(new MediaActionListener(adapter6, _item11, 1));
                Playon22.setOnClickListener(new SerieDialogPlayListener(adapter6, _item11, 1));
                shareIcon2.setOnClickListener(new SeriesActionListener(adapter6, _item11, 1));
                ButtonPlayTrailer2.setOnClickListener(new MovieActionListener(adapter6, _item11, 1));
                time3.setVisibility(View.VISIBLE);
                time3.setText(_item11.getDuration() + " min ");
                txt22.setText("" + _item11.getRating());
                txt3.setText(_item11.getTitle());
                txt22.setText(String.valueOf(_item11.getRating()));
                year2.setText(_item11.getYear());
                sinopse2.setText(_item11.getDescription());
                com.bumptech.glide.Glide.with(adapter6.context).load(_item11.getPosterUrl()).centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(imageView22);
                // The close button here uses DialogDismissListener3 with id 12.
                dd2.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener3(dd2, 12));
                dd2.show();
                dd2.getWindow().setAttributes(wmlpd2);
                break;
            }
            case 23: {
                MediaListAdapter mediaListAdapter = (MediaListAdapter) target;
                Media _item12 = (Media) payload;
                // Uses the imported app.browse MediaListAdapter and opens movie details with no
                // login or Wi-Fi gate.
                Intent openMovieDetail2 = new Intent(mediaListAdapter.context, MovieDetailsActivity.class);
                openMovieDetail2.putExtra("movie", _item12);
                mediaListAdapter.context.startActivity(openMovieDetail2);
                break;
            }
            case 24: {
                MovieDetailsActivity activity = (MovieDetailsActivity) target;
                Media _item3 = (Media) payload;
                // Toggles the watched mark in four ways. With no user it shows a login snackbar.
                // With watchingMode 1 it toggles on the server. Otherwise it toggles in the local
                // repository based on isWatched.
                if (activity.contentRepository.loadTokens().getUser() == null) {
                    // The snackbar's own text is empty. Its view is made transparent and unpadded,
                    // and the custom login view is inserted at index 0, so only the custom layout
                    // is visible.
                    Snackbar snackbar = Snackbar.make(activity.binding.mainLayout, "", Snackbar.LENGTH_LONG);
                    View customSnackBarView = activity.getLayoutInflater().inflate(R.layout.snackbar_login, (ViewGroup) null);
                    ((TextView) customSnackBarView.findViewById(R.id.desc_snackbar)).setText("Você precisa fazer o login para marcar como assisto!");
                    snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
                    Snackbar.SnackbarLayout snackView = (Snackbar.SnackbarLayout) snackbar.getView();
                    snackView.setPadding(0, 0, 0, 0);
                    // The snackbar's action button passes both the activity and this snackbar to
                    // ClickDispatcher with id 1.
                    customSnackBarView.findViewById(R.id.tv_undo).setOnClickListener(new ClickDispatcher(activity, snackbar, 1));
                    snackView.addView(customSnackBarView, 0);
                    snackbar.show();
                } else if (activity.configProvider.get().getWatchingMode() == 1 && activity.contentRepository.loadTokens().getUser() != null) {
                    // In this branch, isAdLoaded holds the current server-side watched state. True
                    // sends a remove request and flips it to false, and false sends an add request
                    // and flips it to true. The label and icon change immediately, without waiting
                    // for the request to finish.
                    if (activity.isAdLoaded) {
                        activity.genreRepository.api.removeMovieFromWatching(_item3.getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new WatchingStatusObserver(activity));
                        activity.isAdLoaded = false;
                        activity.binding.watchedLabel.setText("Não assistido");
                        activity.binding.watchedIcon.setImageResource(R.drawable.watching_no);
                    } else {
                        activity.genreRepository.api.addMovieToWatching(_item3.getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new WatchedStatusObserver(activity));
                        activity.isAdLoaded = true;
                        activity.binding.watchedLabel.setText("Assistido");
                        activity.binding.watchedIcon.setImageResource(R.drawable.watching_yes);
                    }
                } else if (activity.mediaRepository.isWatched(Integer.parseInt(_item3.getId()))) {
                    DetailsViewModel detailsViewModel = activity.viewModel;
                    Timber.i("Movie Removed From Watching", new Object[0]);
                    // Runs the removal action (DispatchCallback with id 5) on the io scheduler.
                    // Adding the subscription to the view model's CompositeDisposable means
                    // disposing that container also cancels it.
                    detailsViewModel.compositeDisposable.add(io.reactivex.Completable.fromAction(new DispatchCallback(detailsViewModel, _item3, 5)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe());
                    // Switches the badges to the not-watched state right away, while the database
                    // work may still be running.
                    activity.binding.watchedBadge.setVisibility(View.GONE);
                    activity.binding.watchedBadgeIcon.setVisibility(View.GONE);
                    activity.binding.notWatchedBadge.setVisibility(View.VISIBLE);
                    activity.binding.watchedLabel.setText("Não assistido");
                    activity.binding.watchedIcon.setImageResource(R.drawable.watching_no);
                } else {
                    Timber.i("Marcado como assistido", new Object[0]);
                    DetailsViewModel detailsViewModel2 = activity.viewModel;
                    Timber.i("Movie Added To Watching");
                    // The add path mirrors the remove path, using EventDispatcher with id 4 as the
                    // background action.
                    detailsViewModel2.compositeDisposable.add(io.reactivex.Completable.fromAction(new EventDispatcher(detailsViewModel2, _item3, 4)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe());
                    activity.binding.watchedBadge.setVisibility(View.VISIBLE);
                    activity.binding.watchedBadgeIcon.setVisibility(View.VISIBLE);
                    activity.binding.notWatchedBadge.setVisibility(View.GONE);
                    activity.binding.watchedIcon.setImageResource(R.drawable.watching_yes);
                    activity.binding.watchedLabel.setText("Assistido");
                    // Unlike the other toasts, this one inflates with a root taken from the
                    // activity's view tree and sits 100 pixels above the bottom.
                    View customToastView3 = activity.getLayoutInflater().inflate(R.layout.custom_toast, (ViewGroup) activity.findViewById(R.id.custom_toast_layout));
                    ((TextView) customToastView3.findViewById(R.id.txtvw)).setText("Marcado como assistido");
                    Toast toast2 = new Toast(activity.getApplicationContext());
                    toast2.setGravity(Gravity.BOTTOM, 0, 100);
                    toast2.setDuration(1);
                    toast2.setView(customToastView3);
                    toast2.show();
                }
                break;
            }
            case 25: {
                MovieDetailsActivity detailsActivity = (MovieDetailsActivity) target;
                Snackbar snackbar2 = (Snackbar) payload;
                // Dismisses the login snackbar before opening LoginActivity, then finishes the
                // details screen so Back does not return to it.
                snackbar2.dismiss();
                detailsActivity.startActivity(new Intent(detailsActivity, LoginActivity.class));
                detailsActivity.finish();
                break;
            }
            case 26: {
                MovieDetailsTabListener listener = (MovieDetailsTabListener) target;
                Snackbar snackbar22 = (Snackbar) payload;
                snackbar22.dismiss();
                // Same login redirect as id 25, reached through the tab listener's activity field.
                listener.activity.startActivity(new Intent(listener.activity, LoginActivity.class));
                listener.activity.finish();
                break;
            }
            case 27: {
                DownloadAdapter.DownloadViewHolder holder11 = (DownloadAdapter.DownloadViewHolder) target;
                MediaLink s = (MediaLink) payload;
                // Opens the link's URL through LinkUtils using the adapter's media and listener.
                // The remaining arguments are the fixed values true, null and false.
                LinkUtils.openLink(holder11.adapter.context, s.getUrl(), true, holder11.adapter.media, holder11.adapter.listener, null, false);
                break;
            }
            case 28: {
                LiveTvAdapter.LiveTvViewHolder viewHolder6 = (LiveTvAdapter.LiveTvViewHolder) target;
                Media _item13 = (Media) payload;
                // With adMode 1, playability is checked against getSources() and the getAdOnWatch
                // setting. Otherwise the same decision tree uses getLinks() and getAdOnDownload.
                if (viewHolder6.adapter.settingsProvider.get().getAdMode() == 1) {
                    if (_item13.getSources() != null && !_item13.getSources().isEmpty()) {
                        // An adType of 1 with playerMode 1 plays directly. For example, with
                        // adOnWatch 1, adType 0 and playerMode 1, this test and the next both
                        // fail. The third test passes because adOnWatch is not 0, and the inner
                        // check (playerMode 1, adType 0) starts playback.
                        if (_item13.getAdType() == 1 && viewHolder6.adapter.preferences.loadUser().getPlayerMode().intValue() == 1) {
                            viewHolder6.adapter.adConfig.loadTokens();
                            LiveTvAdapter.startPlayback(viewHolder6.adapter, _item13);
                        } else if (viewHolder6.adapter.settingsProvider.get().getAdOnWatch() == 1 && _item13.getAdType() != 1 && viewHolder6.adapter.preferences.loadUser().getPlayerMode().intValue() == 0) {
                            viewHolder6.showWatchAdsDialog(_item13);
                        } else if (viewHolder6.adapter.settingsProvider.get().getAdOnWatch() != 0 || _item13.getAdType() != 0) {
                            if (viewHolder6.adapter.preferences.loadUser().getPlayerMode().intValue() == 1 && _item13.getAdType() == 0) {
                                LiveTvAdapter.startPlayback(viewHolder6.adapter, _item13);
                            } else {
                                DialogHelper.showRestricted(viewHolder6.adapter.context);
                            }
                        } else {
                            LiveTvAdapter.startPlayback(viewHolder6.adapter, _item13);
                        }
                    } else {
                        DialogHelper.showNoStreams(viewHolder6.adapter.context);
                    }
                } else if (_item13.getLinks().isEmpty()) {
                    DialogHelper.showNoStreams(viewHolder6.adapter.context);
                } else if (_item13.getAdType() == 1 && viewHolder6.adapter.preferences.loadUser().getPlayerMode().intValue() == 1) {
                    viewHolder6.adapter.adConfig.loadTokens();
                    LiveTvAdapter.startPlayback(viewHolder6.adapter, _item13);
                } else if (viewHolder6.adapter.settingsProvider.get().getAdOnDownload() == 1 && _item13.getAdType() != 1 && viewHolder6.adapter.preferences.loadUser().getPlayerMode().intValue() == 0) {
                    viewHolder6.showWatchAdsDialog(_item13);
                } else if (viewHolder6.adapter.settingsProvider.get().getAdOnDownload() != 0 || _item13.getAdType() != 0) {
                    if (viewHolder6.adapter.preferences.loadUser().getPlayerMode().intValue() == 1 && _item13.getAdType() == 0) {
                        LiveTvAdapter.startPlayback(viewHolder6.adapter, _item13);
                    } else {
                        DialogHelper.showRestricted(viewHolder6.adapter.context);
                    }
                } else {
                    LiveTvAdapter.startPlayback(viewHolder6.adapter, _item13);
                }
                break;
            }
            default: {
                // The default branch handles every id not listed above. It dismisses the snackbar
                // and opens LoginActivity, but unlike ids 25 and 26 it does not finish any
                // activity.
                SeasonsAdapter.SeasonViewHolder viewHolder7 = (SeasonsAdapter.SeasonViewHolder) target;
                Snackbar snackbar23 = (Snackbar) payload;
                snackbar23.dismiss();
                viewHolder7.adapter.context.startActivity(new Intent(viewHolder7.adapter.context, LoginActivity.class));
                break;
            }
        }
    }
}
