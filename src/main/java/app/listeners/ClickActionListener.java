/*
 * Routes a click to one of about thirty behaviours, chosen by the integer given when the listener
 * was built: opening detail or trailer screens, sharing a title, showing report, donation and
 * mini-player dialogs, or fetching a series before navigating. Each constructor call pairs a
 * target (an activity, adapter, view holder or callback) with a payload (usually a Media,
 * sometimes credits, an episode, a featured entry or a bottom sheet), and onClick casts both to
 * the types its case expects. Several cases wire further listeners into the dialogs they build,
 * some of them new instances of this class with another id.
 */
package app.listeners;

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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.garvara.tv.data.model.featureds.Featured;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.garvara.tv.ui.casts.CastDetailsActivity;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.garvara.tv.ui.trailer.TrailerPreviewActivity;
import com.garvara.tv.util.DialogHelper;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import credits.Credits;
import navigation.PlaybackNavigator;
import app.ui.media.HomeMediaAdapter;
import app.ui.media.MediaActionListener;
import app.ui.media.MediaAdapter;
import app.ui.media.MediaAdapter2;
import app.ui.media.MediaAdapter3;
import app.ui.media.MediaOpenListener;
import app.ui.media.MovieListAdapter;
import app.ui.media.MovieTrailerClickListener2;
import app.ui.media.SerieListAdapter;
import app.ui.actions.DismissClickListener;
import app.ui.dialogs.BottomSheetDismissListener;
import app.ui.dialogs.CopyPixKeyClickListener;
import app.ui.dialogs.DialogDismissListener;
import app.ui.dialogs.EpisodeCallback;
import app.ui.dialogs.FeaturedCarouselAdapter;
import app.ui.dialogs.MediaAdapter4;
import app.ui.dialogs.MediaListAdapter;
import app.ui.dialogs.MediaListAdapter4;
import app.ui.dialogs.MediaListAdapter6;
import app.ui.dialogs.SerieDetailsNavObserver;
import app.ui.dialogs.SerieDetailsOpener;
import app.ui.dialogs.StreamSourcesCallback;
import app.ui.media2.MediaDetailAdapter;
import app.ui.media2.MediaGridAdapter;
import app.ui.dialogs.MediaRowAdapter;
import app.util.MediaOpener;
import helpers.NetworkChecker;
import app.ads.CloseDialogListener;

/**
 * One listener type serves many screens; the behaviour is fixed at construction and nothing
 * changes between clicks, so a single instance can be attached to one view and fire any number of
 * times.
 */
public final class ClickActionListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; ids 0 through 28 have their own branch and every other
     * value falls through to the default branch.
     */
    public final int actionId;
    /**
     * Context-bearing object for the chosen action; its runtime class must match the cast in the
     * selected branch or onClick throws ClassCastException.
     */
    public final Object target;
    /**
     * Data the action works on; its expected type also depends on actionId, most branches casting
     * it to Media.
     */
    public final Object payload;

    /**
     * Stores the three values as given; no check is made here that target and payload fit
     * actionId, so a mismatch surfaces only when the view is clicked.
     */
    public ClickActionListener(Object target, Object payload, int actionId) {
        this.actionId = actionId;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Casts target and payload inside the selected case only, so unrelated ids never touch the
     * other types; each case ends with break, so exactly one behaviour runs per click.
     */
    @Override
    public final void onClick(View view) {
        // actionId selects which of the click behaviours below runs
        switch (actionId) {
            // Builds a report dialog for the media shown in the anime details screen, showing its
            // name and poster and handing the typed text, title and dialog to the report-sending
            // listener.
            case 0:
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) this.target;
                Media movie = (Media) this.payload;
                String title = movie.getName();
                String posterPath = movie.getPosterPath();
                // The dialog cannot be dismissed by back or outside touch, so the close buttons
                // wired below are the only way out.
                Dialog dialog = new Dialog(animeDetailsActivity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_report);
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Parameters start as a copy of the window's current attributes so only gravity
                // and size differ; they take effect when set on the window after show.
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(dialog.getWindow().getAttributes());
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                EditText mPost = dialog.findViewById(R.id.et_post);
                TextView v = dialog.findViewById(R.id.movietitle);
                ImageView image_movie_poster = dialog.findViewById(R.id.image_movie_poster);
                v.setText(title);
                // The poster path from the media is loaded into the dialog's image view through
                // the shared media cover loader.
                MediaOpener.loadMediaCover(animeDetailsActivity, image_movie_poster, posterPath);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 0));
                dialog.findViewById(R.id.bt_close2).setOnClickListener(new DialogDismissListener2(dialog, 0));
                // The report view receives the EditText itself rather than its text, so the
                // content is read at the moment the report is sent, not when the dialog opens.
                dialog.findViewById(R.id.view_report).setOnClickListener(new MultiActionClickListener3(animeDetailsActivity, mPost, title, dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(lp);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogButtonClickListener(dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(lp);
                break;
            // Opens the cast member's social profile in whatever app handles VIEW intents for that
            // web address; a null Twitter id shows a short toast instead of launching anything.
            case 1:
                CastDetailsActivity castDetailsActivity = (CastDetailsActivity) this.target;
                Credits credits = (Credits) this.payload;
                if (credits.getTwitterId() != null) {
                    // The profile address is built by appending the id to a fixed base address; an
                    // empty but non-null id still takes this branch.
                    castDetailsActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://twitter.com/" + credits.getTwitterId())));
                    break;
                } else {
                    Toast.makeText(castDetailsActivity, "No Twitter Found", Toast.LENGTH_SHORT).show();
                    break;
                }
            // Looks up the series of a latest-episode entry on the background IO scheduler and
            // delivers the result on the main thread to an observer that performs the navigation.
            case 2:
                StreamSourcesCallback streamSourcesCallback = (StreamSourcesCallback) this.target;
                LatestEpisodes episode = (LatestEpisodes) this.payload;
                // The service expects the series id as a String, so the numeric id is converted
                // first; UI work in the observer is safe because observeOn moves delivery to the
                // Android main thread.
                streamSourcesCallback.owner.outer.service.getSerie(String.valueOf(episode.getSerieId())).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SerieDetailsNavObserver(streamSourcesCallback));
                break;
            // Same lookup as the previous case, differing only in the observer receiving the
            // series: this one is built from an episode callback instead of a stream sources
            // callback.
            case 3:
                EpisodeCallback episodeCallback = (EpisodeCallback) this.target;
                LatestEpisodes episode2 = (LatestEpisodes) this.payload;
                episodeCallback.owner.outer.service.getSerie(String.valueOf(episode2.getSerieId())).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SerieDetailsOpener(episodeCallback));
                break;
            // Opens the series details screen from a list row, passing the whole Media under the
            // "movie" extra, which is the key every details screen in this switch receives.
            case 4:
                MediaListAdapter4.MediaViewHolder mediaViewHolder = (MediaListAdapter4.MediaViewHolder) this.target;
                Media media = (Media) this.payload;
                Intent intent = new Intent(mediaViewHolder.adapter.context, SerieDetailsActivity.class);
                intent.putExtra("movie", media);
                mediaViewHolder.adapter.context.startActivity(intent);
                break;
            // Opens a featured entry's link in a browser; a null or empty link opens a fixed
            // fallback page instead, so the click always launches something.
            case 5:
                FeaturedCarouselAdapter.AdDismissIdHolder adDismissIdHolder = (FeaturedCarouselAdapter.AdDismissIdHolder) this.target;
                Featured featured = (Featured) this.payload;
                if (featured.getLink() == null || featured.getLink().isEmpty()) {
                    adDismissIdHolder.adapter.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://codecanyon.net/user/example-author")));
                    break;
                } else {
                    adDismissIdHolder.adapter.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(featured.getLink())));
                    break;
                }
            // Replaces the bottom sheet in the payload with a donation sheet showing a copyable
            // Pix key and, when enabled, a button to the donation site.
            case 6:
                MediaAdapter4 mediaAdapter4 = (MediaAdapter4) this.target;
                // This sheet is the one that was open when the click happened; it is dismissed
                // only after the new sheet has been shown.
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.payload;
                BottomSheetDialog bottomSheetDialog2 = new BottomSheetDialog(mediaAdapter4.context);
                bottomSheetDialog2.setContentView(R.layout.dialog_custom);
                // Forcing the expanded state makes the full content visible at once instead of the
                // sheet opening at its peek height.
                BottomSheetBehavior.from(bottomSheetDialog2.findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
                bottomSheetDialog2.setCanceledOnTouchOutside(true);
                bottomSheetDialog2.setCancelable(true);
                bottomSheetDialog2.show();
                TextView mVslBtnTxt = bottomSheetDialog2.findViewById(R.id.suporteConsumidor);
                TextView description_dialog = bottomSheetDialog2.findViewById(R.id.description_dialog);
                LinearLayout linearLayout = bottomSheetDialog2.findViewById(R.id.acessarsite);
                ((LinearLayout) bottomSheetDialog2.findViewById(R.id.acessarsite)).setVisibility(View.GONE);
                description_dialog.setVisibility(View.GONE);
                linearLayout.setVisibility(View.VISIBLE);
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(bottomSheetDialog2.getWindow().getAttributes());
                // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT, so the sheet spans the
                // screen width and sizes to its content.
                layoutParams.width = -1;
                layoutParams.height = -2;
                // The Pix key is read once from settings here and passed by value to the copy
                // listener, so it does not change while the sheet stays open.
                String token = mediaAdapter4.settings.getSettings().getPixKey();
                LinearLayout mEarnMoneyBtnCustomView = (LinearLayout) bottomSheetDialog2.findViewById(R.id.copiarText);
                TextView mAddCodeBtnCustomVie2 = (TextView) bottomSheetDialog2.findViewById(R.id.chavepixText);
                ImageView mUnlockTextCustomView = (ImageView) bottomSheetDialog2.findViewById(R.id.chavepixImg);
                mAddCodeBtnCustomVie2.setText("Toque no bot\u00e3o copiar para obeter a chavepix");
                mEarnMoneyBtnCustomView.setOnClickListener(new CopyPixKeyClickListener(mediaAdapter4, token, mAddCodeBtnCustomVie2, mUnlockTextCustomView));
                mVslBtnTxt.setText("ACESSAR SITE PARA DONATE");
                linearLayout.setOnClickListener(new ClickDispatcher(mediaAdapter4, 1));
                // Only a setting value of exactly 1 shows the site button; 0 or any other number
                // hides it.
                if (mediaAdapter4.settings.getSettings().getEnableDonationSite() == 1) {
                    mVslBtnTxt.setVisibility(View.VISIBLE);
                } else {
                    mVslBtnTxt.setVisibility(View.GONE);
                }
                description_dialog.setText(mediaAdapter4.settings.getSettings().getDonationDescription());
                bottomSheetDialog2.findViewById(R.id.bt_getcode).setOnClickListener(new DialogDismissListener(bottomSheetDialog2, 1));
                bottomSheetDialog2.findViewById(R.id.bt_close).setOnClickListener(new BottomSheetDismissListener(bottomSheetDialog2, 0));
                bottomSheetDialog2.show();
                bottomSheetDialog2.getWindow().setAttributes(layoutParams);
                bottomSheetDialog.dismiss();
                break;
            // Opens the movie details screen for the media bound to this episode list row.
            case 7:
                app.ui.dialogs.EpisodeListAdapter.MediaViewHolder mediaViewHolder2 = (app.ui.dialogs.EpisodeListAdapter.MediaViewHolder) this.target;
                Media media2 = (Media) this.payload;
                Intent intent2 = new Intent(mediaViewHolder2.adapter.context, MovieDetailsActivity.class);
                intent2.putExtra("movie", media2);
                mediaViewHolder2.adapter.context.startActivity(intent2);
                break;
            // Opens movie details directly from the adapter instead of a view holder, using the
            // adapter's own context.
            case 8:
                MediaListAdapter6 mediaListAdapter6 = (MediaListAdapter6) this.target;
                Media media3 = (Media) this.payload;
                Intent intent3 = new Intent(mediaListAdapter6.context, MovieDetailsActivity.class);
                intent3.putExtra("movie", media3);
                mediaListAdapter6.context.startActivity(intent3);
                break;
            // Opens series details, but when settings force login and the session holds no access
            // token, shows a custom toast asking the user to sign in instead.
            case 9:
                MediaAdapter2 mediaAdapter2 = (MediaAdapter2) this.target;
                Media media4 = (Media) this.payload;
                // Both conditions must hold to block: with forceLogin 1 and a null token the toast
                // shows; with forceLogin 0, or any non-null token, navigation goes ahead.
                if (mediaAdapter2.settings.getSettings().getForceLogin() == 1 && mediaAdapter2.session.getAuth().getAccessToken() == null) {
                    View inflate = LayoutInflater.from(mediaAdapter2.context).inflate(R.layout.custom_toast, (ViewGroup) null, true);
                    ((TextView) inflate.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conte\u00fado.");
                    // The toast is built on the application context while its layout is inflated
                    // from the adapter's context.
                    Toast toast = new Toast(mediaAdapter2.context.getApplicationContext());
                    toast.setGravity(Gravity.BOTTOM, 0, 200);
                    // Duration 1 equals Toast.LENGTH_LONG; the toast sits at the bottom, raised
                    // 200 pixels.
                    toast.setDuration(1);
                    toast.setView(inflate);
                    toast.show();
                    break;
                } else {
                    Intent intent4 = new Intent(mediaAdapter2.context, SerieDetailsActivity.class);
                    intent4.putExtra("movie", media4);
                    mediaAdapter2.context.startActivity(intent4);
                    // The transition is applied right after starting the activity so the screen
                    // change uses the shared animation.
                    PlaybackNavigator.applyTransition(mediaAdapter2.context);
                    break;
                }
            // Delegates to the adapter's series dialog helper, passing an empty string as the
            // third argument.
            case 10:
                MediaAdapter2.MediaViewHolder mediaViewHolder3 = (MediaAdapter2.MediaViewHolder) this.target;
                Media media5 = (Media) this.payload;
                MediaAdapter2.showSerieDialog(mediaViewHolder3.adapter, media5, "");
                break;
            // Shares a series through the system SEND chooser as plain text holding the series
            // name, app name, a share address ending in the series id, and the app install address
            // from settings.
            case 11:
                MediaAdapter3 mediaAdapter3 = (MediaAdapter3) this.target;
                Media item = (Media) this.payload;
                Intent shareIntent = new Intent();
                shareIntent.setAction("android.intent.action.SEND");
                Bundle bundle = new Bundle();
                // Each address passes through Uri.parse and is then concatenated, so the text
                // carries the Uri's string form; a null app address from settings would make
                // Uri.parse throw.
                bundle.putString("android.intent.extra.TEXT", "Estou assistindo a  '" + item.getName() + "' na " + mediaAdapter3.context.getString(com.garvara.tv.R.string.app_name) + " " + Uri.parse("https://share.example/series/" + item.getId()) + " -  Instale o aplicativo pelo link: " + Uri.parse(mediaAdapter3.settings.getSettings().getAppUrl()));
                shareIntent.putExtras(bundle);
                shareIntent.setType("text/plain");
                mediaAdapter3.context.startActivity(shareIntent);
                break;
            // Opens movie details from this adapter's view holder.
            case 12:
                MediaAdapter3.MediaViewHolder mediaViewHolder4 = (MediaAdapter3.MediaViewHolder) this.target;
                Media media6 = (Media) this.payload;
                Intent intent5 = new Intent(mediaViewHolder4.adapter.context, MovieDetailsActivity.class);
                intent5.putExtra("movie", media6);
                mediaViewHolder4.adapter.context.startActivity(intent5);
                break;
            // Same share flow as the series share, but uses getTitle and a movies path, since
            // movies carry a title where series carry a name.
            case 13:
                MovieListAdapter movieListAdapter = (MovieListAdapter) this.target;
                Media item2 = (Media) this.payload;
                Intent shareIntent2 = new Intent();
                shareIntent2.setAction("android.intent.action.SEND");
                Bundle bundle2 = new Bundle();
                bundle2.putString("android.intent.extra.TEXT", "Estou assistindo a  '" + item2.getTitle() + "' na " + movieListAdapter.context.getString(com.garvara.tv.R.string.app_name) + " " + Uri.parse("https://share.example/movies/" + item2.getId()) + " -  Instale o aplicativo pelo link: " + Uri.parse(movieListAdapter.settingsStore.getSettings().getAppUrl()));
                shareIntent2.putExtras(bundle2);
                shareIntent2.setType("text/plain");
                movieListAdapter.context.startActivity(shareIntent2);
                break;
            // Opens the movie details screen from a series list row, passing the row's Media
            // unchanged.
            case 14:
                SerieListAdapter.MediaViewHolder mediaViewHolder5 = (SerieListAdapter.MediaViewHolder) this.target;
                Media media7 = (Media) this.payload;
                Intent intent6 = new Intent(mediaViewHolder5.adapter.context, MovieDetailsActivity.class);
                intent6.putExtra("movie", media7);
                mediaViewHolder5.adapter.context.startActivity(intent6);
                break;
            // Shows a mini-player dialog for an anime entry with its name, rating, first air date,
            // overview and poster, plus play, share and trailer buttons.
            case 15:
                MediaAdapter.MediaViewHolder mediaViewHolder6 = (MediaAdapter.MediaViewHolder) this.target;
                Media media8 = (Media) this.payload;
                MediaAdapter mediaAdapter = mediaViewHolder6.adapter;
                Dialog dialog2 = new Dialog(mediaAdapter.context);
                dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog2.setContentView(R.layout.miniplay);
                dialog2.setCancelable(true);
                dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The animation style is written into the window's live attributes before they are
                // copied, so lp2 keeps it when set back after show.
                dialog2.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
                WindowManager.LayoutParams lp2 = new WindowManager.LayoutParams();
                lp2.copyFrom(dialog2.getWindow().getAttributes());
                lp2.gravity = Gravity.BOTTOM;
                lp2.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp2.height = WindowManager.LayoutParams.MATCH_PARENT;
                TextView banner_date2 = dialog2.findViewById(R.id.text_view_video_next_release_date);
                TextView movie_sinopse = dialog2.findViewById(R.id.text_overview_label);
                TextView banner_rating2 = dialog2.findViewById(R.id.view_movie_rating);
                ImageView postimg2 = dialog2.findViewById(R.id.next_cover_media);
                TextView myear = dialog2.findViewById(R.id.myear);
                TextView mtime = dialog2.findViewById(R.id.mtime);
                LinearLayout mButtonRect1 = dialog2.findViewById(R.id.PlayButtonIcon);
                LinearLayout mButtonRec2 = dialog2.findViewById(R.id.PlayButtonIcon2);
                LinearLayout mShareIcon = dialog2.findViewById(R.id.shareIcon);
                LinearLayout ButtonPlayTrailer = dialog2.findViewById(R.id.ButtonPlayTrailer);
                // Each button gets its own listener built from the same adapter and media, so all
                // actions in the dialog work on the entry that was clicked.
                mButtonRect1.setOnClickListener(new MediaClickListener(mediaAdapter, media8, 14));
                mButtonRec2.setOnClickListener(new MediaOpenListener(mediaAdapter, media8, 0));
                mShareIcon.setOnClickListener(new MediaActionListener(mediaAdapter, media8, 0));
                ButtonPlayTrailer.setOnClickListener(new MovieTrailerClickListener2(mediaAdapter, media8, 0));
                // The runtime slot is used as a fixed type label here, unlike the movie
                // mini-player which shows the runtime in minutes.
                mtime.setText("Anime");
                banner_date2.setText(media8.getName());
                banner_rating2.setText(String.valueOf(media8.getVoteAverage()));
                myear.setText(media8.getFirstAirDate());
                movie_sinopse.setText(media8.getOverview());
                // Glide crops the poster to fill the view and caches both original and transformed
                // images on disk.
                com.bumptech.glide.Glide.with(mediaAdapter.context).load(media8.getPosterPath()).centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(postimg2);
                dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog2, 11));
                dialog2.findViewById(R.id.bt_close2).setOnClickListener(new DialogDismissClickListener(dialog2, 8));
                dialog2.show();
                dialog2.getWindow().setAttributes(lp2);
                break;
            // Opens the trailer preview unless the user enabled the Wi-Fi-only preference and the
            // device is on mobile data; that one combination shows a Wi-Fi warning instead.
            case 16:
                HomeMediaAdapter homeMediaAdapter = (HomeMediaAdapter) this.target;
                Media movie2 = (Media) this.payload;
                // Trace: wifi_check false opens the trailer on any network; true on Wi-Fi also
                // opens it; true on mobile data fails both sides of the OR and falls to the
                // warning.
                if (!homeMediaAdapter.prefs.getBoolean("wifi_check", false) || !NetworkChecker.isOnMobileData(homeMediaAdapter.context)) {
                    Intent intent7 = new Intent(homeMediaAdapter.context, TrailerPreviewActivity.class);
                    intent7.putExtra("movie", movie2);
                    homeMediaAdapter.context.startActivity(intent7);
                    PlaybackNavigator.applyTransition(homeMediaAdapter.context);
                    break;
                } else {
                    DialogHelper.showWifiWarning(homeMediaAdapter.context);
                    break;
                }
            // Opens series details from a home list row via its adapter's context.
            case 17:
                HomeMediaAdapter.HomeMediaViewHolder homeMediaViewHolder = (HomeMediaAdapter.HomeMediaViewHolder) this.target;
                Media movie3 = (Media) this.payload;
                Intent intent8 = new Intent(homeMediaViewHolder.adapter.context, SerieDetailsActivity.class);
                intent8.putExtra("movie", movie3);
                homeMediaViewHolder.adapter.context.startActivity(intent8);
                break;
            // Series share for another adapter; identical text format, reading the install address
            // from its settings provider.
            case 18:
                app.ui.media2.MediaAdapter seriesAdapter = (app.ui.media2.MediaAdapter) this.target;
                Media item3 = (Media) this.payload;
                Intent shareIntent3 = new Intent();
                shareIntent3.setAction("android.intent.action.SEND");
                Bundle bundle3 = new Bundle();
                bundle3.putString("android.intent.extra.TEXT", "Estou assistindo a  '" + item3.getName() + "' na " + seriesAdapter.context.getString(com.garvara.tv.R.string.app_name) + " " + Uri.parse("https://share.example/series/" + item3.getId()) + " -  Instale o aplicativo pelo link: " + Uri.parse(seriesAdapter.settingsProvider.getSettings().getAppUrl()));
                shareIntent3.putExtras(bundle3);
                shareIntent3.setType("text/plain");
                seriesAdapter.context.startActivity(shareIntent3);
                break;
            // Delegates to the adapter's movie dialog helper with an empty string as the last
            // argument.
            case 19:
                app.ui.media2.MediaAdapter.MediaViewHolder mediaViewHolder7 = (app.ui.media2.MediaAdapter.MediaViewHolder) this.target;
                Media movie4 = (Media) this.payload;
                app.ui.media2.MediaAdapter.showMovieDialog(mediaViewHolder7.adapter, movie4, "");
                break;
            // Trailer preview behind the same Wi-Fi-only check, for a grid adapter whose
            // preferences and context stand in for the home adapter's.
            case 20:
                app.ui.media2.MediaAdapter2 mediaGridAdapter = (app.ui.media2.MediaAdapter2) this.target;
                Media movie5 = (Media) this.payload;
                if (!mediaGridAdapter.prefs.getBoolean("wifi_check", false) || !NetworkChecker.isOnMobileData(mediaGridAdapter.context)) {
                    Intent intent9 = new Intent(mediaGridAdapter.context, TrailerPreviewActivity.class);
                    intent9.putExtra("movie", movie5);
                    mediaGridAdapter.context.startActivity(intent9);
                    PlaybackNavigator.applyTransition(mediaGridAdapter.context);
                    break;
                } else {
                    DialogHelper.showWifiWarning(mediaGridAdapter.context);
                    break;
                }
            // Shows the series dialog for the row bound to this detail view holder.
            case 21:
                MediaDetailAdapter.MediaDetailViewHolder mediaDetailViewHolder = (MediaDetailAdapter.MediaDetailViewHolder) this.target;
                Media movie6 = (Media) this.payload;
                MediaDetailAdapter.showSerieDialog(mediaDetailViewHolder.adapter, movie6, "");
                break;
            // Series share again, this time reading the install address from the adapter's
            // settings store.
            case 22:
                app.ui.media2.MediaAdapter3 mediaRowAdapter = (app.ui.media2.MediaAdapter3) this.target;
                Media item4 = (Media) this.payload;
                Intent shareIntent4 = new Intent();
                shareIntent4.setAction("android.intent.action.SEND");
                Bundle bundle4 = new Bundle();
                bundle4.putString("android.intent.extra.TEXT", "Estou assistindo a  '" + item4.getName() + "' na " + mediaRowAdapter.context.getString(com.garvara.tv.R.string.app_name) + " " + Uri.parse("https://share.example/series/" + item4.getId()) + " -  Instale o aplicativo pelo link: " + Uri.parse(mediaRowAdapter.settingsStore.getSettings().getAppUrl()));
                shareIntent4.putExtras(bundle4);
                shareIntent4.setType("text/plain");
                mediaRowAdapter.context.startActivity(shareIntent4);
                break;
            // Opens movie details from this adapter's view holder.
            case 23:
                app.ui.media2.MediaAdapter3.MediaViewHolder mediaViewHolder8 = (app.ui.media2.MediaAdapter3.MediaViewHolder) this.target;
                Media media9 = (Media) this.payload;
                Intent intent10 = new Intent(mediaViewHolder8.adapter.context, MovieDetailsActivity.class);
                intent10.putExtra("movie", media9);
                mediaViewHolder8.adapter.context.startActivity(intent10);
                break;
            // Shows the anime dialog for the item bound to this view holder.
            case 24:
                app.ui.media2.MediaAdapter4.ItemViewHolder itemViewHolder = (app.ui.media2.MediaAdapter4.ItemViewHolder) this.target;
                Media media10 = (Media) this.payload;
                app.ui.media2.MediaAdapter4.showAnimeDialog(itemViewHolder.adapter, media10, "");
                break;
            // Opens movie details behind the same force-login gate as the series case: blocked
            // only when login is forced and no access token exists.
            case 25:
                app.ui.media2.MediaListAdapter movieGridAdapter = (app.ui.media2.MediaListAdapter) this.target;
                Media movie7 = (Media) this.payload;
                if (movieGridAdapter.settings.getSettings().getForceLogin() == 1 && movieGridAdapter.account.getAuth().getAccessToken() == null) {
                    View inflate2 = LayoutInflater.from(movieGridAdapter.context).inflate(R.layout.custom_toast, (ViewGroup) null, true);
                    ((TextView) inflate2.findViewById(R.id.txtvw)).setText("Ops, Entre com sua conta para acessar esse conte\u00fado.");
                    Toast toast2 = new Toast(movieGridAdapter.context.getApplicationContext());
                    toast2.setGravity(Gravity.BOTTOM, 0, 200);
                    toast2.setDuration(1);
                    toast2.setView(inflate2);
                    toast2.show();
                    break;
                } else {
                    Intent intent11 = new Intent(movieGridAdapter.context, MovieDetailsActivity.class);
                    intent11.putExtra("movie", movie7);
                    movieGridAdapter.context.startActivity(intent11);
                    PlaybackNavigator.applyTransition(movieGridAdapter.context);
                    break;
                }
            // Builds the movie mini-player for a list row; unlike the anime version it shows
            // runtime, release date and title from the movie fields.
            case 26:
                app.ui.media2.MediaListAdapter.MediaListViewHolder mediaListViewHolder = (app.ui.media2.MediaListAdapter.MediaListViewHolder) this.target;
                Media item5 = (Media) this.payload;
                app.ui.media2.MediaListAdapter movieGridAdapter2 = mediaListViewHolder.adapter;
                Dialog dialog3 = new Dialog(movieGridAdapter2.context);
                dialog3.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog3.setContentView(R.layout.miniplay);
                dialog3.setCancelable(true);
                dialog3.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog3.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
                WindowManager.LayoutParams lp3 = new WindowManager.LayoutParams();
                lp3.copyFrom(dialog3.getWindow().getAttributes());
                lp3.gravity = Gravity.BOTTOM;
                lp3.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp3.height = WindowManager.LayoutParams.MATCH_PARENT;
                TextView banner_date3 = dialog3.findViewById(R.id.text_view_video_next_release_date);
                TextView movie_overview3 = dialog3.findViewById(R.id.text_overview_label);
                TextView banner_rating3 = dialog3.findViewById(R.id.view_movie_rating);
                ImageView postimg3 = dialog3.findViewById(R.id.next_cover_media);
                TextView myear2 = dialog3.findViewById(R.id.myear);
                TextView mtime2 = dialog3.findViewById(R.id.mtime);
                TextView mgeneros = dialog3.findViewById(R.id.mgenres);
                LinearLayout mButtonRec22 = dialog3.findViewById(R.id.PlayButtonIcon2);
                LinearLayout mButtonRect12 = dialog3.findViewById(R.id.PlayButtonIcon);
                LinearLayout mShareIcon2 = dialog3.findViewById(R.id.shareIcon);
                LinearLayout ButtonPlayTrailer3 = dialog3.findViewById(R.id.ButtonPlayTrailer);
                // The play button reuses this class with id 25, so playback from the dialog passes
                // through the force-login check before movie details open.
                mButtonRect12.setOnClickListener(new ClickActionListener(movieGridAdapter2, item5, 25));
                mButtonRec22.setOnClickListener(new MediaClickListener(movieGridAdapter2, item5, 23));
                mShareIcon2.setOnClickListener(new MultiClickListener(movieGridAdapter2, item5, 21));
                ButtonPlayTrailer3.setOnClickListener(new ClickHandler2(movieGridAdapter2, item5, 24));
                mtime2.setVisibility(View.VISIBLE);
                // Runtime is shown as a number followed by " min "; a runtime of 120 reads "120
                // min ".
                mtime2.setText(item5.getRuntime() + " min ");
                banner_rating3.setText("" + item5.getVoteAverage());
                banner_date3.setText(item5.getTitle());
                banner_rating3.setText(String.valueOf(item5.getVoteAverage()));
                myear2.setText(item5.getReleaseDate());
                movie_overview3.setText(item5.getOverview());
                // Same Glide setup as the anime mini-player: center crop with full disk caching.
                com.bumptech.glide.Glide.with(movieGridAdapter2.context).load(item5.getPosterPath()).centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(postimg3);
                dialog3.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog3, 8));
                dialog3.show();
                dialog3.getWindow().setAttributes(lp3);
                break;
            // Shows the anime dialog from this adapter's view holder, passing an empty string as
            // the third argument.
            case 27:
                app.clicklisteners.MediaAdapter3.MediaViewHolder mediaViewHolder9 = (app.clicklisteners.MediaAdapter3.MediaViewHolder) this.target;
                Media movie8 = (Media) this.payload;
                app.clicklisteners.MediaAdapter3.showAnimeDialog(mediaViewHolder9.adapter, movie8, "");
                break;
            // Trailer preview behind the Wi-Fi-only check, reading the flag from this adapter's
            // preferences field.
            case 28:
                app.clicklisteners.MediaListAdapter movieRowAdapter = (app.clicklisteners.MediaListAdapter) this.target;
                Media movie9 = (Media) this.payload;
                if (!movieRowAdapter.preferences.getBoolean("wifi_check", false) || !NetworkChecker.isOnMobileData(movieRowAdapter.context)) {
                    Intent intent12 = new Intent(movieRowAdapter.context, TrailerPreviewActivity.class);
                    intent12.putExtra("movie", movie9);
                    movieRowAdapter.context.startActivity(intent12);
                    PlaybackNavigator.applyTransition(movieRowAdapter.context);
                    break;
                } else {
                    DialogHelper.showWifiWarning(movieRowAdapter.context);
                    break;
                }
            // Every id not matched above lands here, so the target must be an ItemHolder of this
            // adapter; any other target type throws ClassCastException on click.
            default:
                app.clicklisteners.MediaListAdapter.ItemHolder itemHolder = (app.clicklisteners.MediaListAdapter.ItemHolder) this.target;
                Media media11 = (Media) this.payload;
                app.clicklisteners.MediaListAdapter.showMovieDialog(itemHolder.adapter, media11, "");
                break;
        }
    }
}
