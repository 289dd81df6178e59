/*
 * Routes a click to one of 29 numbered behaviours or a default, chosen by actionType. Each branch
 * casts target and data to the pair of types it expects, so the creator must pass a matching trio
 * or onClick throws ClassCastException. Many branches open a series, movie, anime or trailer
 * preview activity with the Media under the "movie" extra. Others build a share intent, run the
 * episode play/ad/subscribe decision chain, show a force-login toast, or build a bottom mini-play
 * dialog whose play button creates a new instance of this class with actionType 15. The three
 * fields are final and set once, so an instance always runs the same branch on the same objects.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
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
import com.garvara.tv.ui.animes.AnimeDetailsActivity.TabSelectedListener;
import com.garvara.tv.ui.login.LoginActivity;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.garvara.tv.ui.trailer.TrailerPreviewActivity;
import com.garvara.tv.util.DialogHelper;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import app.ui.media2.MediaGridAdapter;
import app.ui.media2.MediaAdapter5;
import app.ui.media2.MediaDetailAdapter;
import app.clicklisteners.MediaAdapter3;
import app.clicklisteners.MediaCardAdapter;
import app.clicklisteners.MediaListAdapter;
import app.ui.dialogs.MediaRowAdapter;
import app.clicks.ClickHandler;
import app.ui.media.HomeMediaAdapter;
import app.ui.media.MediaDialogAdapter;
import app.ui.media.SearchMediaAdapter;
import app.ui.media.SerieListAdapter;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import imaging.ImageLoader;
import navigation.PlaybackNavigator;
import helpers.NetworkChecker;
import app.ui.dialogs.WebAdCountdownTimer;
import app.ui.dialogs.EpisodeListAdapter;
import app.ui.dialogs.LatestEpisodesAdapter;
import app.ui.dialogs.MediaAdapter;
import app.ui.dialogs.MediaAdapter2;
import app.ui.dialogs.MediaAdapter4;
import app.ui.dialogs.MediaListAdapter2;
import app.ui.dialogs.MediaListAdapter3;

// Handles clicks on media items; actionType selects what the target and data are.
public final class ActionClickListener3 implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick. Values 0 to 28 have their own branch, and every other
     * value, including negatives, falls to the default series-details branch.
     */
    public final int actionType;
    /**
     * Adapter, view holder or tab listener that the branch acts through. Its concrete type must
     * match the cast used by the branch for this actionType.
     */
    public final Object target;
    /**
     * Payload for the branch, usually the clicked Media. Case 0 expects a Snackbar and case 1 a
     * LatestEpisodes.
     */
    public final Object data;

    /**
     * The argument order is target, data, actionType, which differs from the field order above.
     * Swapping target and data still compiles but fails at the casts in onClick.
     */
    public ActionClickListener3(Object target, Object data, int actionType) {
        this.actionType = actionType;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        // Every branch casts target and data before doing anything else, so a mismatched pair
        // throws before any dialog or activity is started.
        switch (actionType) {
            // Login prompt action: the snackbar holding this button is dismissed before the screen
            // is left.
            case 0:
                TabSelectedListener onTabSelectedListener = (TabSelectedListener) target;
                BaseTransientBottomBar baseTransientBottomBar = (Snackbar) data;
                baseTransientBottomBar.dismiss();
                // Starting LoginActivity and then finishing the current activity takes that
                // activity off the back stack, so Back from the login screen does not return to
                // it.
                onTabSelectedListener.activity.startActivity(new Intent(onTabSelectedListener.activity, LoginActivity.class));
                onTabSelectedListener.activity.finish();
                break;
            // Episode play gate. The conditions below are tested strictly in order and the first
            // match wins, so moving a branch changes who can play what.
            case 1:
                LatestEpisodesAdapter.CastMenuHolder castMenuHolder = (LatestEpisodesAdapter.CastMenuHolder) target;
                LatestEpisodes latestEpisodes = (LatestEpisodes) data;
                int viewType = LatestEpisodesAdapter.CastMenuHolder.VIEW_TYPE;
                // An episode with an empty video list shows the no-stream dialog and never reaches
                // the premium or ad checks.
                if (latestEpisodes.getVideos().isEmpty()) {
                    DialogHelper.showNoStreamDialog(castMenuHolder.outer.context);
                } else if (latestEpisodes.getPremium().intValue() == 1 && castMenuHolder.outer.userStore.get().getPremium().intValue() == 1) {
                    castMenuHolder.outer.adManager.get();
                    castMenuHolder.playEpisode(latestEpisodes);
                } else if (castMenuHolder.outer.settingsStore.get().getEpisodeWebview() == 1) {
                    final Dialog dialog = new Dialog(castMenuHolder.outer.context);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.episode_webview);
                    dialog.setCancelable(false);
                    // Colour 0 gives the window a transparent background. Width and height -1 are
                    // MATCH_PARENT, so the dialog fills the screen, anchored to the bottom.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    layoutParams.gravity = Gravity.BOTTOM;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    // Counts down 10000 ms in 1000 ms ticks, about ten ticks. The dialog and the
                    // episode are handed to the timer. It is stored in the outer adapter's
                    // countDownTimer field, replacing any earlier reference.
                    castMenuHolder.outer.countDownTimer = new WebAdCountdownTimer(castMenuHolder, 10000L, 1000L, dialog, latestEpisodes).start();
                    dialog.show();
                    // The layout params were copied from the window before show() and are written
                    // back after it, so the full-size bottom layout applies to the shown window.
                    dialog.getWindow().setAttributes(layoutParams);
                } else if (castMenuHolder.outer.settingsStore.get().getWatchAdsToPlay() == 1 && latestEpisodes.getPremium().intValue() != 1 && castMenuHolder.outer.userStore.get().getPremium().intValue() == 0) {
                    final Dialog dialog2 = new Dialog(castMenuHolder.outer.context);
                    dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog2.setContentView(R.layout.dialog_subscribe);
                    dialog2.setCancelable(false);
                    dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams layoutParams2 = new WindowManager.LayoutParams();
                    layoutParams2.copyFrom(dialog2.getWindow().getAttributes());
                    layoutParams2.gravity = Gravity.BOTTOM;
                    layoutParams2.width = -1;
                    layoutParams2.height = -1;
                    // Three exits: watch an ad then play (ButtonClickListener action 3, with the
                    // episode), go pro (ClickHandler action 1), and close
                    // (DialogButtonClickListener action 5). The dialog is not cancelable, so Back
                    // does not dismiss it.
                    dialog2.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new ButtonClickListener(castMenuHolder, latestEpisodes, dialog2, 3));
                    dialog2.findViewById(R.id.text_view_go_pro).setOnClickListener(new ClickHandler(castMenuHolder, dialog2, 1));
                    dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogButtonClickListener(dialog2, 5));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(layoutParams2);
                } else if (castMenuHolder.outer.settingsStore.get().getWatchAdsToPlay() == 0 && latestEpisodes.getPremium().intValue() == 0) {
                    castMenuHolder.playEpisode(latestEpisodes);
                } else if (castMenuHolder.outer.userStore.get().getPremium().intValue() == 1 && latestEpisodes.getPremium().intValue() == 0) {
                    castMenuHolder.playEpisode(latestEpisodes);
                } else {
                    // All remaining cases show the premium upsell dialog. Example: premium
                    // episode, non-premium user, webview 0.
                    DialogHelper.showPremiumDialog(castMenuHolder.outer.context);
                }
                break;
            // Opens series details from a dialogs MediaAdapter holder. Every details target in
            // this switch receives the Media under the "movie" key, even for series and anime.
            case 2:
                MediaAdapter.MediaViewHolder mediaViewHolder = (MediaAdapter.MediaViewHolder) target;
                Media media = (Media) data;
                int viewType2 = MediaAdapter.MediaViewHolder.viewType;
                Intent intent = new Intent(mediaViewHolder.itemView.getContext(), SerieDetailsActivity.class);
                intent.putExtra("movie", media);
                mediaViewHolder.itemView.getContext().startActivity(intent);
                break;
            // Opens anime details, started from the holder's item view context.
            case 3:
                MediaAdapter4.MediaViewHolder mediaViewHolder2 = (MediaAdapter4.MediaViewHolder) target;
                Media media2 = (Media) data;
                int viewType3 = MediaAdapter4.MediaViewHolder.VIEW_TYPE_MEDIA;
                Intent intent2 = new Intent(mediaViewHolder2.itemView.getContext(), AnimeDetailsActivity.class);
                intent2.putExtra("movie", media2);
                mediaViewHolder2.itemView.getContext().startActivity(intent2);
                break;
            // Cases 4 and 5 open movie details through the adapter's own context field rather than
            // through a holder's item view.
            case 4:
                MediaListAdapter2 mediaListAdapter2 = (MediaListAdapter2) target;
                Media media3 = (Media) data;
                Intent intent3 = new Intent(mediaListAdapter2.context, MovieDetailsActivity.class);
                intent3.putExtra("movie", media3);
                mediaListAdapter2.context.startActivity(intent3);
                break;
            case 5:
                MediaListAdapter3 mediaListAdapter3 = (MediaListAdapter3) target;
                Media media4 = (Media) data;
                Intent intent4 = new Intent(mediaListAdapter3.context, MovieDetailsActivity.class);
                intent4.putExtra("movie", media4);
                mediaListAdapter3.context.startActivity(intent4);
                break;
            // Opens movie details from a MediaListAdapter3 holder.
            case 6:
                MediaListAdapter3.MediaViewHolder mediaViewHolder3 = (MediaListAdapter3.MediaViewHolder) target;
                Media media5 = (Media) data;
                int viewType4 = MediaListAdapter3.MediaViewHolder.VIEW_TYPE;
                Intent intent5 = new Intent(mediaViewHolder3.itemView.getContext(), MovieDetailsActivity.class);
                intent5.putExtra("movie", media5);
                mediaViewHolder3.itemView.getContext().startActivity(intent5);
                break;
            // Cases 7 and 8 open series details from a holder's item view context.
            case 7:
                MediaAdapter2.MediaViewHolder mediaViewHolder4 = (MediaAdapter2.MediaViewHolder) target;
                Media media6 = (Media) data;
                int viewType5 = MediaAdapter2.MediaViewHolder.VIEW_TYPE;
                Intent intent6 = new Intent(mediaViewHolder4.itemView.getContext(), SerieDetailsActivity.class);
                intent6.putExtra("movie", media6);
                mediaViewHolder4.itemView.getContext().startActivity(intent6);
                break;
            case 8:
                SearchMediaAdapter.SearchMediaViewHolder searchMediaViewHolder = (SearchMediaAdapter.SearchMediaViewHolder) target;
                Media media7 = (Media) data;
                int viewType6 = SearchMediaAdapter.SearchMediaViewHolder.VIEW_TYPE;
                Intent intent7 = new Intent(searchMediaViewHolder.itemView.getContext(), SerieDetailsActivity.class);
                intent7.putExtra("movie", media7);
                searchMediaViewHolder.itemView.getContext().startActivity(intent7);
                break;
            // Share action for a series: builds a text/plain ACTION_SEND intent. Its text is a
            // fixed sentence quoting the media name, then the app name, a series link ending in
            // the media id, and the app link from settings. Example: name "X" and id 7 give a
            // sentence quoting 'X' followed by a link ending in 7.
            case 9:
                app.ui.media.MediaAdapter2 mediaAdapter2 = (app.ui.media.MediaAdapter2) target;
                Media media8 = (Media) data;
                Intent intent8 = new Intent();
                intent8.setAction("android.intent.action.SEND");
                Bundle bundle = new Bundle();
                StringBuilder shareText = new StringBuilder("Estou assistindo a  '");
                // Uses getName() here, whereas the movie share in case 18 uses getTitle().
                shareText.append(media8.getName());
                shareText.append("' na ");
                shareText.append(mediaAdapter2.context.getString(com.garvara.tv.R.string.app_name));
                shareText.append(" ");
                shareText.append(Uri.parse("https://share.example/series/" + media8.getId()));
                shareText.append(" -  Instale o aplicativo pelo link: ");
                // Uri.parse only wraps the settings app link; appending the Uri writes the same
                // string back into the text.
                shareText.append(Uri.parse(mediaAdapter2.settings.get().getAppLink()));
                bundle.putString("android.intent.extra.TEXT", shareText.toString());
                intent8.putExtras(bundle);
                // The intent is started directly rather than through a chooser, so the system
                // resolves or asks for the receiving app.
                intent8.setType("text/plain");
                mediaAdapter2.context.startActivity(intent8);
                break;
            // Gets the adapter through the holder's getBindingAdapter() instead of an outer
            // reference, then calls the static movie dialog helper with an empty third argument.
            // Cases 19, 21 and 25 follow the same pattern.
            case 10:
                app.ui.media.MediaAdapter2.MediaViewHolder mediaViewHolder5 = (app.ui.media.MediaAdapter2.MediaViewHolder) target;
                Media media9 = (Media) data;
                app.ui.media.MediaAdapter2.showMovieDialog((app.ui.media.MediaAdapter2) mediaViewHolder5.getBindingAdapter(), media9, "");
                break;
            // The holder itself builds the series dialog for the clicked Media.
            case 11:
                MediaDialogAdapter.MediaDialogViewHolder mediaDialogViewHolder = (MediaDialogAdapter.MediaDialogViewHolder) target;
                Media media10 = (Media) data;
                int viewType7 = MediaDialogAdapter.MediaDialogViewHolder.viewType;
                mediaDialogViewHolder.showSerieDialog(media10);
                break;
            // Trailer preview guarded by the wifi_check preference, which defaults to false. When
            // it is on and the device is on a mobile network, only a warning is shown. Example:
            // preference true while on Wi-Fi still opens the preview. Cases 24 and 28 repeat this.
            case 12:
                SerieListAdapter serieListAdapter = (SerieListAdapter) target;
                Media media11 = (Media) data;
                if (serieListAdapter.prefs.getBoolean("wifi_check", false) && NetworkChecker.isMobileNetwork(serieListAdapter.context)) {
                    DialogHelper.showWifiWarningDialog(serieListAdapter.context);
                } else {
                    Intent intent9 = new Intent(serieListAdapter.context, TrailerPreviewActivity.class);
                    intent9.putExtra("movie", media11);
                    serieListAdapter.context.startActivity(intent9);
                    // Called after startActivity, once the preview has been launched.
                    PlaybackNavigator.afterNavigation(serieListAdapter.context);
                }
                break;
            // Force-login gate. When getForceLogin() is 1 and no access token is stored, a toast
            // replaces navigation; otherwise series details open. Cases 15 and 20 use the same
            // test, and case 26 uses a variant.
            case 13:
                app.ui.media.MediaAdapter mediaAdapter3 = (app.ui.media.MediaAdapter) target;
                Media media12 = (Media) data;
                if (mediaAdapter3.settings.get().getForceLogin() == 1 && mediaAdapter3.account.loadTokens().getAccessToken() == null) {
                    // With a null root, attachToRoot has no effect and the inflated layout itself
                    // becomes the toast's custom view.
                    View inflate = LayoutInflater.from(mediaAdapter3.context).inflate(R.layout.custom_toast, (ViewGroup) null, true);
                    ((TextView) inflate.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conteúdo.");
                    Toast toast = new Toast(mediaAdapter3.context.getApplicationContext());
                    // The toast sits at the bottom, offset 200 px upward. The duration value 1 is
                    // Toast.LENGTH_LONG.
                    toast.setGravity(Gravity.BOTTOM, 0, 200);
                    toast.setDuration(1);
                    toast.setView(inflate);
                    toast.show();
                } else {
                    Intent intent10 = new Intent(mediaAdapter3.context, SerieDetailsActivity.class);
                    intent10.putExtra("movie", media12);
                    mediaAdapter3.context.startActivity(intent10);
                    PlaybackNavigator.afterNavigation(mediaAdapter3.context);
                }
                break;
            // Opens movie details from an app.ui.media MediaAdapter holder.
            case 14:
                app.ui.media.MediaAdapter.MediaViewHolder mediaViewHolder6 = (app.ui.media.MediaAdapter.MediaViewHolder) target;
                Media media13 = (Media) data;
                int viewType8 = app.ui.media.MediaAdapter.MediaViewHolder.VIEW_TYPE_MEDIA;
                Intent intent11 = new Intent(mediaViewHolder6.itemView.getContext(), MovieDetailsActivity.class);
                intent11.putExtra("movie", media13);
                mediaViewHolder6.itemView.getContext().startActivity(intent11);
                break;
            // Same force-login gate as case 13, but it uses the home adapter's config and session
            // and opens movie details. The mini-play dialog's play button in case 16 routes here.
            case 15:
                HomeMediaAdapter homeMediaAdapter = (HomeMediaAdapter) target;
                Media media14 = (Media) data;
                if (homeMediaAdapter.config.get().getForceLogin() == 1 && homeMediaAdapter.session.loadTokens().getAccessToken() == null) {
                    View inflate2 = LayoutInflater.from(homeMediaAdapter.context).inflate(R.layout.custom_toast, (ViewGroup) null, true);
                    ((TextView) inflate2.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conteúdo.");
                    Toast toast2 = new Toast(homeMediaAdapter.context.getApplicationContext());
                    toast2.setGravity(Gravity.BOTTOM, 0, 200);
                    toast2.setDuration(1);
                    toast2.setView(inflate2);
                    toast2.show();
                } else {
                    Intent intent12 = new Intent(homeMediaAdapter.context, MovieDetailsActivity.class);
                    intent12.putExtra("movie", media14);
                    homeMediaAdapter.context.startActivity(intent12);
                    PlaybackNavigator.afterNavigation(homeMediaAdapter.context);
                }
                break;
            // Builds a bottom mini-play dialog for the clicked Media on the holder's outer
            // adapter, fills its texts and cover, and wires its buttons.
            case 16:
                HomeMediaAdapter.HomeMediaViewHolder homeMediaViewHolder = (HomeMediaAdapter.HomeMediaViewHolder) target;
                Media media15 = (Media) data;
                HomeMediaAdapter homeMediaAdapter2 = homeMediaViewHolder.outer;
                Dialog dialog3 = new Dialog(homeMediaAdapter2.context);
                dialog3.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog3.setContentView(R.layout.miniplay);
                // Unlike the episode dialogs in case 1, this one can be closed with Back.
                dialog3.setCancelable(true);
                dialog3.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                // The animation style is written into the window attributes before they are copied
                // into layoutParams3, so the copy carries the style.
                dialog3.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
                WindowManager.LayoutParams layoutParams3 = new WindowManager.LayoutParams();
                layoutParams3.copyFrom(dialog3.getWindow().getAttributes());
                layoutParams3.gravity = Gravity.BOTTOM;
                layoutParams3.width = -1;
                layoutParams3.height = -1;
                TextView textView = (TextView) dialog3.findViewById(R.id.text_view_video_next_release_date);
                TextView textView2 = (TextView) dialog3.findViewById(R.id.text_overview_label);
                TextView textView3 = (TextView) dialog3.findViewById(R.id.view_movie_rating);
                ImageView imageView5 = (ImageView) dialog3.findViewById(R.id.next_cover_media);
                TextView textView4 = (TextView) dialog3.findViewById(R.id.myear);
                TextView textView5 = (TextView) dialog3.findViewById(R.id.mtime);
                TextView textView6 = (TextView) dialog3.findViewById(R.id.mgenres);
                LinearLayout linearLayout = (LinearLayout) dialog3.findViewById(R.id.PlayButtonIcon2);
                LinearLayout linearLayout2 = (LinearLayout) dialog3.findViewById(R.id.PlayButtonIcon);
                LinearLayout linearLayout3 = (LinearLayout) dialog3.findViewById(R.id.shareIcon);
                LinearLayout linearLayout4 = (LinearLayout) dialog3.findViewById(R.id.ButtonPlayTrailer);
                // Play reuses this class with actionType 15: force-login check, then movie
                // details. The other buttons go to MediaItemClickListener action 14, ClickHandler
                // action 15 and ClickActionListener action 16. Each receives the outer adapter and
                // the Media.
                linearLayout2.setOnClickListener(new ActionClickListener3(homeMediaAdapter2, media15, 15));
                linearLayout.setOnClickListener(new MediaItemClickListener(homeMediaAdapter2, media15, 14));
                linearLayout3.setOnClickListener(new ClickHandler(homeMediaAdapter2, media15, 15));
                linearLayout4.setOnClickListener(new ClickActionListener(homeMediaAdapter2, media15, 16));
                textView5.setVisibility(View.VISIBLE);
                // Runtime is shown with a " min " suffix; a runtime of 95 displays "95 min ".
                textView5.setText(media15.getRuntime() + " min ");
                textView3.setText("" + media15.getRating());
                textView.setText(media15.getTitle());
                textView3.setText(String.valueOf(media15.getRating()));
                textView4.setText(media15.getYear());
                textView2.setText(media15.getOverview());
                // The cover is center-cropped into the header image and cached with
                // DiskCacheStrategy.ALL.
                ImageLoader.with(homeMediaAdapter2.context).load(media15.getCoverPath()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView5);
                // The close button is handled by DialogDismissListener4 action 8 with this dialog.
                dialog3.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener4(dialog3, 8));
                dialog3.show();
                // As in case 1, the params are applied only after show().
                dialog3.getWindow().setAttributes(layoutParams3);
                break;
            // The static MediaGridAdapter helper builds the anime dialog from the holder's outer
            // adapter, with an empty third argument.
            case 17:
                MediaGridAdapter.MediaViewHolder mediaViewHolder7 = (MediaGridAdapter.MediaViewHolder) target;
                Media media16 = (Media) data;
                MediaGridAdapter.showAnimeDialog(mediaViewHolder7.outer, media16, "");
                break;
            // Movie share: same sentence layout and intent setup as case 9, but with getTitle()
            // and a movies link ending in the id.
            case 18:
                MediaDetailAdapter mediaDetailAdapter = (MediaDetailAdapter) target;
                Media media17 = (Media) data;
                Intent intent13 = new Intent();
                intent13.setAction("android.intent.action.SEND");
                Bundle bundle2 = new Bundle();
                StringBuilder shareText2 = new StringBuilder("Estou assistindo a  '");
                shareText2.append(media17.getTitle());
                shareText2.append("' na ");
                shareText2.append(mediaDetailAdapter.context.getString(com.garvara.tv.R.string.app_name));
                shareText2.append(" ");
                shareText2.append(Uri.parse("https://share.example/movies/" + media17.getId()));
                shareText2.append(" -  Instale o aplicativo pelo link: ");
                shareText2.append(Uri.parse(mediaDetailAdapter.settings.get().getAppLink()));
                bundle2.putString("android.intent.extra.TEXT", shareText2.toString());
                intent13.putExtras(bundle2);
                intent13.setType("text/plain");
                mediaDetailAdapter.context.startActivity(intent13);
                break;
            // Shows the movie dialog for a MediaDetailAdapter row, reaching the adapter through
            // getBindingAdapter() as in case 10.
            case 19:
                MediaDetailAdapter.MediaDetailViewHolder mediaDetailViewHolder = (MediaDetailAdapter.MediaDetailViewHolder) target;
                Media media18 = (Media) data;
                MediaDetailAdapter.showMovieDialog((MediaDetailAdapter) mediaDetailViewHolder.getBindingAdapter(), media18, "");
                break;
            // Force-login gate on the app.ui.media2 MediaAdapter4 that opens series details when
            // it passes.
            case 20:
                app.ui.media2.MediaAdapter4 mediaAdapter4 = (app.ui.media2.MediaAdapter4) target;
                Media media19 = (Media) data;
                if (mediaAdapter4.configStore.get().getForceLogin() == 1 && mediaAdapter4.accountStore.loadTokens().getAccessToken() == null) {
                    View inflate3 = LayoutInflater.from(mediaAdapter4.context).inflate(R.layout.custom_toast, (ViewGroup) null, true);
                    ((TextView) inflate3.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conteúdo.");
                    Toast toast3 = new Toast(mediaAdapter4.context.getApplicationContext());
                    toast3.setGravity(Gravity.BOTTOM, 0, 200);
                    toast3.setDuration(1);
                    toast3.setView(inflate3);
                    toast3.show();
                } else {
                    Intent intent14 = new Intent(mediaAdapter4.context, SerieDetailsActivity.class);
                    intent14.putExtra("movie", media19);
                    mediaAdapter4.context.startActivity(intent14);
                    PlaybackNavigator.afterNavigation(mediaAdapter4.context);
                }
                break;
            // Shows the series dialog through the holder's binding adapter.
            case 21:
                app.ui.media2.MediaAdapter4.ItemViewHolder itemViewHolder = (app.ui.media2.MediaAdapter4.ItemViewHolder) target;
                Media media20 = (Media) data;
                app.ui.media2.MediaAdapter4.showSerieDialog((app.ui.media2.MediaAdapter4) itemViewHolder.getBindingAdapter(), media20, "");
                break;
            // Cases 22 and 23 open anime details from a holder's item view context.
            case 22:
                MediaAdapter5.MediaViewHolder mediaViewHolder8 = (MediaAdapter5.MediaViewHolder) target;
                Media media21 = (Media) data;
                int viewType9 = MediaAdapter5.MediaViewHolder.viewType;
                Intent intent15 = new Intent(mediaViewHolder8.itemView.getContext(), AnimeDetailsActivity.class);
                intent15.putExtra("movie", media21);
                mediaViewHolder8.itemView.getContext().startActivity(intent15);
                break;
            case 23:
                app.clicklisteners.MediaAdapter2.MediaViewHolder mediaViewHolder9 = (app.clicklisteners.MediaAdapter2.MediaViewHolder) target;
                Media media22 = (Media) data;
                int viewType10 = app.clicklisteners.MediaAdapter2.MediaViewHolder.ITEM_TYPE;
                Intent intent16 = new Intent(mediaViewHolder9.itemView.getContext(), AnimeDetailsActivity.class);
                intent16.putExtra("movie", media22);
                mediaViewHolder9.itemView.getContext().startActivity(intent16);
                break;
            // Trailer preview with the wifi_check gate, for MediaAdapter3.
            case 24:
                MediaAdapter3 mediaAdapter32 = (MediaAdapter3) target;
                Media media23 = (Media) data;
                if (mediaAdapter32.prefs.getBoolean("wifi_check", false) && NetworkChecker.isMobileNetwork(mediaAdapter32.context)) {
                    DialogHelper.showWifiWarningDialog(mediaAdapter32.context);
                } else {
                    Intent intent17 = new Intent(mediaAdapter32.context, TrailerPreviewActivity.class);
                    intent17.putExtra("movie", media23);
                    mediaAdapter32.context.startActivity(intent17);
                    PlaybackNavigator.afterNavigation(mediaAdapter32.context);
                }
                break;
            // Shows the series dialog through the holder's binding adapter, cast to MediaAdapter3.
            case 25:
                MediaAdapter3.MediaViewHolder mediaViewHolder10 = (MediaAdapter3.MediaViewHolder) target;
                Media media24 = (Media) data;
                MediaAdapter3.showSerieDialog((MediaAdapter3) mediaViewHolder10.getBindingAdapter(), media24, "");
                break;
            // Force-login variant: the force flag comes from userSettings.loadConfig(), and the
            // user counts as logged out when loadTokens().getUser() is null rather than when the
            // access token is null.
            case 26:
                MediaListAdapter mediaListAdapter = (MediaListAdapter) target;
                Media media25 = (Media) data;
                if (mediaListAdapter.userSettings.loadConfig().getForceLogin() == 1 && mediaListAdapter.config.loadTokens().getUser() == null) {
                    View inflate4 = LayoutInflater.from(mediaListAdapter.context).inflate(R.layout.custom_toast, (ViewGroup) null, true);
                    ((TextView) inflate4.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conteúdo.");
                    Toast toast4 = new Toast(mediaListAdapter.context.getApplicationContext());
                    toast4.setGravity(Gravity.BOTTOM, 0, 200);
                    toast4.setDuration(1);
                    toast4.setView(inflate4);
                    toast4.show();
                } else {
                    Intent intent18 = new Intent(mediaListAdapter.context, SerieDetailsActivity.class);
                    intent18.putExtra("movie", media25);
                    mediaListAdapter.context.startActivity(intent18);
                    PlaybackNavigator.afterNavigation(mediaListAdapter.context);
                }
                break;
            // Opening is delegated to the card holder's openMedia.
            case 27:
                MediaCardAdapter.ItemHolder itemHolder = (MediaCardAdapter.ItemHolder) target;
                Media media26 = (Media) data;
                int viewType11 = MediaCardAdapter.ItemHolder.TYPE;
                itemHolder.openMedia(media26);
                break;
            // Trailer preview with the wifi_check gate, for MediaRowAdapter.
            case 28:
                MediaRowAdapter mediaRowAdapter = (MediaRowAdapter) target;
                Media media27 = (Media) data;
                if (mediaRowAdapter.prefs.getBoolean("wifi_check", false) && NetworkChecker.isMobileNetwork(mediaRowAdapter.context)) {
                    DialogHelper.showWifiWarningDialog(mediaRowAdapter.context);
                } else {
                    Intent intent19 = new Intent(mediaRowAdapter.context, TrailerPreviewActivity.class);
                    intent19.putExtra("movie", media27);
                    mediaRowAdapter.context.startActivity(intent19);
                    PlaybackNavigator.afterNavigation(mediaRowAdapter.context);
                }
                break;
            // Fallback for every actionType not listed above: a clicklisteners MediaAdapter holder
            // opening series details.
            default:
                app.clicklisteners.MediaAdapter.MediaViewHolder mediaViewHolder11 = (app.clicklisteners.MediaAdapter.MediaViewHolder) target;
                Media media28 = (Media) data;
                int viewType12 = app.clicklisteners.MediaAdapter.MediaViewHolder.TYPE;
                Intent intent20 = new Intent(mediaViewHolder11.itemView.getContext(), SerieDetailsActivity.class);
                intent20.putExtra("movie", media28);
                mediaViewHolder11.itemView.getContext().startActivity(intent20);
                break;
        }
    }
}
