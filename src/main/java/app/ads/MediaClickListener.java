/*
 * Routes clicks from many screens through one listener. The constructor stores a host object, an
 * item and an integer kind, and onClick switches on kind to pick a single action, casting host and
 * item to the types that action needs. Most kinds open a details, trailer or login screen with the
 * Media placed under the "movie" extra. Other kinds show a popup menu, a bottom dialog, a share
 * intent or a sign-in toast gate, toggle a favourite through RxJava, or flip an episode's watched
 * state. The three fields are final, so each view binding needs its own instance, and the caller
 * must pair every kind with the host and item types its case expects.
 */
package app.ads;

import favourites.MovieOpenObserver;
import favourites.MoviesAdapter;
import favourites.StreamingMoviesAdapter;
import favourites.StreamingOpenObserver;

import android.app.Dialog;
import android.content.Context;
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

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.local.entity.Series;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.garvara.tv.ui.base.BaseActivity;
import com.garvara.tv.ui.downloadmanager.ui.main.DownloadItem;
import com.garvara.tv.ui.login.LoginActivity;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.garvara.tv.ui.settings.SettingsActivity;
import com.garvara.tv.ui.trailer.TrailerPreviewActivity;
import com.garvara.tv.util.DialogHelper;
import com.google.android.material.snackbar.Snackbar;

import utils.NetworkUtils;
import utils.ViewUtils;

import java.util.Objects;

import app.listeners.DismissClickListener2;
import app.listeners.DismissDialogClickListener;
import app.listeners.DialogDismissListener;
import app.listeners.DispatchCallback;
import app.listeners.MultiActionClickListener;

import app.ui.dialogs.FeaturedCarouselAdapter;
import app.ui.dialogs.MediaListAdapter;
import app.ui.dialogs.MediaListAdapter4;
import app.ui.dialogs.MediaListAdapter5;

import app.ui.media.MovieListAdapter;
import app.ui.media.SearchMediaAdapter;

import app.ui.media2.MediaAdapter;
import app.ui.media2.MediaAdapter2;
import app.ui.media2.MediaAdapter3;
import app.ui.media2.MediaAdapter4;
import app.ui.media2.SerieCardClickListener;
import app.ui.media2.SerieOpenClickListener;
import app.ui.media2.ShareSeriesClickListener;
import app.ui.media2.TrailerClickListener;

import app.clicklisteners.WatchlistClickListener;
import app.browse.ClickDispatcher;

import adapter.DownloadAdapter;

import app.player.action.DownloadListActions;

import imaging.ImageLoader;
import app.episode.MediaLink;
import app.media.EpisodeItem;
import navigation.ActivityNavigator;
import ads.DelayedRefreshTask;
import ads.DeferredRunnable;
import ads.SeasonsAdapter;

public final class MediaClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 28 each have their own case, and any other value
     * falls to the default branch, which treats host as a season view holder and item as an
     * episode.
     */
    public final int kind;
    /**
     * Owns the context or state the chosen action needs. Depending on kind it is an activity,
     * adapter, view holder, menu listener or plain Context. It is cast only inside the matching
     * case, so a wrong pairing fails with ClassCastException on click, not at construction.
     */
    public final Object host;
    /**
     * Carries the click's payload. It is a Media for most kinds, a Snackbar for 0, a DownloadItem
     * for 1 and 2, a Dialog for 4, a MediaLink for 25 and an EpisodeItem for the default branch.
     */
    public final Object item;

    /**
     * Stores the values without checks. The arguments come in the order host, item, kind, which
     * differs from the field order, so callers must not swap item and kind.
     */
    public MediaClickListener(Object host, Object item, int kind) {
        this.kind = kind;
        this.host = host;
        this.item = item;
    }

    /**
     * Runs as a View callback on the main thread. Every case ends in break, so exactly one action
     * runs per click.
     */
    @Override
    public final void onClick(View view) {
        // kind picks the action; the types of host and item depend on it
        switch (kind) {
            // Dismisses the snackbar before leaving, then starts LoginActivity and finishes the
            // current activity, so Back does not return to it.
            case 0: {
                BaseActivity activity = (BaseActivity) host;
                Snackbar bar = (Snackbar) item;
                Objects.requireNonNull(activity);
                bar.dismiss();
                activity.startActivity(new Intent(activity, LoginActivity.class));
                activity.finish();
                break;
            }
            // Anchors the popup on the clicked view itself. The chosen menu entry goes to a
            // DispatchCallback built with the listener, the download item and that class's own
            // kind 4, which belongs to its numbering, not this one.
            case 1: {
                DownloadListActions.MenuActionListener listener = (DownloadListActions.MenuActionListener) host;
                DownloadItem downloadItem = (DownloadItem) item;
                PopupMenu popup = new PopupMenu(view.getContext(), view);
                popup.inflate(R.menu.download_item_popup);
                popup.setOnMenuItemClickListener(new DispatchCallback(listener, downloadItem, 4));
                popup.show();
                break;
            }
            case 2: {
                DownloadListActions.DownloadItemHandler handler = (DownloadListActions.DownloadItemHandler) host;
                DownloadItem downloadItem = (DownloadItem) item;
                // Ignores the click when the handler is null; this is the only case that tolerates
                // a null host.
                if (handler != null) {
                    handler.handle(downloadItem);
                }
                break;
            }
            // Opens movie details from the adapter's context, passing the Media as the "movie"
            // extra. Kinds 5, 11 and 17 do the same through a view holder's adapter. Kinds 6, 10
            // and 22 use the same pattern for the anime details screen.
            case 3: {
                MediaListAdapter4 adapter = (MediaListAdapter4) host;
                Media media = (Media) item;
                Objects.requireNonNull(adapter);
                Intent intent = new Intent(adapter.context, MovieDetailsActivity.class);
                intent.putExtra("movie", media);
                adapter.context.startActivity(intent);
                break;
            }
            // Starts settings from the holder's adapter context first and dismisses the dialog
            // afterwards, so the dialog is closed even though a new screen is already launching.
            case 4: {
                FeaturedCarouselAdapter.AdDismissIdHolder holder = (FeaturedCarouselAdapter.AdDismissIdHolder) host;
                Dialog dialog = (Dialog) item;
                holder.adapter.context.startActivity(new Intent(holder.adapter.context, SettingsActivity.class));
                dialog.dismiss();
                break;
            }
            case 5: {
                app.ui.dialogs.MediaAdapter4.MediaViewHolder holder = (app.ui.dialogs.MediaAdapter4.MediaViewHolder) host;
                Media media = (Media) item;
                Objects.requireNonNull(holder);
                Intent intent = new Intent(holder.adapter.context, MovieDetailsActivity.class);
                intent.putExtra("movie", media);
                holder.adapter.context.startActivity(intent);
                break;
            }
            case 6: {
                app.ui.dialogs.EpisodeListAdapter.MediaViewHolder holder = (app.ui.dialogs.EpisodeListAdapter.MediaViewHolder) host;
                Media media = (Media) item;
                Objects.requireNonNull(holder);
                Intent intent = new Intent(holder.adapter.context, AnimeDetailsActivity.class);
                intent.putExtra("movie", media);
                holder.adapter.context.startActivity(intent);
                break;
            }
            // Gates series details on sign-in. When the access mode is 1 and the stored tokens
            // hold no user, a bottom toast appears and nothing opens. Otherwise series details
            // open with a slide-in. For example, access mode 1 with no signed-in user shows only
            // the toast, while access mode 0 navigates even when signed out. Kinds 8 and 16 repeat
            // this gate with their own layouts and fields.
            case 7: {
                MediaListAdapter5 adapter = (MediaListAdapter5) host;
                Media media = (Media) item;
                if (adapter.settings.get().getAccessMode() == 1 && adapter.presenter.loadTokens().getUser() == null) {
                    // Passes a null root, so the inflater ignores attachToRoot and returns the
                    // inflated layout itself; the layout's root layout params are not applied.
                    View toastView = LayoutInflater.from(adapter.context).inflate(R.layout.snackbar_watching, null, true);
                    ((TextView) toastView.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conteúdo");
                    // Offsets the toast 200 pixels above the bottom edge, and it shows the
                    // inflated custom view instead of a plain text toast.
                    Toast toast = new Toast(adapter.context.getApplicationContext());
                    toast.setGravity(Gravity.BOTTOM, 0, 200);
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(toastView);
                    toast.show();
                } else {
                    Intent intent = new Intent(adapter.context, SerieDetailsActivity.class);
                    intent.putExtra("movie", media);
                    adapter.context.startActivity(intent);
                    ActivityNavigator.slideIn(adapter.context);
                }
                break;
            }
            // Applies the same gate as kind 7 using this adapter's config and session. The only
            // differences are the custom_toast layout and the trailing period in the message.
            case 8: {
                SearchMediaAdapter adapter = (SearchMediaAdapter) host;
                Media media = (Media) item;
                if (adapter.config.get().getAccessMode() == 1 && adapter.session.loadTokens().getUser() == null) {
                    View toastView = LayoutInflater.from(adapter.context).inflate(R.layout.custom_toast, null, true);
                    ((TextView) toastView.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conteúdo.");
                    Toast toast = new Toast(adapter.context.getApplicationContext());
                    toast.setGravity(Gravity.BOTTOM, 0, 200);
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(toastView);
                    toast.show();
                } else {
                    Intent intent = new Intent(adapter.context, SerieDetailsActivity.class);
                    intent.putExtra("movie", media);
                    adapter.context.startActivity(intent);
                    ActivityNavigator.slideIn(adapter.context);
                }
                break;
            }
            // Shows the Wi-Fi warning instead of the trailer only when the "wifi_check" preference
            // is true and the device is on a mobile network. The preference defaults to false, so
            // if it was never set the trailer opens even on mobile data. Kind 19 applies the same
            // rule for its own adapter class.
            case 9: {
                app.ui.media.MediaAdapter2 adapter = (app.ui.media.MediaAdapter2) host;
                Media media = (Media) item;
                if (adapter.prefs.getBoolean("wifi_check", false) && NetworkUtils.isMobileNetwork(adapter.context)) {
                    DialogHelper.showWifiWarning(adapter.context);
                } else {
                    Intent intent = new Intent(adapter.context, TrailerPreviewActivity.class);
                    intent.putExtra("movie", media);
                    adapter.context.startActivity(intent);
                    ActivityNavigator.slideIn(adapter.context);
                }
                break;
            }
            // Opens anime details through the view holder's adapter context, matching kinds 6 and
            // 22.
            case 10: {
                app.ui.media.MediaAdapter3.MediaViewHolder holder = (app.ui.media.MediaAdapter3.MediaViewHolder) host;
                Media media = (Media) item;
                Objects.requireNonNull(holder);
                Intent intent = new Intent(holder.adapter.context, AnimeDetailsActivity.class);
                intent.putExtra("movie", media);
                holder.adapter.context.startActivity(intent);
                break;
            }
            case 11: {
                MovieListAdapter.MediaViewHolder holder = (MovieListAdapter.MediaViewHolder) host;
                Media media = (Media) item;
                Objects.requireNonNull(holder);
                Intent intent = new Intent(holder.adapter.context, MovieDetailsActivity.class);
                intent.putExtra("movie", media);
                holder.adapter.context.startActivity(intent);
                break;
            }
            // Delegates to a static dialog helper on the adapter and passes an empty string as the
            // third argument. Kinds 14, 15, 20 and 21 follow the same pattern with their own
            // helpers.
            case 12: {
                MediaAdapter.MediaViewHolder holder = (MediaAdapter.MediaViewHolder) host;
                Media media = (Media) item;
                MediaAdapter.showAnimeDialog(holder.adapter, media, "");
                break;
            }
            // Builds an ACTION_SEND text/plain intent. Putting a Bundle with the EXTRA_TEXT key
            // has the same effect as putExtra for that key.
            case 13: {
                MediaAdapter2 adapter = (MediaAdapter2) host;
                Media media = (Media) item;
                Objects.requireNonNull(adapter);
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                Bundle bundle = new Bundle();
                // Joins the title, the app name, a series link ending in the media id, and the
                // configured share link. Uri.parse followed by string concatenation yields the
                // original string, so wrapping the links changes nothing in the text. For example,
                // a title X with id 42 produces text that quotes X and ends the series link in
                // /42.
                String text = "Estou assistindo a  '" + media.getTitle() + "' na " + adapter.context.getString(com.garvara.tv.R.string.app_name) + " " + Uri.parse("https://share.example/series/" + media.getId()) + " -  Instale o aplicativo pelo link: " + Uri.parse(adapter.settingsManager.get().getShareLink());
                bundle.putString("android.intent.extra.TEXT", text);
                intent.putExtras(bundle);
                intent.setType("text/plain");
                adapter.context.startActivity(intent);
                break;
            }
            case 14: {
                MediaAdapter2.MediaViewHolder holder = (MediaAdapter2.MediaViewHolder) host;
                Media media = (Media) item;
                MediaAdapter2.showMovieDialog(holder.adapter, media, "");
                break;
            }
            case 15: {
                MediaAdapter3.MediaViewHolder holder = (MediaAdapter3.MediaViewHolder) host;
                Media media = (Media) item;
                MediaAdapter3.showSerieDialog(holder.adapter, media, "");
                break;
            }
            // Applies the same sign-in gate as kinds 7 and 8, reading access mode from configStore
            // and the user from accountStore.
            case 16: {
                MediaAdapter4 adapter = (MediaAdapter4) host;
                Media media = (Media) item;
                if (adapter.configStore.get().getAccessMode() == 1 && adapter.accountStore.loadTokens().getUser() == null) {
                    View toastView = LayoutInflater.from(adapter.context).inflate(R.layout.custom_toast, null, true);
                    ((TextView) toastView.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conteúdo.");
                    Toast toast = new Toast(adapter.context.getApplicationContext());
                    toast.setGravity(Gravity.BOTTOM, 0, 200);
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(toastView);
                    toast.show();
                } else {
                    Intent intent = new Intent(adapter.context, SerieDetailsActivity.class);
                    intent.putExtra("movie", media);
                    adapter.context.startActivity(intent);
                    ActivityNavigator.slideIn(adapter.context);
                }
                break;
            }
            case 17: {
                MediaAdapter4.ItemViewHolder holder = (MediaAdapter4.ItemViewHolder) host;
                Media media = (Media) item;
                Objects.requireNonNull(holder);
                Intent intent = new Intent(holder.adapter.context, MovieDetailsActivity.class);
                intent.putExtra("movie", media);
                holder.adapter.context.startActivity(intent);
                break;
            }
            // Builds a full-screen dialog anchored at the bottom, using the miniplay layout, to
            // preview an anime. Four buttons get listeners that each receive the adapter and the
            // media, and two close buttons dismiss the dialog.
            case 18: {
                app.ui.media2.MediaListAdapter.MediaListViewHolder holder = (app.ui.media2.MediaListAdapter.MediaListViewHolder) host;
                Media media = (Media) item;
                app.ui.media2.MediaListAdapter adapter = holder.adapter;
                Objects.requireNonNull(adapter);
                Dialog dialog = new Dialog(adapter.context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.miniplay);
                dialog.setCancelable(true);
                // Sets a transparent background because ColorDrawable(0) has alpha zero, so only
                // the layout's own background is drawn behind the content.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
                // Copies the current window attributes and overrides gravity and size to fill the
                // screen. These params are applied only after show(), at the end of this case.
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(dialog.getWindow().getAttributes());
                lp.gravity = Gravity.BOTTOM;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                TextView title = (TextView) dialog.findViewById(R.id.text_view_video_next_release_date);
                TextView desc = (TextView) dialog.findViewById(R.id.text_overview_label);
                TextView rating = (TextView) dialog.findViewById(R.id.view_movie_rating);
                ImageView image = (ImageView) dialog.findViewById(R.id.next_cover_media);
                TextView year = (TextView) dialog.findViewById(R.id.myear);
                TextView type = (TextView) dialog.findViewById(R.id.mtime);
                LinearLayout watch1 = (LinearLayout) dialog.findViewById(R.id.PlayButtonIcon);
                LinearLayout watch2 = (LinearLayout) dialog.findViewById(R.id.PlayButtonIcon2);
                LinearLayout share = (LinearLayout) dialog.findViewById(R.id.shareIcon);
                LinearLayout trailer = (LinearLayout) dialog.findViewById(R.id.ButtonPlayTrailer);
                watch1.setOnClickListener(new SerieOpenClickListener(adapter, media, 0));
                watch2.setOnClickListener(new SerieCardClickListener(adapter, media, 0));
                share.setOnClickListener(new ShareSeriesClickListener(adapter, media, 0));
                trailer.setOnClickListener(new TrailerClickListener(adapter, media, 0));
                // Hard-codes the type label as "Anime" whatever the media is; the rating is shown
                // through String.valueOf.
                type.setText("Anime");
                title.setText(media.getTitle());
                rating.setText(String.valueOf(media.getRating()));
                year.setText(media.getReleaseYear());
                desc.setText(media.getOverview());
                // Uses Glide's DiskCacheStrategy.ALL, which keeps both the source image and the
                // center-cropped result on disk for reuse.
                ImageLoader.with(adapter.context).load(media.getPosterUrl()).centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(image);
                // Wires both close buttons to dismiss the same dialog, each through a different
                // listener class and kind.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 12));
                dialog.findViewById(R.id.bt_close2).setOnClickListener(new DismissClickListener2(dialog, 7));
                dialog.show();
                dialog.getWindow().setAttributes(lp);
                break;
            }
            case 19: {
                app.clicklisteners.MediaAdapter2 adapter = (app.clicklisteners.MediaAdapter2) host;
                Media media = (Media) item;
                if (adapter.prefs.getBoolean("wifi_check", false) && NetworkUtils.isMobileNetwork(adapter.context)) {
                    DialogHelper.showWifiWarning(adapter.context);
                } else {
                    Intent intent = new Intent(adapter.context, TrailerPreviewActivity.class);
                    intent.putExtra("movie", media);
                    adapter.context.startActivity(intent);
                    ActivityNavigator.slideIn(adapter.context);
                }
                break;
            }
            case 20: {
                app.clicklisteners.MediaAdapter2.MediaViewHolder holder = (app.clicklisteners.MediaAdapter2.MediaViewHolder) host;
                Media media = (Media) item;
                app.clicklisteners.MediaAdapter2.showSerieDialog(holder.adapter, media, "");
                break;
            }
            case 21: {
                app.clicklisteners.MediaListAdapter.ItemHolder holder = (app.clicklisteners.MediaListAdapter.ItemHolder) host;
                Media media = (Media) item;
                app.clicklisteners.MediaListAdapter.showMovieDialog(holder.adapter, media, "");
                break;
            }
            case 22: {
                app.browse.MediaListAdapter holder = (app.browse.MediaListAdapter) host;
                Media media = (Media) item;
                Objects.requireNonNull(holder);
                Intent intent = new Intent(holder.context, AnimeDetailsActivity.class);
                intent.putExtra("movie", media);
                holder.context.startActivity(intent);
                break;
            }
            // Handles the trailer button. With no trailer URL, a toast appears 100 pixels above
            // the bottom. Otherwise the four trailer fields are read and then the same
            // "wifi_check" rule as kind 9 decides between the warning and playback. An empty URL
            // string is not null, so it still passes this first check.
            case 23: {
                MovieDetailsActivity activity = (MovieDetailsActivity) host;
                Media media = (Media) item;
                Objects.requireNonNull(activity);
                if (media.getTrailerUrl() == null) {
                    // Uses the activity's custom_toast_layout view as the inflation root when it
                    // exists. With a non-null root, LayoutInflater attaches the layout and returns
                    // that root.
                    View toastView = activity.getLayoutInflater().inflate(R.layout.custom_toast, (ViewGroup) activity.findViewById(R.id.custom_toast_layout));
                    ((TextView) toastView.findViewById(R.id.txtvw)).setText(activity.getString(R.string.trailer_not_found));
                    Toast toast = new Toast(activity.getApplicationContext());
                    toast.setGravity(Gravity.BOTTOM, 0, 100);
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(toastView);
                    toast.show();
                } else {
                    String url1 = media.getTrailerUrl();
                    String title1 = media.getTrailerTitle();
                    String lang = media.getTrailerLanguage();
                    String type = media.getTrailerType();
                    if (activity.preferences.getBoolean("wifi_check", false) && NetworkUtils.isMobileNetwork(activity)) {
                        DialogHelper.showWifiWarning(activity);
                    } else {
                        ViewUtils.playTrailer(activity, url1, title1, lang, activity.configProvider, type);
                    }
                }
                break;
            }
            // Gates playback in a fixed order. A missing or empty video URL shows the unavailable
            // dialog. Access level 1 with membership 1 shows an ad and plays. Premium flag 1 with
            // access other than 1 and membership 0 shows the subscribe dialog. Premium flag 0 with
            // access 0 plays, and membership 1 with access 0 also plays. Everything else shows the
            // no-access dialog.
            case 24: {
                MovieDetailsActivity activity = (MovieDetailsActivity) host;
                Media media = (Media) item;
                Objects.requireNonNull(activity);
                if (media.getVideoUrl() != null && !media.getVideoUrl().isEmpty()) {
                    // Unboxes the Integer membership level with intValue(), so a null level throws
                    // NullPointerException. The user is reloaded for each condition that reads it.
                    // Example: access 1 with membership 0 fails every play branch and ends at the
                    // no-access dialog.
                    if (media.getAccessLevel() == 1 && activity.userProvider.loadUser().getMembershipLevel().intValue() == 1) {
                        activity.adManager.show();
                        activity.playMedia(media);
                    } else if (activity.configProvider.get().getPremiumFlag() == 1 && media.getAccessLevel() != 1 && activity.userProvider.loadUser().getMembershipLevel().intValue() == 0) {
                        Dialog dialog = new Dialog(activity);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.dialog_subscribe);
                        // Makes the dialog non-cancelable, so Back and outside touches do not
                        // close it; only its close, go-pro and watch-ads buttons act.
                        dialog.setCancelable(false);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        WindowManager.LayoutParams lp1 = new WindowManager.LayoutParams();
                        lp1.copyFrom(dialog.getWindow().getAttributes());
                        lp1.gravity = Gravity.BOTTOM;
                        lp1.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        lp1.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new WatchlistClickListener(activity, dialog, 2));
                        // Passes the media and the dialog to the watch-ads button, so that path
                        // can dismiss this dialog and act on this same title.
                        dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new MultiActionClickListener(activity, media, dialog, 10));
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 21));
                        // Skips show() while the activity is finishing, since adding a window for
                        // a finishing activity can fail. The attributes are still set on the
                        // unshown dialog.
                        if (!activity.isFinishing()) {
                            dialog.show();
                        }
                        dialog.getWindow().setAttributes(lp1);
                    } else if (activity.configProvider.get().getPremiumFlag() == 0 && media.getAccessLevel() == 0) {
                        activity.playMedia(media);
                    } else if (activity.userProvider.loadUser().getMembershipLevel().intValue() == 1 && media.getAccessLevel() == 0) {
                        activity.playMedia(media);
                    } else {
                        DialogHelper.showNoAccessDialog(activity);
                    }
                } else {
                    DialogHelper.showUnavailableDialog(activity);
                }
                break;
            }
            // Opens the link's URL through ViewUtils.openLink, passing the adapter's media and
            // listener along with the fixed flags and the null argument shown here.
            case 25: {
                DownloadAdapter.DownloadViewHolder holder = (DownloadAdapter.DownloadViewHolder) host;
                MediaLink link = (MediaLink) item;
                Context ctx = holder.adapter.context;
                String url = link.getUrl();
                DownloadAdapter adapter = holder.adapter;
                ViewUtils.openLink(ctx, url, true, adapter.media, adapter.listener, null, false);
                break;
            }
            // Requires host to be an Activity, because it is cast before finish(). finish() does
            // not end this method, so the new details screen still starts from the finishing
            // activity and replaces it rather than stacking on it.
            case 26: {
                Context ctx = (Context) host;
                Media media = (Media) item;
                ((android.app.Activity) ctx).finish();
                Intent intent = new Intent(ctx, MovieDetailsActivity.class);
                intent.putExtra("movie", media);
                ctx.startActivity(intent);
                break;
            }
            // Toggles the favourite for the media id on the io scheduler and delivers the result
            // on the main thread to a MovieOpenObserver bound to this holder.
            case 27: {
                MoviesAdapter.MovieViewHolder holder = (MoviesAdapter.MovieViewHolder) host;
                Media media = (Media) item;
                holder.adapter.favouriteHandler.toggle(media.getId())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new MovieOpenObserver(holder));
                break;
            }
            // Works like kind 27 but uses the streaming toggle. The token is read from
            // loadConfig() synchronously on the click thread, before the request is scheduled on
            // io.
            case 28: {
                StreamingMoviesAdapter.StreamingMovieViewHolder holder = (StreamingMoviesAdapter.StreamingMovieViewHolder) host;
                Media media = (Media) item;
                holder.adapter.favouriteHandler.toggleStream(media.getId(), holder.adapter.configPrefs.loadConfig().token)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new StreamingOpenObserver(holder));
                break;
            }
            // Handles the episode watched toggle. A signed-out user gets a custom login snackbar
            // and nothing else happens, because the signed-in check below is false for them too.
            default: {
                SeasonsAdapter.SeasonViewHolder holder = (SeasonsAdapter.SeasonViewHolder) host;
                EpisodeItem episode = (EpisodeItem) item;
                if (holder.adapter.rewardManager.get().getUser() == null) {
                    // Creates the snackbar with empty text and strips its background and padding.
                    // The custom content is then inserted at index 0, ahead of the default
                    // snackbar views.
                    Snackbar bar = Snackbar.make(holder.binding.root, "", Snackbar.LENGTH_LONG);
                    View content = LayoutInflater.from(holder.adapter.context).inflate(R.layout.snackbar_login, null);
                    ((TextView) content.findViewById(R.id.desc_snackbar)).setText("Você precisa fazer o login para marcar este episódio como assistido!");
                    bar.getView().setBackgroundColor(Color.TRANSPARENT);
                    Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) bar.getView();
                    snackbarLayout.setPadding(0, 0, 0, 0);
                    // Wires the snackbar's action button to a ClickDispatcher built with the
                    // holder, this snackbar and kind 5.
                    content.findViewById(R.id.tv_undo).setOnClickListener(new ClickDispatcher(holder, bar, 5));
                    snackbarLayout.addView(content, 0);
                    bar.show();
                } else if (holder.adapter.configProvider.get().getRewardMode() == 1 && holder.adapter.rewardManager.get().getUser() != null) {
                    // No server call marks an episode, so both paths go on to the toggle below.
                    if (holder.adapter.adsEnabled) {
                        Objects.requireNonNull(episode);
                    }
                    Objects.requireNonNull(episode);
                }
                // Updates the UI immediately for a signed-in user while the repository work runs
                // later on the io scheduler. The UI does not wait for that work to finish, and the
                // adapter's series field is overwritten on every such click.
                if (holder.adapter.rewardManager.get().getUser() != null) {
                    holder.adapter.series = new Series(String.valueOf(episode.getId()), String.valueOf(episode.getId()), episode.getTitle(), episode.getImage());
                    // Converts the id to a string and parses it back to int. For example, id 1234
                    // becomes "1234" and then 1234; a value whose text is not a valid int throws
                    // NumberFormatException.
                    if (holder.adapter.watchRepository.isWatched(Integer.parseInt(String.valueOf(episode.getId())))) {
                        // Adds the background task to the adapter's disposables, so it is cleared
                        // together with the adapter's other subscriptions.
                        holder.adapter.disposables.add(io.reactivex.Completable.fromAction(new DelayedRefreshTask(holder, 0)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe());
                        // Sets a black background in both branches; only the label, the icon and
                        // the visibility of the watched and unwatched views differ.
                        holder.binding.container.setBackgroundColor(ContextCompat.getColor(holder.adapter.context, R.color.black));
                        holder.binding.statusText.setText("Não assisti!");
                        holder.binding.statusIcon.setImageResource(R.drawable.watching_no);
                        holder.binding.watchedLabel.setVisibility(View.GONE);
                        holder.binding.watchedAction.setVisibility(View.GONE);
                        holder.binding.watchedExtra.setVisibility(View.GONE);
                        holder.binding.unwatchedAction.setVisibility(View.VISIBLE);
                    } else {
                        // Switches the UI to the watched state for an episode not yet watched; a
                        // confirmation toast is shown only in this direction.
                        holder.adapter.disposables.add(io.reactivex.Completable.fromAction(new DeferredRunnable(holder, 0)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe());
                        holder.binding.container.setBackgroundColor(ContextCompat.getColor(holder.adapter.context, R.color.black));
                        holder.binding.statusText.setText("Já assisti!");
                        holder.binding.statusIcon.setImageResource(R.drawable.watching_yes);
                        holder.binding.watchedLabel.setVisibility(View.VISIBLE);
                        holder.binding.watchedAction.setVisibility(View.VISIBLE);
                        holder.binding.watchedExtra.setVisibility(View.VISIBLE);
                        holder.binding.unwatchedAction.setVisibility(View.GONE);
                        View content = LayoutInflater.from(holder.adapter.context).inflate(R.layout.snackbar_watching, null, true);
                        ((TextView) content.findViewById(R.id.txtvw)).setText("\"" + episode.getEpisodeNumber() + "° Episódio\" marcado como assistido!");
                        Toast toast = new Toast(holder.adapter.context.getApplicationContext());
                        toast.setGravity(Gravity.BOTTOM, 0, 200);
                        toast.setDuration(Toast.LENGTH_LONG);
                        toast.setView(content);
                        toast.show();
                    }
                }
                break;
            }
        }
    }
}
