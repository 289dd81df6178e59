/*
 * Routes one View click to one of twenty-nine numbered behaviours, plus a default, chosen by an
 * integer action code fixed at construction. The untyped target and payload are cast to whatever
 * types that action expects, so a listener built with a mismatched pair fails with
 * ClassCastException only when clicked. Most actions open an anime, movie or series details screen
 * by putting the Media payload under the extra key "movie" and starting the activity from the
 * holder's or adapter's context. Others show trailer, login, settings, share or donation flows,
 * fetch a series over RxJava before navigating, or build bottom dialogs. Any code outside 0 to 28
 * runs the movie download checks: login, then storage permission, then the configured download
 * mode.
 */
package app.listeners;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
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

import androidx.core.content.ContextCompat;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.garvara.tv.data.model.featureds.Featured;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.garvara.tv.ui.casts.CastDetailsActivity;
import com.garvara.tv.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.garvara.tv.ui.downloadmanager.ui.browser.BrowserActivity;
import com.garvara.tv.ui.login.LoginActivity;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.garvara.tv.ui.settings.SettingsActivity;
import com.garvara.tv.util.DialogHelper;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import java.util.Objects;

import app.ads.TaggedClickListener;
import app.util.MediaOpener;
import helpers.NetworkChecker;
import imaging.ImageLoader;
import app.moviedetails.listeners.MultiActionClickListener;
import app.moviedetails.listeners.PreRollAdTimer;
import navigation.PlaybackNavigator;
import app.clicklisteners.MediaCardAdapter;
import app.ui.dialogs.MediaListAdapter4;
import app.ui.dialogs.BottomSheetDismissListener;
import app.ui.dialogs.ContinueEpisodesAdapter;
import app.ui.dialogs.DismissClickListener2;
import app.ui.dialogs.FeaturedCarouselAdapter;
import app.ui.dialogs.GenreAdapter;
import app.ui.dialogs.MediaListAdapter6;
import app.ui.dialogs.PixKeyCopyListener5;
import app.ui.dialogs.EpisodeListAdapter;
import app.ui.dialogs.SerieListObserver;
import app.ui.dialogs.SerieNavigateCallback;
import app.ui.media.HomeMediaAdapter;
import app.ui.media.MediaDialogAdapter;
import app.ui.media2.MediaAdapter3;
import app.ui.media2.MediaDetailAdapter;
import app.ui.media2.MediaListAdapter;
import app.ui.media2.SerieCardClickListener;
import app.ui.media2.MediaAdapter2;
import app.ui.media2.SerieOpenClickListener;
import app.ui.media2.MediaAdapter;
import app.ui.media2.ShareSeriesClickListener;
import app.ui.media2.TrailerClickListener;
import credits.Credits;

/** Click listener that dispatches on {@code action} to one of several screen-specific handlers. */
public final class MultiClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 through 28 have their own cases, and every other
     * value, negatives included, falls to the movie download flow in default.
     */
    public final int action;
    /**
     * Owner object for the chosen action, such as an activity, adapter or view holder. It is cast
     * on every click to the type that action expects, so it must be built with the matching action
     * code.
     */
    public final Object target;
    /**
     * Data or UI object paired with target. Depending on the action it is a Media, Snackbar,
     * Dialog, Credits, BrowserBookmark, Featured, LatestEpisodes or BottomSheetDialog.
     */
    public final Object payload;

    /**
     * Arguments come in the order target, payload, action, which differs from the field order.
     * Nothing is checked here, so a wrong pairing shows up only as a cast failure on the first
     * click.
     */
    public MultiClickListener(Object target, Object payload, int action) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    /**
     * The clicked view itself is never read. Every branch works only from the action code, target
     * and payload stored at construction.
     */
    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                AnimeDetailsActivity animeActivity = (AnimeDetailsActivity) target;
                Media m= (Media) payload;
                // requireNonNull fails fast with NullPointerException when the cast target is
                // null. Later field access would also fail, but less directly.
                Objects.requireNonNull(animeActivity);
                String trailerUrl = m.getTrailerUrl();
                String title = m.getTitle();
                String backdropPath = m.getBackdropPath();
                String posterPath = m.getPosterPath();
                // The warning is shown only when the user has turned on "wifi_check" (false if
                // never set) and the device is on a mobile network. For example, wifi_check on
                // while on cellular data shows the dialog and the trailer does not start; on
                // Wi-Fi, or with the option off, the trailer starts.
                if (animeActivity.sharedPreferences.getBoolean("wifi_check", false) && NetworkChecker.isMobileNetwork(animeActivity)) {
                    DialogHelper.showWifiWarning(animeActivity);
                } else {
                    // Argument order matters: URL, title, backdrop, the activity's settings
                    // manager, then poster. All of them were read from the Media before the
                    // network check.
                    MediaOpener.startTrailer(animeActivity, trailerUrl, title, backdropPath, animeActivity.settingsManager, posterPath);
                }
                break;
            case 1:
                Activity activity = (AnimeDetailsActivity) target;
                BaseTransientBottomBar baseTransientBottomBar = (Snackbar) payload;
                Objects.requireNonNull(activity);
                // The login snackbar is dismissed before leaving the screen. Then LoginActivity is
                // started and finish() removes the anime details screen, so going back from login
                // does not return to it.
                baseTransientBottomBar.dismiss();
                activity.startActivity(new Intent(activity, LoginActivity.class));
                activity.finish();
                break;
            case 2:
                Activity activity2 = (AnimeDetailsActivity) target;
                Dialog dialog = (Dialog) payload;
                Objects.requireNonNull(activity2);
                // Settings is started first and the dialog supplied by the caller is dismissed
                // afterwards. The same pattern is repeated in the next case, using a comment
                // holder's outer context.
                activity2.startActivity(new Intent(activity2, SettingsActivity.class));
                dialog.dismiss();
                break;
            case 3:
                CommentsFragment.CommentsHolder holder = (CommentsFragment.CommentsHolder) target;
                Dialog dialog2 = (Dialog) payload;
                // No requireNonNull here. A null holder still fails, but with a
                // NullPointerException on the field read.
                holder.outer.context.startActivity(new Intent(holder.outer.context, SettingsActivity.class));
                dialog2.dismiss();
                break;
            case 4:
                Activity activity3 = (CastDetailsActivity) target;
                Credits credit = (Credits) payload;
                Objects.requireNonNull(activity3);
                // The branch depends on getTwitterId being non-null, while the ACTION_VIEW URI is
                // built from getInstagramId. When the Twitter id is null, only a short toast is
                // shown.
                if (credit.getTwitterId() != null) {
                    activity3.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.instagram.com/" + credit.getInstagramId())));
                } else {
                    Toast.makeText(activity3, "No Instagram Found", Toast.LENGTH_SHORT).show();
                }
                break;
            case 5:
                BrowserActivity browserActivity = (BrowserActivity) target;
                BrowserBookmark item = (BrowserBookmark) payload;

                // Opening the bookmark is delegated entirely to the browser activity. No null
                // check is made on either object.
                browserActivity.openBookmark(item);
                break;
            case 6:
                GenreAdapter adapter = (GenreAdapter) target;
                Media media = (Media) payload;
                Objects.requireNonNull(adapter);
                // The genre list opens MovieDetailsActivity. The sibling list cases below open
                // AnimeDetailsActivity or SerieDetailsActivity, always with the Media under the
                // "movie" extra.
                Intent intent = new Intent(adapter.context, MovieDetailsActivity.class);
                intent.putExtra("movie", media);
                adapter.context.startActivity(intent);
                break;
            case 7:
                MediaListAdapter4.MediaViewHolder holder2 = (MediaListAdapter4.MediaViewHolder) target;
                Media media2 = (Media) payload;
                Objects.requireNonNull(holder2);
                Intent intent2 = new Intent(holder2.outer.context, AnimeDetailsActivity.class);
                intent2.putExtra("movie", media2);
                holder2.outer.context.startActivity(intent2);
                break;
            case 8:
                FeaturedCarouselAdapter.AdDismissIdHolder holder3 = (FeaturedCarouselAdapter.AdDismissIdHolder) target;
                Featured featured = (Featured) payload;
                // The featured id is turned into a string and the series is fetched on the io
                // scheduler, then delivered on the main thread to SerieNavigateCallback along with
                // the holder. cache() keeps and replays the result for later subscribers. Each
                // click starts a new request, so repeated taps issue repeated fetches.
                holder3.outer.mediaRepository.getSerie(String.valueOf(featured.getFeaturedId())).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).cache().subscribe(new SerieNavigateCallback(holder3));
                break;
            case 9:
                EpisodeListAdapter.MediaViewHolder holder4 = (EpisodeListAdapter.MediaViewHolder) target;
                Media media3 = (Media) payload;
                Objects.requireNonNull(holder4);
                Intent intent3 = new Intent(holder4.outer.context, SerieDetailsActivity.class);
                intent3.putExtra("movie", media3);
                holder4.outer.context.startActivity(intent3);
                break;
            case 10:
                ContinueEpisodesAdapter.EpisodeAdOwner owner = (ContinueEpisodesAdapter.EpisodeAdOwner) target;
                LatestEpisodes latestEpisodes = (LatestEpisodes) payload;
                // Works like the featured case but without cache(). The series id comes from the
                // latest-episode entry and the result goes to SerieListObserver.
                owner.outer.mediaRepository.getSerie(String.valueOf(latestEpisodes.getSerieId())).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SerieListObserver(owner));
                break;
            case 11:
                MediaListAdapter6 adapter6 = (MediaListAdapter6) target;
                BottomSheetDialog sheet = (BottomSheetDialog) payload;
                Objects.requireNonNull(adapter6);
                // A new bottom sheet is built from the adapter's context. The sheet passed as
                // payload is dismissed only at the end of this case, after the new one is on
                // screen.
                BottomSheetDialog sheetDialog = new BottomSheetDialog(adapter6.context);
                sheetDialog.setContentView(R.layout.dialog_custom);
                // Forces the sheet open at full height straight away instead of the default peek
                // height.
                BottomSheetBehavior.from(sheetDialog.findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
                sheetDialog.setCanceledOnTouchOutside(true);
                sheetDialog.setCancelable(true);

                // The sheet is shown before its views are filled in and shown again at the end.
                // Its fields are populated while it is already visible.
                sheetDialog.show();

                TextView suporteConsuminao = sheetDialog.findViewById(R.id.suporteConsumidor);
                TextView description = sheetDialog.findViewById(R.id.description_dialog);
                LinearLayout acesso_site = sheetDialog.findViewById(R.id.acessarsite);
                LinearLayout acesso_donate = sheetDialog.findViewById(R.id.acessarsite);
                acesso_donate.setVisibility(View.GONE);
                description.setVisibility(View.GONE);
                acesso_site.setVisibility(View.VISIBLE);

                // The layout params start as a copy of the window's current attributes, so only
                // width (-1, MATCH_PARENT) and height (-2, WRAP_CONTENT) change. They are applied
                // after the final show() call.
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(sheetDialog.getWindow().getAttributes());
                lp.width = -1;
                lp.height = -2;
                // The key string is handed to the copy listener together with the label and image
                // views, which that listener updates.
                String pix = adapter6.settingsRepo.getSettings().getPixKey();
                LinearLayout copy = sheetDialog.findViewById(R.id.copiarText);
                TextView pixTxtv = sheetDialog.findViewById(R.id.chavepixText);
                ImageView pixImg = sheetDialog.findViewById(R.id.chavepixImg);
                pixTxtv.setText("Toque no botão copiar para obeter a chavepix");
                copy.setOnClickListener(new PixKeyCopyListener5(adapter6, pix, pixTxtv, pixImg));

                suporteConsuminao.setText("ACESSAR SITE PARA DONATE");
                // TaggedClickListener receives the adapter and tag 3. Which tag is used decides
                // what that listener does.
                acesso_site.setOnClickListener(new TaggedClickListener(adapter6, 3));

                // Only the exact value 1 shows the site label. Any other value, including 0, hides
                // it.
                if (adapter6.settingsRepo.getSettings().getDonateSiteEnabled() == 1) {
                    suporteConsuminao.setVisibility(View.VISIBLE);
                } else {
                    suporteConsuminao.setVisibility(View.GONE);
                }

                description.setText(adapter6.settingsRepo.getSettings().getDonateDescription());
                // The two buttons get different dismiss listeners, with tags 2 and 3, and both are
                // bound to the new sheet rather than the payload sheet.
                sheetDialog.findViewById(R.id.bt_getcode).setOnClickListener(new BottomSheetDismissListener(sheetDialog, 2));
                sheetDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(sheetDialog, 3));

                sheetDialog.show();
                // Setting attributes after show() makes the sheet span the full width with
                // wrap-content height.
                sheetDialog.getWindow().setAttributes(lp);
                // The original sheet is closed last, so the new sheet is already visible when it
                // disappears.
                sheet.dismiss();
                break;
            case 12:
                app.ui.media.MediaAdapter2.MediaViewHolder launcher = (app.ui.media.MediaAdapter2.MediaViewHolder) target;
                Media serie = (Media) payload;
                Objects.requireNonNull(launcher);
                // Opens anime details from this adapter's holder. The Media is passed unchanged
                // under "movie".
                Intent sintent= new Intent(launcher.outer.context, AnimeDetailsActivity.class);
                sintent.putExtra("movie", serie);
                launcher.outer.context.startActivity(sintent);
                break;
            case 13:
                HomeMediaAdapter.HomeMediaViewHolder holder5 = (HomeMediaAdapter.HomeMediaViewHolder) target;
                Media media4 = (Media) payload;
                Objects.requireNonNull(holder5);
                // The same holder type is used by two actions: this one opens series details,
                // while the other opens anime details. Only the action code decides which screen
                // opens.
                Intent intent5 = new Intent(holder5.outer.context, SerieDetailsActivity.class);
                intent5.putExtra("movie", media4);
                holder5.outer.context.startActivity(intent5);
                break;
            case 14:
                MediaDialogAdapter.MediaDialogViewHolder holder6 = (MediaDialogAdapter.MediaDialogViewHolder) target;
                Media anime = (Media) payload;
                // Building the dialog is delegated to the holder itself.
                holder6.showAnimeDialog(anime);
                break;
            case 15:
                HomeMediaAdapter.HomeMediaViewHolder holder7 = (HomeMediaAdapter.HomeMediaViewHolder) target;
                Media media5 = (Media) payload;
                Objects.requireNonNull(holder7);
                // Same holder type as the series case above, but this action opens
                // AnimeDetailsActivity.
                Intent intent6 = new Intent(holder7.outer.context, AnimeDetailsActivity.class);
                intent6.putExtra("movie", media5);
                holder7.outer.context.startActivity(intent6);
                break;
            case 16:
                MediaAdapter.MediaViewHolder trailerLauncher = (MediaAdapter.MediaViewHolder) target;
                Media sserie = (Media) payload;
                Objects.requireNonNull(trailerLauncher);
                // Opens series details from this adapter's holder context.
                Intent ssintent = new Intent(trailerLauncher.outer.context, SerieDetailsActivity.class);
                ssintent.putExtra("movie", sserie);
                trailerLauncher.outer.context.startActivity(ssintent);
                break;
            case 17:
                MediaAdapter2 op = (MediaAdapter2) target;
                Media mserie = (Media) payload;
                // Access is blocked only when force-login is exactly 1 and the user has no access
                // token. For example, force-login 1 with a null token shows the toast; force-login
                // 0 navigates even without a token.
                if (op.settingsManager.getSettings().getForceLogin() == 1 && op.accountManager.getUserInfo().getAccessToken() == null) {
                    View customToastroot = LayoutInflater.from(op.context).inflate(R.layout.custom_toast, null, true);
                    TextView t = (TextView) customToastroot.findViewById(R.id.txtvw);
                    t.setText("Ops, Entre com sua conta para acessar esse conteúdo.");
                    // The toast uses the application context and a custom inflated view. It is
                    // placed at the bottom, 200 pixels up, and stays for the long duration.
                    Toast toast = new Toast(op.context.getApplicationContext());
                    toast.setGravity(Gravity.BOTTOM, 0, 200);
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(customToastroot);
                    toast.show();
                } else {
                    final Intent si = new Intent(op.context, SerieDetailsActivity.class);
                    si.putExtra("movie", mserie);
                    op.context.startActivity(si);
                    // onNavigate runs after startActivity, on the same context, every time the
                    // series screen is opened from here.
                    PlaybackNavigator.onNavigate(op.context);
                }
                break;
            case 18:
                MediaAdapter2.MediaViewHolder so = (MediaAdapter2.MediaViewHolder) target;
                Media msserie = (Media) payload;
                // The static dialog helper gets the holder's outer adapter, the media and an empty
                // string as its third argument.
                MediaAdapter2.showSerieDialog(so.outer, msserie, "");
                break;
            case 19:
                MediaDetailAdapter.MediaDetailViewHolder coo = (MediaDetailAdapter.MediaDetailViewHolder) target;
                Media coso = (Media) payload;
                Objects.requireNonNull(coo);
                // Opens anime details from the detail adapter's holder context.
                Intent tsintent = new Intent(coo.outer.context, AnimeDetailsActivity.class);
                tsintent.putExtra("movie", coso);
                coo.outer.context.startActivity(tsintent);
                break;
            case 20:

                MediaAdapter3.MediaViewHolder yi8 = (MediaAdapter3.MediaViewHolder) target;
                Media esai = (Media) payload;
                // Mirrors the series dialog case, but through MediaAdapter3's static anime dialog
                // helper with an empty third argument.
                MediaAdapter3.showAnimeDialog(yi8.outer, esai, "");
                break;
            case 21:
                MediaListAdapter adapter1 = (MediaListAdapter) target;
                Media media23 = (Media) payload;
                Objects.requireNonNull(adapter1);
                Intent intent12 = new Intent();
                // An ACTION_SEND text/plain intent is started directly, with no chooser. The text
                // joins the title, the app name, a per-item link built from the media id, and the
                // share link from settings.
                intent12.setAction("android.intent.action.SEND");
                Bundle bundle = new Bundle();
                bundle.putString("android.intent.extra.TEXT", "Estou assistindo a  '" + media23.getTitle() + "' na " + adapter1.context.getString(com.garvara.tv.R.string.app_name) + " " + Uri.parse("https://media-share.example/movies/" + media23.getId()) + " -  Instale o aplicativo pelo link: " + Uri.parse(adapter1.settings.getSettings().getAppShareLink()));
                intent12.putExtras(bundle);
                intent12.setType("text/plain");
                adapter1.context.startActivity(intent12);
                break;
            case 22:
                MediaListAdapter.MediaListViewHolder holder8 = (MediaListAdapter.MediaListViewHolder) target;
                Media media6 = (Media) payload;
                MediaListAdapter adapter2 = holder8.outer;
                Objects.requireNonNull(adapter2);
                // A titleless, cancelable dialog is built with a transparent background and the
                // AlertDialogStyle animation. Its window is sized after show().
                final Dialog dialog3 = new Dialog(adapter2.context);
                dialog3.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog3.setContentView(R.layout.miniplay);
                dialog3.setCancelable(true);
                dialog3.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog3.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;

                // The params copy the window's attributes and then fill the screen, anchored to
                // the bottom. They are applied only after show(), when the window exists with its
                // final decor.
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog3.getWindow().getAttributes());
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

                final TextView div_textview65 = dialog3.findViewById(R.id.text_view_video_next_release_date);
                final TextView div_textview6 = dialog3.findViewById(R.id.text_overview_label);
                final TextView div_textview7 = dialog3.findViewById(R.id.view_movie_rating);
                final ImageView div_textview8 = dialog3.findViewById(R.id.next_cover_media);
                final TextView my_year = dialog3.findViewById(R.id.myear);
                final TextView my_time = dialog3.findViewById(R.id.mtime);
                final LinearLayout PlayButton = dialog3.findViewById(R.id.PlayButtonIcon);
                final LinearLayout PlayButton2 = dialog3.findViewById(R.id.PlayButtonIcon2);
                final LinearLayout share = dialog3.findViewById(R.id.shareIcon);
                final LinearLayout PlayTrailer = dialog3.findViewById(R.id.ButtonPlayTrailer);

                // All four action buttons receive the same adapter, media and code 1. Each
                // listener class fixes its own behaviour for play, the second play button, share
                // and trailer.
                PlayButton.setOnClickListener(new SerieOpenClickListener(adapter2, media6, 1));
                PlayButton2.setOnClickListener(new SerieCardClickListener(adapter2, media6, 1));
                share.setOnClickListener(new ShareSeriesClickListener(adapter2, media6, 1));
                PlayTrailer.setOnClickListener(new TrailerClickListener(adapter2, media6, 1));

                // The type label is always the fixed series text. The rating is converted with
                // String.valueOf, so a numeric rating such as 7.5 shows as "7.5".
                my_time.setText("Série");
                div_textview65.setText(media6.getReleaseDate());
                div_textview7.setText(String.valueOf(media6.getRating()));
                my_year.setText(media6.getYear());
                div_textview6.setText(media6.getOverview());

                // The cover is center-cropped into the image view. DiskCacheStrategy.ALL caches
                // both the original and the transformed image.
                ImageLoader.with(adapter2.context).load(media6.getCoverPath()).centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(div_textview8);

                // The two close buttons use different dismiss listener classes with tags 13 and 8.
                // Both act on this dialog.
                dialog3.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog3, 13));
                dialog3.findViewById(R.id.bt_close2).setOnClickListener(new DialogCloseListener(dialog3, 8));

                dialog3.show();
                dialog3.getWindow().setAttributes(layoutParams);
                break;
            case 23:
                app.clicklisteners.MediaAdapter2 jh = (app.clicklisteners.MediaAdapter2) target;
                Media jhmovie = (Media) payload;
                // The same login gate as the earlier series case, reached through this adapter's
                // appConfig and session fields. The toast and the navigation that follow match
                // that case.
                if (jh.appConfig.getSettings().getForceLogin() == 1 && jh.session.getUserInfo().getAccessToken() == null) {

                    View customToastroot = LayoutInflater.from(jh.context).inflate(R.layout.custom_toast, null, true);
                    TextView t = (TextView) customToastroot.findViewById(R.id.txtvw);
                    t.setText("Ops, Entre com sua conta para acessar esse conteúdo.");
                    Toast toast = new Toast(jh.context.getApplicationContext());
                    toast.setGravity(Gravity.BOTTOM, 0, 200);
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(customToastroot);
                    toast.show();
                } else {
                    final Intent hmoviei = new Intent(jh.context, SerieDetailsActivity.class);
                    hmoviei.putExtra("movie", jhmovie);
                    jh.context.startActivity(hmoviei);
                    // onNavigate runs only on the path that actually opens series details.
                    PlaybackNavigator.onNavigate(jh.context);
                }
                break;
            case 24:
                app.clicklisteners.MediaAdapter2.MediaViewHolder movieb = (app.clicklisteners.MediaAdapter2.MediaViewHolder) target;
                Media mmmovie = (Media) payload;
                Objects.requireNonNull(movieb);
                // This holder type opens MovieDetailsActivity. The next action on the same holder
                // type shows a movie dialog instead.
                Intent moviebintent = new Intent(movieb.outer.context, MovieDetailsActivity.class);
                moviebintent.putExtra("movie", mmmovie);
                movieb.outer.context.startActivity(moviebintent);
                break;
            case 25:
                app.clicklisteners.MediaAdapter2.MediaViewHolder xm = (app.clicklisteners.MediaAdapter2.MediaViewHolder) target;
                Media mb8s = (Media) payload;
                // Static movie dialog helper on this adapter, given the holder's outer adapter and
                // an empty string.
                app.clicklisteners.MediaAdapter2.showMovieDialog(xm.outer, mb8s, "");
                break;
            case 26:
                app.clicklisteners.MediaListAdapter.ItemHolder hm = (app.clicklisteners.MediaListAdapter.ItemHolder) target;
                Media b8s = (Media) payload;
                Objects.requireNonNull(hm);
                // Opens series details from the item holder's outer context.
                Intent ir = new Intent(hm.outer.context, SerieDetailsActivity.class);
                ir.putExtra("movie", b8s);
                hm.outer.context.startActivity(ir);
                break;
            case 27:
                MediaCardAdapter.ItemHolder holder9 = (MediaCardAdapter.ItemHolder) target;
                Media funny = (Media) payload;
                Objects.requireNonNull(holder9);
                // Opens anime details from the card holder's outer context.
                Intent intent7 = new Intent(holder9.outer.context, AnimeDetailsActivity.class);
                intent7.putExtra("movie", funny);
                holder9.outer.context.startActivity(intent7);
                break;
            case 28:
                app.browse.MediaListAdapter final_funny = (app.browse.MediaListAdapter) target;
                Media funny_media = (Media) payload;
                Objects.requireNonNull(final_funny);
                // Uses the browse adapter's own context rather than a holder's outer reference.
                Intent intent8 = new Intent(final_funny.context, SerieDetailsActivity.class);
                intent8.putExtra("movie", funny_media);
                final_funny.context.startActivity(intent8);
                break;
            default:
                // Any unlisted action code ends up here, so a target that is not a
                // MovieDetailsActivity throws ClassCastException.
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.target;
                Media media7 = (Media) this.payload;
                // The checks run in a fixed order: login first, then storage permission, then the
                // download source and mode. An earlier block stops all later checks.
                if (movieDetailsActivity.configProvider.getSettings().getForceLogin() == 1 && movieDetailsActivity.tokenPrefs.loadTokens().getAccessToken() == null) {
                    // The snackbar is created with empty text, because its visible content is the
                    // custom view added below.
                    Snackbar snackbar = Snackbar.make(movieDetailsActivity.binding.rootLayout, "", Snackbar.LENGTH_LONG);
                    View inflate = movieDetailsActivity.getLayoutInflater().inflate(R.layout.snackbar_login, (ViewGroup) null);
                    ((TextView) inflate.findViewById(R.id.desc_snackbar)).setText("Você precisa fazer o login para baixar à este conteúdo!");
                    // A transparent background and zero padding leave only the inflated login view
                    // visible. That view is inserted at index 0 of the snackbar layout.
                    snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
                    ((Snackbar.SnackbarLayout) snackbar.getView()).setPadding(0, 0, 0, 0);
                    // The login button gets the activity and this snackbar with code 0, so that
                    // listener can dismiss the snackbar it belongs to.
                    inflate.findViewById(R.id.tv_undo).setOnClickListener(new MultiActionClickListener((Object) movieDetailsActivity, (Object) snackbar, 0));
                    ((Snackbar.SnackbarLayout) snackbar.getView()).addView(inflate, 0);
                    snackbar.show();
                } else if (ContextCompat.checkSelfPermission(movieDetailsActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // Request code 0 is used. Nothing else runs on this click, so the user has to
                    // tap again after permission is granted.
                    androidx.core.app.ActivityCompat.requestPermissions(movieDetailsActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
                } else if (movieDetailsActivity.configProvider.getSettings().getSeparateDownloads() != 1) {
                    // When separate downloads is anything but 1, availability is judged from the
                    // media's videos list. With the value 1, the downloads list is checked
                    // instead. A null or empty list shows the no-stream dialog and stops.
                    if (media7.getVideos() == null || media7.getVideos().isEmpty()) {
                        movieDetailsActivity.getString(R.string.about_no_stream_download);
                        DialogHelper.showNoStreamAvailable(movieDetailsActivity);
                        return;
                    }
                    // The mode is compared with the constant first, so a null mode matches nothing
                    // and reaches the final return. Matching is exact and case-sensitive.
                    String downloadMode = movieDetailsActivity.configProvider.getSettings().getDefaultDownloadsOptions();
                    if ("Free".equals(downloadMode)) {
                        movieDetailsActivity.showDownloadsDialog(media7);
                    } else if ("PremuimOnly".equals(downloadMode)) {
                        // In this mode a subscribed user (value 1) gets the downloads dialog for
                        // premium values 1 and 0. Anyone else, or any other premium value, is told
                        // premium is required. For example, premium 0 with subscribed 0 shows the
                        // premium-required dialog.
                        if (media7.getPremium() == 1 && movieDetailsActivity.downloadHelper.loadUser().getSubscribed().intValue() == 1) {
                            movieDetailsActivity.downloadHelper.loadUser();
                            movieDetailsActivity.showDownloadsDialog(media7);
                            return;
                        } else if (media7.getPremium() == 0 && movieDetailsActivity.downloadHelper.loadUser().getSubscribed().intValue() == 1) {
                            movieDetailsActivity.downloadHelper.loadUser();
                            movieDetailsActivity.showDownloadsDialog(media7);
                            return;
                        } else {
                            DialogHelper.showPremiumRequired(movieDetailsActivity);
                            return;
                        }
                    } else if ("WithAdsUnlock".equals(downloadMode)) {
                        // Here only premium 1 with subscribed 1 opens downloads. For example,
                        // premium 0 with subscribed 1 gets the subscribe dialog (false flag) on
                        // this path, but the downloads dialog on the separate-downloads path
                        // below.
                        if (media7.getPremium() == 1 && movieDetailsActivity.downloadHelper.loadUser().getSubscribed().intValue() == 1) {
                            movieDetailsActivity.downloadHelper.loadUser();
                            movieDetailsActivity.showDownloadsDialog(media7);
                        } else {
                            movieDetailsActivity.showSubscribeDialog(media7, false);
                        }

                    } else {
                        // An unrecognised mode does nothing.
                        return;
                    }
                } else if (media7.getDownloads() == null || media7.getDownloads().isEmpty()) {
                    // Same no-stream result as the videos path, judged here from the downloads
                    // list.
                    movieDetailsActivity.getString(R.string.about_no_stream_download);
                    DialogHelper.showNoStreamAvailable(movieDetailsActivity);
                } else {
                    // Same mode strings as above. An unmatched mode has no else branch, so nothing
                    // happens.
                    String downloadMode = movieDetailsActivity.configProvider.getSettings().getDefaultDownloadsOptions();
                    if ("Free".equals(downloadMode)) {
                        movieDetailsActivity.showDownloadsDialog(media7);
                    } else if ("PremuimOnly".equals(downloadMode)) {
                        // Identical rules to the premium-only branch of the videos path:
                        // subscribed users download premium 1 or 0 items, and everyone else is
                        // told premium is required.
                        if (media7.getPremium() == 1 && movieDetailsActivity.downloadHelper.loadUser().getSubscribed().intValue() == 1) {
                            movieDetailsActivity.downloadHelper.loadUser();
                            movieDetailsActivity.showDownloadsDialog(media7);
                        } else if (media7.getPremium() == 0 && movieDetailsActivity.downloadHelper.loadUser().getSubscribed().intValue() == 1) {
                            movieDetailsActivity.downloadHelper.loadUser();
                            movieDetailsActivity.showDownloadsDialog(media7);
                        } else {
                            DialogHelper.showPremiumRequired(movieDetailsActivity);
                        }
                    } else if ("WithAdsUnlock".equals(downloadMode)) {
                        // Subscribed users download premium 1 or 0 items. Otherwise a web-view
                        // unlock value of 1 shows the timed dialog, and any other value shows the
                        // subscribe dialog.
                        if (media7.getPremium() == 1 && movieDetailsActivity.downloadHelper.loadUser().getSubscribed().intValue() == 1) {
                            movieDetailsActivity.downloadHelper.loadUser();
                            movieDetailsActivity.showDownloadsDialog(media7);
                        } else if (media7.getPremium() == 0 && movieDetailsActivity.downloadHelper.loadUser().getSubscribed().intValue() == 1) {
                            movieDetailsActivity.downloadHelper.loadUser();
                            movieDetailsActivity.showDownloadsDialog(media7);
                        } else if (movieDetailsActivity.configProvider.getSettings().getWebviewAdUnlock() == 1) {
                            // A full-screen, bottom-anchored, titleless dialog with a transparent
                            // background and the AlertDialogStyle animation. Its params (-1 for
                            // both sizes) are applied after show().
                            Dialog dialog8 = new Dialog(movieDetailsActivity);
                            dialog8.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog8.setContentView(R.layout.episode_webview);
                            dialog8.setCancelable(true);
                            dialog8.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            dialog8.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
                            WindowManager.LayoutParams layoutParams3 = new WindowManager.LayoutParams();
                            layoutParams3.copyFrom(dialog8.getWindow().getAttributes());
                            layoutParams3.gravity = Gravity.BOTTOM;
                            layoutParams3.width = -1;
                            layoutParams3.height = -1;
                            // The timer runs 10000 ms, ticking every 1000 ms (ten ticks), and
                            // receives this dialog and media. It is started before the dialog is
                            // shown and stored on the activity's countDownTimer field, so the
                            // activity keeps a reference to it.
                            movieDetailsActivity.countDownTimer = new PreRollAdTimer(movieDetailsActivity, 10000L, 1000L, dialog8, media7).start();
                            dialog8.show();
                            dialog8.getWindow().setAttributes(layoutParams3);
                        } else {
                            // Without a subscription or web-view unlock, the subscribe dialog
                            // opens with the flag false.
                            movieDetailsActivity.showSubscribeDialog(media7, false);
                        }
                    }
                }
                break;
        }
    }
}
