/*
 * Routes taps from many screens and list rows through one View.OnClickListener, with the int kind
 * choosing the action when the listener is built. Each branch casts target (an activity, adapter
 * or view holder) and payload (usually a Media) to the types it expects, then opens a details or
 * trailer screen through an Intent, starts an RxJava request, or builds a dialog or bottom sheet.
 * Some branches create further listeners of this same class: kind 0 attaches a kind 1 listener to
 * its login snackbar, and kind 12 attaches a kind 11 listener to its trailer button. Kinds 0 to 28
 * each have a case, and any other value reaches the default branch. The kind, target and payload
 * must match, because a wrong pairing only fails at click time with a ClassCastException.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Animes;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.garvara.tv.data.model.featureds.Featured;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.garvara.tv.ui.casts.CastDetailsActivity;
import com.garvara.tv.ui.login.LoginActivity;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.garvara.tv.ui.trailer.TrailerPreviewActivity;
import com.garvara.tv.util.DialogHelper;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

import java.util.Objects;

import app.ui.actions.MultiActionListener;
import app.ui.media2.MediaAdapter4;
import app.ui.media2.MediaDetailAdapter;
import app.ui.media2.MediaListAdapter;
import app.ui.media.MovieOpenShareClickListener;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import credits.Credits;
import app.download.prefs.PickerCallbackDispatcher;
import filemanager.ClickHandler;
import app.ui.dialogs.DismissClickListener4;
import app.ui.dialogs.FeaturedCarouselAdapter;
import app.ui.dialogs.MediaListAdapter2;
import app.ui.dialogs.MediaListAdapter5;
import app.ui.dialogs.LatestEpisodesHolder;
import app.ui.dialogs.MediaAdapter;
import app.ui.dialogs.MediaAdapter2;
import app.ui.dialogs.MediaAdapter3;
import app.ui.dialogs.MediaPlayClickCallback;
import app.ui.dialogs.PixKeyCopyClickListener2;
import app.ui.dialogs.SerieDetailsCallback2;
import app.ui.dialogs.SheetCloseListener;
import app.ui.dialogs.SheetDismissListener;
import imaging.ImageLoader;
import app.ui.media.HomeMediaAdapter;
import app.ui.media.MovieListAdapter;
import app.ui.media.SerieOpenClickListener;
import app.ui.media.SerieOpenFromHomeClickListener;
import app.ui.media.ShareSerieClickListener;
import app.ui.media.TrailerOpenListener;
import logging.Logger;
import navigation.ActivityNavigator;
import utils.NetworkUtils;
import app.player.action.MediaActionListener;
import app.viewmodel.MediaDetailViewModel;

/**
 * Shared click listener; {@code kind} selects which action runs on {@code target} and {@code payload}.
 */
public final class MediaClickListener implements View.OnClickListener {
    /**
     * Read once per click in onClick. Values 0 to 28 select a case, and every other value,
     * including negative ones, falls to the default branch, which treats target as a favourites
     * view holder.
     */
    public final int kind;
    /**
     * The branch casts this to its own type and reads context, preferences, repositories, view
     * models or bindings from it. A type that does not match kind only fails when the view is
     * tapped.
     */
    public final Object target;
    /**
     * Most branches cast this to Media. Kind 1 expects the Snackbar to close, 2 a Credits, 3 a
     * Featured, 5 the BottomSheetDialog being replaced, and 8 a LatestEpisodes.
     */
    public final Object payload;

    /**
     * Stores the three values without checking them, so the caller fixes which branch a later
     * click runs. One instance can be attached to a view and fire on every tap.
     */
    public MediaClickListener(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * The view argument is never read, so the result depends only on the fields set at
     * construction. Each case returns after its work, so only one branch runs per click.
     */
    @Override
    public final void onClick(View view) {
        switch (kind) {
            // Watched toggle on the anime details screen. With no access token it shows a login
            // prompt and stops. With watched mode 1 it updates the server-side list. Otherwise it
            // toggles the local watchlist instead.
            case 0: {
                AnimeDetailsActivity item = (AnimeDetailsActivity) target;
                Media media = (Media) payload;
                if (item.tokenManager.loadTokens().getAccessToken() == null) {
                    // The empty text and transparent background leave only the inflated custom
                    // layout visible. The layout is added at index 0 with the padding cleared, so
                    // it fills the snackbar.
                    Snackbar snack = Snackbar.make(item.binding.coordinator, "", Snackbar.LENGTH_LONG);
                    View customView = item.getLayoutInflater().inflate(R.layout.snackbar_login, null);

                    ((TextView) customView.findViewById(R.id.desc_snackbar)).setText("Você precisa fazer o login para marcar como assisto!");
                    snack.getView().setBackgroundColor(Color.TRANSPARENT);
                    Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snack.getView();
                    snackbarLayout.setPadding(0, 0, 0, 0);
                    // The prompt's button gets a kind 1 listener holding this activity and this
                    // snackbar. That branch dismisses the bar and moves to the login screen.
                    customView.findViewById(R.id.tv_undo).setOnClickListener(new MediaClickListener(item, snack, 1));
                    snackbarLayout.addView(customView, 0);
                    snack.show();
                    return;
                }
                // Watched mode 1 sends the toggle to the server. Any other mode, or a missing
                // token, goes to the watchlist branch below.
                if (item.settingsManager.getSettings().getWatchedMode() == 1 && item.tokenManager.loadTokens().getAccessToken() != null) {

                    // The activity's watched flag sets the direction. The request runs on the io
                    // scheduler and delivers to the main thread, but the flag, label and icon
                    // change right away. The screen therefore shows the new state before the
                    // server answers.
                    if (item.watched) {
                        // cache() keeps the request's outcome and replays it to later subscribers.
                        // Here the callback holding the activity is the only subscriber.
                        item.repository.api.removeMovieFromWatching(media.getId())
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .cache()
                                .subscribe(new AdLoadedCallback(item));

                        item.watched = false;
                        item.binding.watchedLabel.setText("Não assistido");
                        item.binding.watchedIcon.setImageResource(R.drawable.watching_no);
                    } else {
                        item.repository.api.addMovieToWatching(media.getId())
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .cache()
                                .subscribe(new WatchedCallback(item));

                        // The flag is set after subscribing, so the next tap on the same screen
                        // takes the removal path above.
                        item.watched = true;
                        item.binding.watchedLabel.setText("Assistido");
                        item.binding.watchedIcon.setImageResource(R.drawable.watching_yes);
                    }
                } else {
                    // Outside server mode, the watchlist entry stands for watched status. The
                    // anime's string id is parsed to an int for the lookup, so a non-numeric id
                    // throws NumberFormatException before any state or view changes.
                    Animes anime = item.anime;
                    if (item.watchlistRepository.isInWatchlist(Integer.parseInt(anime.getId()))) {

                        // requireNonNull throws a NullPointerException if the view model is
                        // absent, before any log line, database work or view change happens.
                        MediaDetailViewModel viewModel = item.viewModel;
                        Objects.requireNonNull(viewModel);
                        Logger.tree.log("Anime Removed From Watchlist", new Object[0]);
                        // The removal runs as a Completable on the io scheduler with no result
                        // handling. The disposable joins the view model's composite, so it is
                        // disposed together with that view model's other work.
                        viewModel.disposables.add(
                                new CompletableFromAction(new MultiActionListener(viewModel, anime, 3))
                                        .subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe());

                        // Both "added" views are hidden and the add view is shown again, so only
                        // one button state is visible at a time.
                        item.binding.watchlistAddedView.setVisibility(View.GONE);
                        item.binding.watchlistRemoveView.setVisibility(View.GONE);
                        item.binding.watchlistAddView.setVisibility(View.VISIBLE);
                        item.binding.watchedLabel.setText("Não assistido");
                        item.binding.watchedIcon.setImageResource(R.drawable.watching_no);
                    } else {
                        MediaDetailViewModel viewModel = item.viewModel;
                        Objects.requireNonNull(viewModel);
                        Logger.tree.log("Anime Added To Watchlist", new Object[0]);
                        // Mirrors the removal path, with action kind 2 instead of 3 handed to the
                        // dispatcher built around the same view model and anime.
                        viewModel.disposables.add(
                                new CompletableFromAction(new PickerCallbackDispatcher(viewModel, anime, 2))
                                        .subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe());


                        item.binding.watchedLabel.setText("Assistido");
                        item.binding.watchedIcon.setImageResource(R.drawable.watching_yes);
                        item.binding.watchlistAddedView.setVisibility(View.VISIBLE);
                        item.binding.watchlistRemoveView.setVisibility(View.VISIBLE);
                        item.binding.watchlistAddView.setVisibility(View.GONE);


                        // The toast layout is inflated with the activity's custom_toast_layout
                        // view as its parent, while the Toast itself is created from the
                        // application context.
                        View layout = item.getLayoutInflater().inflate(R.layout.custom_toast, item.findViewById(R.id.custom_toast_layout));
                        TextView text = layout.findViewById(R.id.txtvw);
                        text.setText("Marcado como assistido!");


                        Toast t = new Toast(item.getApplicationContext());
                        // Bottom gravity with a vertical offset of 200 pixels lifts the toast off
                        // the bottom edge. The force-login toasts in later cases use the same
                        // placement.
                        t.setGravity(Gravity.BOTTOM, 0, 200);
                        t.setDuration(Toast.LENGTH_LONG);
                        t.setView(layout);
                        t.show();

                    }
                }

                return;
            }
            // Handles the snackbar button built in case 0. It dismisses the bar first, then starts
            // the login screen and finishes the details activity, so back does not return to the
            // unauthenticated details screen.
            case 1: {
                AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
                Snackbar snackbar = (Snackbar) payload;
                Objects.requireNonNull(activity);
                snackbar.dismiss();
                activity.startActivity(new Intent(activity, LoginActivity.class));
                activity.finish();
                return;
            }
            case 2: {
                CastDetailsActivity activity2 = (CastDetailsActivity) target;
                Credits credits = (Credits) payload;
                Objects.requireNonNull(activity2);
                if (credits.getTwitterId() != null) {
                    // Builds a web profile URL from the credits' Facebook id and hands it to any
                    // app that handles ACTION_VIEW. The return skips the fallback toast.
                    activity2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.facebook.com/" + credits.getFacebookId())));
                    return;
                }
                // When the check above fails, the user only sees a short toast and no navigation
                // happens.
                Toast.makeText(activity2, "No Facebook Found", Toast.LENGTH_SHORT).show();
                return;
            }
            // Featured carousel tap. It fetches full media details using the featured id converted
            // to a string, and the holder-bound callback gets the result on the main thread. No
            // screen opens until that request delivers.
            case 3: {
                FeaturedCarouselAdapter.AdDismissIdHolder item2 = (FeaturedCarouselAdapter.AdDismissIdHolder) target;
                Featured featured = (Featured) payload;
                item2.adapter.mediaRepository.getMediaDetail(String.valueOf(featured.getFeaturedId()))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .cache().subscribe(new MediaPlayClickCallback(item2));
                return;
            }
            // Opens movie details with the Media under the "movie" extra. Every detail and trailer
            // screen started from this class reads its item under that same key, whether the item
            // is a movie, a serie or an anime.
            case 4: {
                MediaAdapter item3 = (MediaAdapter) target;
                Media media2 = (Media) payload;
                Objects.requireNonNull(item3);
                Intent intent = new Intent(item3.context, MovieDetailsActivity.class);
                intent.putExtra("movie", media2);
                item3.context.startActivity(intent);
                return;
            }
            // Donation sheet. It builds a new bottom sheet from the adapter's context, expanded
            // and cancelable by an outside touch, and dismisses the payload sheet only after the
            // new one is showing.
            case 5: {
                MediaAdapter3 donateAdapter = (MediaAdapter3) target;
                BottomSheetDialog mBottomSheetDialog1 = (BottomSheetDialog) payload;
                Objects.requireNonNull(donateAdapter);
                final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(donateAdapter.context);
                mBottomSheetDialog.setContentView(R.layout.dialog_custom);
                // design_bottom_sheet is the material library's container id, which only exists
                // after setContentView. Setting STATE_EXPANDED opens the sheet at full height
                // instead of its peek height.
                BottomSheetBehavior mBehavior = BottomSheetBehavior.from(mBottomSheetDialog.findViewById(R.id.design_bottom_sheet));
                mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                mBottomSheetDialog.setCanceledOnTouchOutside(true);
                mBottomSheetDialog.setCancelable(true);
                mBottomSheetDialog.show();
                TextView suporteConsumidor = (TextView) mBottomSheetDialog.findViewById(R.id.suporteConsumidor);
                TextView textView = (TextView) mBottomSheetDialog.findViewById(R.id.description_dialog);

                ((LinearLayout) mBottomSheetDialog.findViewById(R.id.acessarsite)).setVisibility(View.GONE);

                textView.setVisibility(View.GONE);
                LinearLayout linearLayout = (LinearLayout) mBottomSheetDialog.findViewById(R.id.acessarsite);
                linearLayout.setVisibility(View.VISIBLE);

                // The window attributes are copied here and set to full width with content height.
                // They are applied only after show() further down, once the window is attached.
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(mBottomSheetDialog.getWindow().getAttributes());
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;


                // The Pix key is read from settings once. The copy row's listener receives the
                // adapter, this key, the label and the image view.
                final String infos = donateAdapter.configPrefs.getSettings().getPixKey();

                final LinearLayout linearLayout2 = (LinearLayout) mBottomSheetDialog.findViewById(R.id.copiarText);
                final TextView textView3 = (TextView) mBottomSheetDialog.findViewById(R.id.chavepixText);
                final ImageView imageView = (ImageView) mBottomSheetDialog.findViewById(R.id.chavepixImg);
                textView3.setText("Toque no botão copiar para obeter a chavepix");
                linearLayout2.setOnClickListener(new PixKeyCopyClickListener2(donateAdapter, infos, textView3, imageView));


                suporteConsumidor.setText("ACESSAR SITE PARA DONATE");
                linearLayout.setOnClickListener(new ClickHandler(donateAdapter, 1));


                // Donate-site flag 1 shows the site label, and any other value, including 0, hides
                // it.
                if (donateAdapter.configPrefs.getSettings().getDonateSiteEnabled() == 1) {
                    suporteConsumidor.setVisibility(View.VISIBLE);
                } else {
                    suporteConsumidor.setVisibility(View.GONE);
                }
                textView.setText(donateAdapter.configPrefs.getSettings().getDonateDescription());
                // The two buttons close the sheet through separate dismiss listeners, each
                // carrying its own kind number.
                mBottomSheetDialog.findViewById(R.id.bt_getcode).setOnClickListener(new DismissClickListener4(mBottomSheetDialog, 0));
                mBottomSheetDialog.findViewById(R.id.bt_close).setOnClickListener(new SheetCloseListener(mBottomSheetDialog, 0));

                mBottomSheetDialog.show();
                mBottomSheetDialog.getWindow().setAttributes(layoutParams);
                // The payload sheet is closed last, so a sheet stays on screen throughout the
                // switch.
                mBottomSheetDialog1.dismiss();
                return;
            }
            // Anime details from a list view holder, with the context reached through the holder's
            // adapter.
            case 6: {
                MediaListAdapter2.MediaViewHolder item4 = (MediaListAdapter2.MediaViewHolder) target;
                Media media3 = (Media) payload;
                Objects.requireNonNull(item4);
                Intent intent2 = new Intent(item4.adapter.context, AnimeDetailsActivity.class);
                intent2.putExtra("movie", media3);
                item4.adapter.context.startActivity(intent2);
                return;
            }
            // Same pattern as case 6, but it opens the serie details screen.
            case 7: {
                MediaListAdapter5.MediaViewHolder item5 = (MediaListAdapter5.MediaViewHolder) target;
                Media media4 = (Media) payload;
                Objects.requireNonNull(item5);
                Intent intent3 = new Intent(item5.adapter.context, SerieDetailsActivity.class);
                intent3.putExtra("movie", media4);
                item5.adapter.context.startActivity(intent3);
                return;
            }
            // Latest episode tap. It loads the whole serie by the episode's serie id and lets the
            // holder-bound callback act on the result on the main thread. Unlike case 3, this
            // chain has no cache().
            case 8: {
                LatestEpisodesHolder item6 = (LatestEpisodesHolder) target;
                LatestEpisodes episodes = (LatestEpisodes) payload;
                item6.owner.outer.mediaRepository.getMediaDetail(String.valueOf(episodes.getSerieId()))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new SerieDetailsCallback2(item6));
                return;
            }
            // Movie details from a second adapter type, using the same "movie" extra as case 4.
            case 9: {
                MediaAdapter2 item7 = (MediaAdapter2) target;
                Media media5 = (Media) payload;
                Objects.requireNonNull(item7);
                Intent intent4 = new Intent(item7.context, MovieDetailsActivity.class);
                intent4.putExtra("movie", media5);
                item7.context.startActivity(intent4);
                return;
            }
            // Delegates to the adapter's static anime dialog, passing an empty string as the third
            // argument.
            case 10: {
                app.ui.media.MediaAdapter2.MediaViewHolder item8 = (app.ui.media.MediaAdapter2.MediaViewHolder) target;
                Media media6 = (Media) payload;
                app.ui.media.MediaAdapter2.showAnimeDialog(item8.adapter, media6, "");
                return;
            }
            // Trailer preview behind a mobile data gate. With wifi_check true on a mobile
            // connection, only the warning appears and nothing starts. With wifi_check true on a
            // non-mobile connection, or false on any connection, the preview opens and the
            // navigator's transition is applied.
            case 11: {
                app.ui.media.MediaAdapter2 serieTrailerAdapter = (app.ui.media.MediaAdapter2) target;
                Media media7 = (Media) payload;
                if (serieTrailerAdapter.prefs.getBoolean("wifi_check", false) && NetworkUtils.isMobileNetwork(serieTrailerAdapter.context)) {
                    DialogHelper.showWifiWarning(serieTrailerAdapter.context);
                    return;
                }
                Intent intent5 = new Intent(serieTrailerAdapter.context, TrailerPreviewActivity.class);
                intent5.putExtra("movie", media7);
                serieTrailerAdapter.context.startActivity(intent5);
                ActivityNavigator.applyTransition(serieTrailerAdapter.context);
                return;
            }
            // Mini details dialog for a serie: untitled, cancelable, transparent background,
            // bottom gravity and full screen. The trailer button reuses this class with kind 11
            // and the adapter as target, so it gets the same mobile data gate.
            case 12: {
                app.ui.media.MediaAdapter2.MediaViewHolder item9 = (app.ui.media.MediaAdapter2.MediaViewHolder) target;
                Media media8 = (Media) payload;
                app.ui.media.MediaAdapter2 serieAdapter = item9.adapter;
                Objects.requireNonNull(serieAdapter);
                final Dialog miniDetailsDialog = new Dialog(serieAdapter.context);
                miniDetailsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                miniDetailsDialog.setContentView(R.layout.miniplay);
                miniDetailsDialog.setCancelable(true);
                // windowAnimations is written to the live attributes before the copy below, so
                // layoutParams carries the animation style when it is applied after show().
                miniDetailsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                miniDetailsDialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(miniDetailsDialog.getWindow().getAttributes());
                layoutParams.gravity = Gravity.BOTTOM;


                // Both dimensions fill the window. These params only take effect once
                // setAttributes runs after show().
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                TextView videoReleaseDate = (TextView) miniDetailsDialog.findViewById(R.id.text_view_video_next_release_date);
                TextView text_overview_label = (TextView) miniDetailsDialog.findViewById(R.id.text_overview_label);
                TextView view_movie_rating = (TextView) miniDetailsDialog.findViewById(R.id.view_movie_rating);
                ImageView next_cover_media = (ImageView) miniDetailsDialog.findViewById(R.id.next_cover_media);
                TextView currentYear = (TextView) miniDetailsDialog.findViewById(R.id.myear);
                TextView currentTime = (TextView) miniDetailsDialog.findViewById(R.id.mtime);

                LinearLayout PlayButton = (LinearLayout) miniDetailsDialog.findViewById(R.id.PlayButtonIcon);
                LinearLayout PlayButton2 = (LinearLayout) miniDetailsDialog.findViewById(R.id.PlayButtonIcon2);
                LinearLayout shareBtnItem = (LinearLayout) miniDetailsDialog.findViewById(R.id.shareIcon);
                LinearLayout PlayTrailerBtn = (LinearLayout) miniDetailsDialog.findViewById(R.id.ButtonPlayTrailer);

                // Each action button gets its own listener with the adapter and this Media. Play
                // and share use other listener classes, and the trailer button uses kind 11 of
                // this one.
                PlayButton.setOnClickListener(new MediaCardClickListener(serieAdapter, media8, 1));
                PlayButton2.setOnClickListener(new ClickActionListener(serieAdapter, media8, 9));
                shareBtnItem.setOnClickListener(new MovieOpenShareClickListener(serieAdapter, media8, 1));
                PlayTrailerBtn.setOnClickListener(new MediaClickListener(serieAdapter, media8, 11));

                // The type label is fixed to the serie label here, while case 16 writes the anime
                // label into the same view.
                currentTime.setText("Série");
                videoReleaseDate.setText(media8.getTitle());
                // String.valueOf turns the numeric average into text before it is set on the
                // rating view.
                view_movie_rating.setText(String.valueOf(media8.getVoteAverage()));
                currentYear.setText(media8.getReleaseYear());
                text_overview_label.setText(media8.getOverview());
                // The poster is center-cropped and cached with every disk strategy, so opening the
                // dialog again for the same item can use the stored image.
                ImageLoader.with(serieAdapter.context).load(media8.getPosterPath()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(next_cover_media);


                // add a click listener to the button
                miniDetailsDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(miniDetailsDialog, 7));
                // Two close buttons, each with its own dismiss listener class and kind number,
                // both holding this dialog.
                miniDetailsDialog.findViewById(R.id.bt_close2).setOnClickListener(new DialogDismissListener(miniDetailsDialog, 10));

                miniDetailsDialog.show();
                // Attributes are applied after show(), following the same order as case 5.
                miniDetailsDialog.getWindow().setAttributes(layoutParams);
                return;
            }
            // Same mobile data gate and trailer preview as case 11, reading prefs and context from
            // the movie list adapter.
            case 13: {
                MovieListAdapter item10 = (MovieListAdapter) target;
                Media media9 = (Media) payload;
                if (item10.prefs.getBoolean("wifi_check", false) && NetworkUtils.isMobileNetwork(item10.context)) {
                    DialogHelper.showWifiWarning(item10.context);
                    return;
                }
                Intent intent6 = new Intent(item10.context, TrailerPreviewActivity.class);
                intent6.putExtra("movie", media9);
                item10.context.startActivity(intent6);
                ActivityNavigator.applyTransition(item10.context);
                return;
            }
            // Force-login gate. With forceLogin 1 and no access token, a custom toast appears and
            // the method returns. With forceLogin 0, or with a token present, serie details open
            // with the transition. For example, forceLogin 1 with a logged-in user goes straight
            // to details.
            case 14: {
                app.ui.media.MediaAdapter item11 = (app.ui.media.MediaAdapter) target;
                Media media10 = (Media) payload;
                if (item11.settings.getSettings().getForceLogin() == 1 && item11.account.loadTokens().getAccessToken() == null) {
                    LayoutInflater inflater = LayoutInflater.from(item11.context);
                    // With a null parent the attachToRoot flag has no effect, and inflate returns
                    // the layout's own root view for the toast.
                    View layout2 = inflater.inflate(R.layout.custom_toast, null, true);
                    TextView text2 = layout2.findViewById(R.id.txtvw);
                    text2.setText("Ops, Entre com sua conta para acessar esse conteúdo.");
                    Toast t2 = new Toast(item11.context.getApplicationContext());
                    t2.setGravity(Gravity.BOTTOM, 0, 200);
                    t2.setDuration((Toast.LENGTH_LONG));
                    t2.setView(layout2);
                    t2.show();
                    return;
                } else {
                    Intent intent7 = new Intent(item11.context, SerieDetailsActivity.class);
                    intent7.putExtra("movie", media10);
                    item11.context.startActivity(intent7);
                    ActivityNavigator.applyTransition(item11.context);
                    return;
                }
            }
            // Anime details reached through the view holder's adapter context, with no login check
            // and no transition.
            case 15: {
                app.ui.media.MediaAdapter.MediaViewHolder item12 = (app.ui.media.MediaAdapter.MediaViewHolder) target;
                Media media11 = (Media) payload;
                Objects.requireNonNull(item12);
                Intent intent8 = new Intent(item12.adapter.context, AnimeDetailsActivity.class);
                intent8.putExtra("movie", media11);
                item12.adapter.context.startActivity(intent8);
                return;
            }
            // Same mini details dialog as case 12, built for the home adapter and labelled as an
            // anime. Its four buttons use home-specific listener classes rather than this class.
            case 16: {
                HomeMediaAdapter.HomeMediaViewHolder item13 = (HomeMediaAdapter.HomeMediaViewHolder) target;
                Media media12 = (Media) payload;
                HomeMediaAdapter adapter4 = item13.adapter;
                Objects.requireNonNull(adapter4);
                final Dialog miniDetailsDialog2 = new Dialog(adapter4.context);
                miniDetailsDialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                miniDetailsDialog2.setContentView(R.layout.miniplay);
                miniDetailsDialog2.setCancelable(true);
                miniDetailsDialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                miniDetailsDialog2.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
                WindowManager.LayoutParams layoutParams2 = new WindowManager.LayoutParams();
                layoutParams2.copyFrom(miniDetailsDialog2.getWindow().getAttributes());
                layoutParams2.gravity = Gravity.BOTTOM;
                layoutParams2.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams2.height = WindowManager.LayoutParams.MATCH_PARENT;
                TextView videoReleaseDate2 = (TextView) miniDetailsDialog2.findViewById(R.id.text_view_video_next_release_date);
                TextView text_overview_label2 = (TextView) miniDetailsDialog2.findViewById(R.id.text_overview_label);
                TextView view_movie_rating2 = (TextView) miniDetailsDialog2.findViewById(R.id.view_movie_rating);
                ImageView next_cover_media2 = (ImageView) miniDetailsDialog2.findViewById(R.id.next_cover_media);
                TextView currentYear2 = (TextView) miniDetailsDialog2.findViewById(R.id.myear);
                TextView currentTime2 = (TextView) miniDetailsDialog2.findViewById(R.id.mtime);
                LinearLayout PlayButton3 = (LinearLayout) miniDetailsDialog2.findViewById(R.id.PlayButtonIcon);
                LinearLayout PlayButton4 = (LinearLayout) miniDetailsDialog2.findViewById(R.id.PlayButtonIcon2);
                LinearLayout shareBtnItem2 = (LinearLayout) miniDetailsDialog2.findViewById(R.id.shareIcon);
                LinearLayout PlayTrailerBtn2 = (LinearLayout) miniDetailsDialog2.findViewById(R.id.ButtonPlayTrailer);


                PlayButton3.setOnClickListener(new SerieOpenClickListener(adapter4, media12, 1));
                PlayButton4.setOnClickListener(new SerieOpenFromHomeClickListener(adapter4, media12, 1));
                shareBtnItem2.setOnClickListener(new ShareSerieClickListener(adapter4, media12, 1));
                PlayTrailerBtn2.setOnClickListener(new TrailerOpenListener(adapter4, media12, 1));
                // The anime label here and the serie label in case 12 are the only text that
                // differs between the two dialogs.
                currentTime2.setText("Anime");
                videoReleaseDate2.setText(media12.getTitle());
                view_movie_rating2.setText(String.valueOf(media12.getVoteAverage()));
                currentYear2.setText(media12.getReleaseYear());
                text_overview_label2.setText(media12.getOverview());
                ImageLoader.with(adapter4.context).load(media12.getPosterPath()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(next_cover_media2);
                // The close buttons use different listener classes and kinds than case 12, but
                // both hold this dialog.
                miniDetailsDialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(miniDetailsDialog2, 11));
                miniDetailsDialog2.findViewById(R.id.bt_close2).setOnClickListener(new DialogDismissClickListener(miniDetailsDialog2, 9));
                miniDetailsDialog2.show();
                miniDetailsDialog2.getWindow().setAttributes(layoutParams2);
                return;
            }
            // Same wifi_check gate and trailer launch as case 11, for another use of the same
            // adapter type.
            case 17: {
                app.ui.media.MediaAdapter2 serieGridAdapter = (app.ui.media.MediaAdapter2) target;
                Media media13 = (Media) payload;
                if (serieGridAdapter.prefs.getBoolean("wifi_check", false) && NetworkUtils.isMobileNetwork(serieGridAdapter.context)) {
                    DialogHelper.showWifiWarning(serieGridAdapter.context);
                    return;
                }
                Intent intent9 = new Intent(serieGridAdapter.context, TrailerPreviewActivity.class);
                intent9.putExtra("movie", media13);
                serieGridAdapter.context.startActivity(intent9);
                ActivityNavigator.applyTransition(serieGridAdapter.context);
                return;
            }
            // Delegates to the adapter's static serie dialog, with an empty string as the third
            // argument.
            case 18: {
                app.ui.media.MediaAdapter2.MediaViewHolder item14 = (app.ui.media.MediaAdapter2.MediaViewHolder) target;
                Media media14 = (Media) payload;
                app.ui.media.MediaAdapter2.showSerieDialog(item14.adapter, media14, "");
                return;
            }
            // Anime dialog for the detail adapter, cast inline because the Media is only passed
            // through.
            case 19: {
                MediaDetailAdapter.MediaDetailViewHolder item15 = (MediaDetailAdapter.MediaDetailViewHolder) target;
                MediaDetailAdapter.showAnimeDialog(item15.adapter, (Media) payload, "");
                return;
            }
            // Mobile data gate and trailer preview for the grid adapter in the media2 package.
            case 20: {
                app.ui.media2.MediaAdapter3 movieGridAdapter = (app.ui.media2.MediaAdapter3) target;
                Media media15 = (Media) payload;
                if (movieGridAdapter.prefs.getBoolean("wifi_check", false) && NetworkUtils.isMobileNetwork(movieGridAdapter.context)) {
                    DialogHelper.showWifiWarning(movieGridAdapter.context);
                    return;
                }
                Intent intent10 = new Intent(movieGridAdapter.context, TrailerPreviewActivity.class);
                intent10.putExtra("movie", media15);
                movieGridAdapter.context.startActivity(intent10);
                ActivityNavigator.applyTransition(movieGridAdapter.context);
                return;
            }
            // Delegates to that grid adapter's static movie dialog, with an empty third argument.
            case 21: {
                app.ui.media2.MediaAdapter3.MediaViewHolder item16 = (app.ui.media2.MediaAdapter3.MediaViewHolder) target;
                Media media16 = (Media) payload;
                app.ui.media2.MediaAdapter3.showMovieDialog(item16.adapter, media16, "");
                return;
            }
            // Mobile data gate and trailer preview for the fourth adapter type, same rules as case
            // 11.
            case 22: {
                MediaAdapter4 trailerAdapter = (MediaAdapter4) target;
                Media media17 = (Media) payload;
                if (trailerAdapter.prefs.getBoolean("wifi_check", false) && NetworkUtils.isMobileNetwork(trailerAdapter.context)) {
                    DialogHelper.showWifiWarning(trailerAdapter.context);
                    return;
                }
                Intent intent11 = new Intent(trailerAdapter.context, TrailerPreviewActivity.class);
                intent11.putExtra("movie", media17);
                trailerAdapter.context.startActivity(intent11);
                ActivityNavigator.applyTransition(trailerAdapter.context);
                return;
            }
            // Same force-login gate and toast as case 14, but a passing check opens movie details
            // instead of serie details.
            case 23: {
                MediaListAdapter item17 = (MediaListAdapter) target;
                Media media18 = (Media) payload;
                if (item17.settings.getSettings().getForceLogin() == 1 && item17.account.loadTokens().getAccessToken() == null) {
                    LayoutInflater inflater2 = LayoutInflater.from(item17.context);
                    View layout3 = inflater2.inflate(R.layout.custom_toast, null, true);
                    TextView text3 = layout3.findViewById(R.id.txtvw);
                    text3.setText("Ops, Entre com sua conta para acessar esse conteúdo.");
                    Toast t3 = new Toast(item17.context.getApplicationContext());
                    t3.setGravity(Gravity.BOTTOM, 0, 200);
                    t3.setDuration((Toast.LENGTH_LONG));
                    t3.setView(layout3);
                    t3.show();

                    return;
                }
                Intent intent12 = new Intent(item17.context, MovieDetailsActivity.class);
                intent12.putExtra("movie", media18);
                item17.context.startActivity(intent12);
                ActivityNavigator.applyTransition(item17.context);
                return;
            }
            // Movie details from a list view holder, with no login check and no transition, unlike
            // case 23.
            case 24: {
                MediaListAdapter.MediaListViewHolder item18 = (MediaListAdapter.MediaListViewHolder) target;
                Media media19 = (Media) payload;
                Objects.requireNonNull(item18);
                Intent intent13 = new Intent(item18.adapter.context, MovieDetailsActivity.class);
                intent13.putExtra("movie", media19);
                item18.adapter.context.startActivity(intent13);
                return;
            }
            // Force-login gate reading appConfig and userSession from this adapter variant. A
            // passing check opens serie details with the transition.
            case 25: {
                app.clicklisteners.MediaAdapter3 exploreSerieAdapter = (app.clicklisteners.MediaAdapter3) target;
                Media media20 = (Media) payload;
                if (exploreSerieAdapter.appConfig.getSettings().getForceLogin() == 1 && exploreSerieAdapter.userSession.loadTokens().getAccessToken() == null) {
                    LayoutInflater inflater3 = LayoutInflater.from(exploreSerieAdapter.context);
                    View layout4 = inflater3.inflate(R.layout.custom_toast, null, true);
                    TextView text4 = layout4.findViewById(R.id.txtvw);
                    text4.setText("Ops, Entre com sua conta para acessar esse conteúdo.");
                    Toast t4 = new Toast(exploreSerieAdapter.context.getApplicationContext());
                    t4.setGravity(Gravity.BOTTOM, 0, 200);
                    t4.setDuration((Toast.LENGTH_LONG));
                    t4.setView(layout4);
                    t4.show();

                    return;
                }
                Intent intent14 = new Intent(exploreSerieAdapter.context, SerieDetailsActivity.class);
                intent14.putExtra("movie", media20);
                exploreSerieAdapter.context.startActivity(intent14);
                ActivityNavigator.applyTransition(exploreSerieAdapter.context);
                return;
            }
            // Static movie dialog for the click listeners package's adapter, reached through the
            // view holder.
            case 26: {
                app.clicklisteners.MediaAdapter3.MediaViewHolder item19 = (app.clicklisteners.MediaAdapter3.MediaViewHolder) target;
                Media media21 = (Media) payload;
                app.clicklisteners.MediaAdapter3.showMovieDialog(item19.adapter, media21, "");
                return;
            }
            // Anime details from the same view holder type as case 26, with no gate.
            case 27: {
                app.clicklisteners.MediaAdapter3.MediaViewHolder item20 = (app.clicklisteners.MediaAdapter3.MediaViewHolder) target;
                Media media22 = (Media) payload;
                Objects.requireNonNull(item20);
                Intent intent15 = new Intent(item20.adapter.context, AnimeDetailsActivity.class);
                intent15.putExtra("movie", media22);
                item20.adapter.context.startActivity(intent15);
                return;
            }
            // Serie dialog through the item holder's adapter, with an empty third argument like
            // the other dialog delegations.
            case 28: {
                app.clicklisteners.MediaListAdapter.ItemHolder itemHolder = (app.clicklisteners.MediaListAdapter.ItemHolder) target;
                Media media23 = (Media) payload;
                app.clicklisteners.MediaListAdapter.showSeriesDialog(itemHolder.adapter, media23, "");
                return;
            }
            // Reached by any kind outside 0 to 28. It shows an expanded confirmation sheet for
            // removing an item from history, titled with the media's title.
            default: {
                favourites.MediaAdapter.ViewHolder item21 = (favourites.MediaAdapter.ViewHolder) target;
                final Media media24 = (Media) payload;
                Objects.requireNonNull(item21);
                BottomSheetDialog mBottomSheetDialog2 = new BottomSheetDialog(item21.adapter.context);
                mBottomSheetDialog2.setContentView(R.layout.dialog_remove_movie_from_history);
                BottomSheetBehavior.from(mBottomSheetDialog2.findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
                mBottomSheetDialog2.setCanceledOnTouchOutside(true);
                mBottomSheetDialog2.setCancelable(true);
                mBottomSheetDialog2.show();

                final BottomSheetDialog mBottomSheetDialog222 = mBottomSheetDialog2;
                ((TextView) mBottomSheetDialog2.findViewById(R.id.txtVideoTitle)).setText(media24.getTitle());
                // The delete row's listener receives the holder, the media and this sheet, so one
                // object has all three when the row is tapped.
                mBottomSheetDialog2.findViewById(R.id.view_delete_from_history).setOnClickListener(new MediaActionListener(item21, media24, mBottomSheetDialog2, 9));
                // The close button gets a dismiss listener holding the same sheet through the
                // second final reference.
                mBottomSheetDialog2.findViewById(R.id.bt_close).setOnClickListener(new SheetDismissListener(mBottomSheetDialog222, 8));
            }
        }
    }
}
