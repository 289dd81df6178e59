/*
 * Routes one View click to one of fifteen behaviours, chosen by the integer action fixed at
 * construction, so a single listener class can serve many adapters, view holders and activities.
 * The owner and payload are untyped, and each branch casts them to the types it expects. The
 * caller must therefore pair each action code with matching objects, or the click throws
 * ClassCastException. Branches open dialogs, bottom sheets, snackbars and toasts, start
 * activities, or hand a link to VideoUrlResolver. They also attach further listeners, whose own
 * trailing numbers pick their behaviour. Any action other than 0 to 13 falls through to the
 * subscription confirmation dialog.
 */
package app.clicklisteners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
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

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import com.garvara.tv.R;
import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.networks.Network;
import com.garvara.tv.ui.base.BaseActivity;
import com.garvara.tv.ui.login.LoginActivity;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.ui.player.activities.EmbedActivity;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.garvara.tv.ui.settings.SettingsActivity;
import com.garvara.tv.ui.trailer.TrailerPreviewActivity;
import com.garvara.tv.util.DialogHelper;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

import app.browse.NetworkAdapter;
import app.browse.PagedListFactory;
import app.clicks.DialogDismissListener;
import app.downloads.DownloadOptionListener;
import app.listeners.ChangeObserver;
import app.listeners.ClickHandler;
import app.listeners.DialogDismissClickListener;
import app.moviedetails.listeners.ActionClickListener;
import app.moviedetails.listeners.ActionClickListener2;
import app.player.PlayerController;
import app.resolver.VideoUrlResolver;
import app.settings.listeners.SettingsActionClickListener;
import app.ui.actions.DismissClickListener;
import app.ui.dialogs.DialogActionListener;
import app.ui.dialogs.GenreAdapter;
import app.ui.dialogs.SheetDismissListener;
import app.ads.CloseDialogListener;
import app.ads.MediaClickListener;
import ads.SeasonsAdapter;
import ads2.MediaAdsAdapter;
import ads2.QualityDialogCallback;
import ads2.QualityListAdapter;
import adapter.DownloadAdapter;
import adapter.DownloadQualityCallback;
import adapter.MediaQualityCallback;
import favourites.FavouriteMoviesAdapter;
import favourites.MoviesAdapter;
import favourites.OpenMovieDetailsObserver;
import favourites.StreamingMoviesAdapter;
import utils.AppConstants;
import utils.NetworkUtils;
import utils.ViewUtils;
import app.episode.MediaLink;
import playback.PlaybackRequest;
import ui.search.SearchAdapter;
import user.UserProfile;

/**
 * Stateless apart from its three final fields, so one instance can be reused for repeated clicks
 * on the same view.
 */
public final class MediaActionListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick and never changes, so each behaviour on each view needs its own
     * instance.
     */
    public final int action;
    /**
     * The host to act on; its runtime type depends on action and is a view holder, an adapter or
     * an activity.
     */
    public final Object owner;
    /**
     * Per-click data, cast according to action to Media, Network, MediaLink, Dialog, Snackbar or
     * UserProfile.
     */
    public final Object payload;

    /**
     * The action comes last in the argument list but is stored first; callers pass (owner,
     * payload, action).
     */
    public MediaActionListener(Object owner, Object payload, int action) {
        this.action = action;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // Cases 0 to 13 are matched exactly; every other value, negative ones included, reaches
        // default.
        switch (action) {
            case 0:
                // Anime items delegate entirely to the holder, which builds its own dialog from
                // the Media.
                MediaCardAdapter.ItemHolder itemHolder = (MediaCardAdapter.ItemHolder) owner;
                Media media = (Media) payload;
                itemHolder.showAnimeDialog(media);
                break;

            case 1:
                MediaAdapter screenHost = (MediaAdapter) owner;
                Media movie = (Media) payload;

                final Intent intent;
                // The wifi_check preference defaults to false, so the warning appears only when
                // the user turned it on and the device is on a mobile network. Otherwise the
                // trailer preview starts with the Media under the "movie" extra, followed by the
                // navigator's transition.
                if (screenHost.prefs.getBoolean("wifi_check", false) && NetworkUtils.isMobileNetwork(screenHost.context)) {
                    DialogHelper.showWifiWarning(screenHost.context);
                } else {
                    intent = new Intent(screenHost.context, TrailerPreviewActivity.class);
                    intent.putExtra("movie", movie);
                    screenHost.context.startActivity(intent);
                    navigation.ActivityNavigator.applyTransition(screenHost.context);
                }
                break;

            case 2:
                NetworkAdapter.NetworkViewHolder networkViewHolder = (NetworkAdapter.NetworkViewHolder) owner;
                Network network = (Network) payload;

                NetworkAdapter networkAdapter = networkViewHolder.outer;
                // A new GenreAdapter replaces the adapter's listener on every click, sized by the
                // adapter's span count.
                networkAdapter.listener = new GenreAdapter(networkAdapter.context, networkAdapter.spanCount);
                final Dialog dialog = new Dialog(networkAdapter.context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_movies_by_genres);
                // Not cancelable, so back presses and outside touches leave it open; only the
                // close button dismisses it.
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                layoutParams.gravity = Gravity.BOTTOM;
                // -1 is MATCH_PARENT, so the bottom-anchored dialog fills the screen in both
                // directions.
                layoutParams.width = -1;
                layoutParams.height = -1;

                RecyclerView moviesByGenresRecyclerview = dialog.findViewById(R.id.rv_movies_genres);
                TextView textView = dialog.findViewById(R.id.movietitle);
                // The header shows the network's name, while the paged query below is keyed by its
                // id.
                textView.setText(network.getName());

                // The id is turned into a string by concatenation, for example 42 becomes "42".
                // Setting liveTitle makes switchMap build a fresh paged list through
                // PagedListFactory for that network.
                networkAdapter.liveTitle.setValue(network.getId() + "");

                // The cast requires the adapter's context to be a BaseActivity. Each click
                // registers an observer, bound to that activity's lifecycle, which is removed
                // when the dialog is dismissed.
                final LiveData pagedList = Transformations.switchMap(networkAdapter.liveTitle, new PagedListFactory(networkAdapter, 0));
                final ChangeObserver changeObserver = new ChangeObserver(networkViewHolder, moviesByGenresRecyclerview, 1);
                pagedList.observe((BaseActivity) networkAdapter.context, changeObserver);
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        pagedList.removeObserver(changeObserver);
                    }
                });

                // The layout params are applied only after show, once the dialog's window is in
                // use, so the bottom, full-size placement takes effect.
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);

                View button2 = dialog.findViewById(R.id.bt_close);
                // The close button dismisses through DismissClickListener with code 15, which also
                // fires the dismiss listener that detaches the observer.
                button2.setOnClickListener(new DismissClickListener(dialog, 15));

                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                break;

            case 3:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) owner;
                Media media2 = (Media) payload;

                // Reporting needs a loaded user with a non-null id; without one, a login snackbar
                // is shown instead of the report sheet.
                if (movieDetailsActivity.downloadHelper.loadUser().getId() != null) {
                    // The access token is read once here and passed to the report action, together
                    // with the typed text and the title.
                    final String token = movieDetailsActivity.contentRepository.loadTokens().getAccessToken();
                    final String posterPath = media2.getPosterPath();
                    final String movieTitle = media2.getTitle();
                    BottomSheetDialog dialog1 = new BottomSheetDialog(movieDetailsActivity);
                    dialog1.setContentView(R.layout.dialog_report);
                    // The sheet is forced fully expanded by finding the dialog's
                    // design_bottom_sheet container, so the form is not shown half-collapsed.
                    BottomSheetBehavior.from(dialog1.findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
                    dialog1.setCanceledOnTouchOutside(true);
                    dialog1.setCancelable(true);
                    dialog1.show();

                    final EditText editText;
                    editText = dialog1.findViewById(R.id.et_post);
                    TextView textView1 = dialog1.findViewById(R.id.movietitle);
                    TextView textView3 = dialog1.findViewById(R.id.epoverview);
                    ImageView imageView2 = dialog1.findViewById(R.id.image_movie_poster);

                    textView1.setText(movieTitle);
                    // The overview comes from the activity's own media field, not from the clicked
                    // payload; the title and poster come from the payload.
                    textView3.setText(movieDetailsActivity.media.getOverview());
                    ViewUtils.loadImage(movieDetailsActivity, imageView2, posterPath);

                    View button1 = dialog1.findViewById(R.id.bt_close);
                    // Both close buttons dismiss the sheet, through different listener classes and
                    // codes (9 and 7).
                    button1.setOnClickListener(new CloseDialogListener(dialog1, 9));

                    View button22 = dialog1.findViewById(R.id.bt_close2);
                    button22.setOnClickListener(new SheetDismissListener(dialog1, 7));

                    View linearLayout = dialog1.findViewById(R.id.view_report);
                    // Tapping the report row hands the text field, title, token and sheet to
                    // ActionClickListener2, action 0, which reads the text when clicked.
                    linearLayout.setOnClickListener(new ActionClickListener2(movieDetailsActivity, editText, movieTitle, token, dialog1, 0));
                } else {
                    // The snackbar text is empty and its own background is made transparent with
                    // zero padding. The inflated login layout is then inserted at index 0, so only
                    // the custom view is visible.
                    Snackbar snackbar = Snackbar.make(movieDetailsActivity.binding.mainContainer, "", Snackbar.LENGTH_LONG);
                    LayoutInflater layoutInflater = movieDetailsActivity.getLayoutInflater();
                    final Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbar.getView();
                    View inflate = layoutInflater.inflate(R.layout.snackbar_login, null);

                    TextView textView2 = inflate.findViewById(R.id.desc_snackbar);
                    textView2.setText("Você precisa fazer o login para poder reportar esse título!");
                    snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
                    layout.setPadding(0, 0, 0, 0);
                    // The tv_undo button in the custom layout gets ActionClickListener action 0
                    // with the snackbar, so that handler can dismiss it.
                    inflate.findViewById(R.id.tv_undo).setOnClickListener(new ActionClickListener(movieDetailsActivity, snackbar, 0));
                    layout.addView(inflate, 0);
                    snackbar.show();
                }
                break;

            case 4:
                DownloadAdapter.DownloadViewHolder viewHolder = (DownloadAdapter.DownloadViewHolder) owner;
                MediaLink mediaLink = (MediaLink) payload;

                DownloadAdapter downloadAdapter = viewHolder.adapter;
                // A download option of exactly 1 enables the choice flow. Here, external links
                // open in a VIEW intent, resolvable links are resolved with
                // DownloadQualityCallback, and other links show an options sheet. Any other option
                // value skips the sheet and downloads plain links directly, using
                // MediaQualityCallback for resolved ones.
                if (downloadAdapter.listener.getSettings().getDownloadOptions() == 1) {
                    if (mediaLink.getExternal() == 1) {
                        // An external link is passed to whatever app handles ACTION_VIEW for its
                        // URI, with no in-app download.
                        Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(mediaLink.getLink()));
                        downloadAdapter.context.startActivity(intent2);
                    } else if (mediaLink.getResolvable() == 1) {
                        // The new resolver is kept on the adapter's dialogManager, so it stays
                        // referenced while resolution runs.
                        downloadAdapter.dialogManager = new VideoUrlResolver(downloadAdapter.context);
                        // The token and base URL are static fields shared by all resolvers. The
                        // token is overwritten only when the setting is non-null and non-empty;
                        // otherwise the value set earlier stays in use.
                        if (downloadAdapter.listener.getSettings().getResolverToken() != null && !downloadAdapter.listener.getSettings().getResolverToken().isEmpty()) {
                            String token2 = downloadAdapter.listener.getSettings().getResolverToken();
                            VideoUrlResolver.token = token2;
                        }
                        String serverUrl = AppConstants.SERVER_BASE_URL;
                        VideoUrlResolver.easyplexBaseUrl = serverUrl;
                        VideoUrlResolver resolver3 = downloadAdapter.dialogManager;
                        // The callback is attached before resolveUrl starts, so the result has a
                        // receiver holding the same holder and link.
                        resolver3.listener = new DownloadQualityCallback(viewHolder, mediaLink);
                        resolver3.resolveUrl(mediaLink.getLink());
                    } else {
                        BottomSheetDialog dialog2 = new BottomSheetDialog(downloadAdapter.context);
                        dialog2.setContentView(R.layout.dialog_download_options);
                        BottomSheetBehavior.from(dialog2.findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
                        dialog2.setCanceledOnTouchOutside(true);
                        dialog2.setCancelable(true);
                        dialog2.show();

                        LinearLayout admButton = dialog2.findViewById(R.id.withAdm);
                        LinearLayout webtubeButton = dialog2.findViewById(R.id.withApp);
                        LinearLayout dmButton = dialog2.findViewById(R.id.with1DM);
                        final ImageView imageView = dialog2.findViewById(R.id.next_cover_media);
                        // Glide loads the adapter media's poster, centre-cropped and cached at
                        // every disk cache level.
                        com.bumptech.glide.Glide.with(downloadAdapter.context).load(downloadAdapter.media.getPosterPath()).centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(imageView);

                        TextView textView4 = dialog2.findViewById(R.id.text_view_video_next_release_date);
                        // Title and name are joined with no separator into a single line.
                        textView4.setText(downloadAdapter.media.getTitle() + downloadAdapter.media.getName());
                        TextView textView5 = dialog2.findViewById(R.id.overview);
                        textView5.setText(downloadAdapter.media.getOverview());

                        // Each download option gets its own listener with the holder and link
                        // (codes 25, 27 and 8); only the in-app option also receives the sheet.
                        admButton.setOnClickListener(new MediaClickListener(viewHolder, mediaLink, 25));
                        dmButton.setOnClickListener(new DownloadOptionListener(viewHolder, mediaLink, 27));
                        webtubeButton.setOnClickListener(new ClickHandler(viewHolder, mediaLink, dialog2, 8));
                    }
                } else if (mediaLink.getExternal() == 1) {
                    Intent intent4 = new Intent("android.intent.action.VIEW", Uri.parse(mediaLink.getLink()));
                    downloadAdapter.context.startActivity(intent4);
                } else if (mediaLink.getResolvable() == 1) {
                    downloadAdapter.dialogManager = new VideoUrlResolver(downloadAdapter.context);
                    if (downloadAdapter.listener.getSettings().getResolverToken() != null && !downloadAdapter.listener.getSettings().getResolverToken().isEmpty()) {
                        String token2 = downloadAdapter.listener.getSettings().getResolverToken();
                        VideoUrlResolver.token = token2;
                    }
                    String serverUrl = AppConstants.SERVER_BASE_URL;
                    VideoUrlResolver.easyplexBaseUrl = serverUrl;
                    VideoUrlResolver resolver3 = downloadAdapter.dialogManager;
                    resolver3.listener = new MediaQualityCallback(viewHolder, mediaLink);
                    resolver3.resolveUrl(mediaLink.getLink());
                } else {
                    // A plain link that is neither external nor resolvable is downloaded straight
                    // away from its own URL.
                    viewHolder.startDownload(mediaLink, mediaLink.getLink());
                }
                break;

            case 5:
                FavouriteMoviesAdapter.MediaViewHolder mediaViewHolder = (FavouriteMoviesAdapter.MediaViewHolder) owner;
                Media media3 = (Media) payload;

                FavouriteMoviesAdapter favouriteMoviesAdapter = mediaViewHolder.outer;
                // The full movie details are fetched on the io scheduler using the settings' API
                // key. The result is delivered on the main thread to OpenMovieDetailsObserver,
                // which gets the holder to open the screen.
                favouriteMoviesAdapter.posterSource.getMovieDetail(media3.getId(), favouriteMoviesAdapter.settingsProvider.getSettings().apiKey)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new OpenMovieDetailsObserver(mediaViewHolder));
                break;

            case 6:
                MoviesAdapter.MovieViewHolder movieViewHolder = (MoviesAdapter.MovieViewHolder) owner;
                Media media4 = (Media) payload;

                BottomSheetDialog dialog3 = new BottomSheetDialog(movieViewHolder.adapter.context);
                dialog3.setContentView(R.layout.dialog_remove_movie_from_history);
                // The history-removal sheet is forced expanded and can be dismissed by an outside
                // touch or back.
                BottomSheetBehavior.from(dialog3.findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
                dialog3.setCanceledOnTouchOutside(true);
                dialog3.setCancelable(true);
                dialog3.show();

                TextView textView6 = dialog3.findViewById(R.id.txtVideoTitle);
                textView6.setText(media4.getName());

                View linearLayout2 = dialog3.findViewById(R.id.view_delete_from_history);
                // Confirming removal is handled by DialogActionListener action 7, which receives
                // the holder, the media and the sheet.
                linearLayout2.setOnClickListener(new DialogActionListener(movieViewHolder, media4, dialog3, 7));

                View button3 = dialog3.findViewById(R.id.bt_close);
                button3.setOnClickListener(new CloseDialogListener(dialog3, 11));
                break;

            case 7:
                StreamingMoviesAdapter.StreamingMovieViewHolder streamingMovieViewHolder = (StreamingMoviesAdapter.StreamingMovieViewHolder) owner;
                Media media5 = (Media) payload;

                final Dialog dialog4 = new Dialog(streamingMovieViewHolder.adapter.context);
                dialog4.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog4.setContentView(R.layout.dialog_remove_movie_from_history);
                // This variant is a plain, non-cancelable Dialog, so only the delete, cancel and
                // close controls end it.
                dialog4.setCancelable(false);
                dialog4.getWindow().setBackgroundDrawable(new ColorDrawable(0));

                WindowManager.LayoutParams layoutParams2 = new WindowManager.LayoutParams();
                layoutParams2.copyFrom(dialog4.getWindow().getAttributes());
                layoutParams2.gravity = Gravity.BOTTOM;
                layoutParams2.width = -1;
                layoutParams2.height = -1;

                TextView textView7 = dialog4.findViewById(R.id.movietitle);
                final TextView textView8 = dialog4.findViewById(R.id.text_overview_label);
                textView7.setText(media5.getName());
                // The prompt is built from two string resources around the media name, with a
                // space inserted only after the first resource.
                textView8.setText(streamingMovieViewHolder.adapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + media5.getName() + streamingMovieViewHolder.adapter.context.getString(R.string.from_your_lists));

                View linearLayout3 = dialog4.findViewById(R.id.view_delete_from_history);
                // Deletion for streaming history uses DialogActionListener action 8; the cancel
                // text and close button both just dismiss.
                linearLayout3.setOnClickListener(new DialogActionListener(streamingMovieViewHolder, media5, dialog4, 8));

                View textView9 = dialog4.findViewById(R.id.text_view_cancel);
                textView9.setOnClickListener(new DialogDismissListener(dialog4, 14));

                dialog4.show();
                dialog4.getWindow().setAttributes(layoutParams2);

                View button4 = dialog4.findViewById(R.id.bt_close);
                button4.setOnClickListener(new DialogDismissClickListener(dialog4, 15));

                dialog4.show();
                dialog4.getWindow().setAttributes(layoutParams2);
                break;

            case 8:
                MediaAdsAdapter.MediaViewHolder adCallbackHolder = (MediaAdsAdapter.MediaViewHolder) owner;
                Dialog dialog5 = (Dialog) payload;

                MediaAdsAdapter adManager = adCallbackHolder.adManager;
                // Opens settings from the adapter's context, then dismisses the dialog passed as
                // payload.
                Intent settingsIntent = new Intent(adManager.context, SettingsActivity.class);
                adManager.context.startActivity(settingsIntent);
                dialog5.dismiss();
                break;

            case 9:
                QualityListAdapter.QualityViewHolder qualityViewHolder = (QualityListAdapter.QualityViewHolder) owner;
                MediaLink mediaLink2 = (MediaLink) payload;

                QualityListAdapter qualityListAdapter = qualityViewHolder.adapter;
                // Embed links open EmbedActivity with the raw link. Resolvable links go through
                // the resolver with QualityDialogCallback. Any other link replaces the current
                // player source directly.
                if (mediaLink2.getEmbed() == 1) {
                    String link = mediaLink2.getLink();
                    Intent embedIntent = new Intent(qualityListAdapter.context, EmbedActivity.class);
                    embedIntent.putExtra("link", link);
                    qualityListAdapter.context.startActivity(embedIntent);
                } else if (mediaLink2.getResolvable() == 1) {
                    VideoUrlResolver resolver1 = new VideoUrlResolver(qualityListAdapter.context);
                    if (qualityListAdapter.resourceProvider.getSettings().getResolverToken() != null && !qualityListAdapter.resourceProvider.getSettings().getResolverToken().isEmpty()) {
                        VideoUrlResolver.token = qualityListAdapter.resourceProvider.getSettings().getResolverToken();
                    }
                    VideoUrlResolver.easyplexBaseUrl = AppConstants.SERVER_BASE_URL;
                    resolver1.listener = new QualityDialogCallback(qualityViewHolder, mediaLink2);
                    resolver1.resolveUrl(mediaLink2.getLink());
                } else {
                    // This branch requires the adapter's context to be an EasyPlexMainPlayer whose
                    // controller is a PlayerController; the show, season, episode, thumbnail and
                    // poster all come from it.
                    String showId = ((PlayerController) ((EasyPlexMainPlayer) qualityListAdapter.context).getPlayerController()).getShowId();
                    String seasonId = ((PlayerController) ((EasyPlexMainPlayer) qualityListAdapter.context).getPlayerController()).getSeasonId();
                    String episodeId = ((PlayerController) ((EasyPlexMainPlayer) qualityListAdapter.context).getPlayerController()).getEpisodeId();
                    String thumbnailUrl = String.valueOf(((PlayerController) ((EasyPlexMainPlayer) qualityListAdapter.context).getPlayerController()).getThumbnail());
                    String poster = ((PlayerController) ((EasyPlexMainPlayer) qualityListAdapter.context).getPlayerController()).getPoster();
                    // The request carries the current episode's ids and artwork plus the chosen
                    // link, its type, season name, episode name and DRM flag. Every other field is
                    // null or zero.
                    PlaybackRequest playbackRequest =
                            PlaybackRequest.create(showId, null, episodeId, seasonId, poster, mediaLink2.getLink(), thumbnailUrl, null, null, null, null, null, null, null, null, null, null, mediaLink2.getLinkType(), null, null, null, 0, 0, null, null, 0.0f, mediaLink2.getSeasonName(), mediaLink2.getEpisodeName(), mediaLink2.getDrm());
                    // The request is stored as selectedSource before the player switches to it,
                    // and the player handler is then flagged as having changed source.
                    qualityListAdapter.selectedSource = playbackRequest;
                    ((EasyPlexMainPlayer) qualityListAdapter.context).changeSource(qualityListAdapter.selectedSource);
                    ((EasyPlexMainPlayer) qualityListAdapter.playerHandler).setSourceChanged(true);
                }
                break;

            case 10:
                SearchAdapter.MediaViewHolder mediaViewHolder1 = (SearchAdapter.MediaViewHolder) owner;
                Media media6 = (Media) payload;

                // Search results open MovieDetailsActivity with the Media under "movie", with no
                // login or network check.
                Intent intent1 = new Intent(mediaViewHolder1.adapter.context, MovieDetailsActivity.class);
                intent1.putExtra("movie", media6);
                mediaViewHolder1.adapter.context.startActivity(intent1);
                break;

            case 11:
                SeasonsAdapter.SeasonViewHolder mediaViewHolder2 = (SeasonsAdapter.SeasonViewHolder) owner;
                Snackbar snackbar2 = (Snackbar) payload;

                // The snackbar is dismissed before LoginActivity starts, so it does not linger
                // when the user returns.
                snackbar2.dismiss();
                mediaViewHolder2.adapter.context.startActivity(new Intent(mediaViewHolder2.adapter.context, LoginActivity.class));
                break;

            case 12:
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) owner;
                Media media7 = (Media) payload;

                // Only a null trailer URL takes the not-found path; an empty string still attempts
                // playback.
                if (media7.getTrailerUrl() != null) {
                    String videoUrl = media7.getTrailerUrl();
                    String videoTitle = media7.getTitle();
                    String backdropPath = media7.getBackdropPath();
                    String posterUrl = media7.getPosterUrl();

                    // The same wifi_check gate as action 1 applies before the trailer plays.
                    if (serieDetailsActivity.preferences.getBoolean("wifi_check", false) && NetworkUtils.isMobileNetwork(serieDetailsActivity)) {
                        DialogHelper.showWifiWarning(serieDetailsActivity);
                    } else {
                        ViewUtils.playTrailer(serieDetailsActivity, videoUrl, videoTitle, backdropPath, serieDetailsActivity.mediaDetails, posterUrl);
                    }
                } else {
                    LayoutInflater inflater3 = serieDetailsActivity.getLayoutInflater();
                    // The custom toast layout is inflated with the activity's custom_toast_layout
                    // view as its parent.
                    View inflate2 = inflater3.inflate(R.layout.custom_toast, (ViewGroup) serieDetailsActivity.findViewById(R.id.custom_toast_layout));

                    TextView textView10 = inflate2.findViewById(R.id.txtvw);
                    textView10.setText(serieDetailsActivity.getString(R.string.trailer_not_found));
                    Toast toast = new Toast(serieDetailsActivity.getApplicationContext());
                    // The toast sits 100 pixels above the bottom edge; duration 1 is
                    // Toast.LENGTH_LONG.
                    toast.setGravity(Gravity.BOTTOM, 0, 100);
                    toast.setDuration(1);
                    toast.setView(inflate2);
                    toast.show();
                }
                break;

            case 13:
                SerieDetailsActivity serieDetailsActivity1 = (SerieDetailsActivity) owner;
                Snackbar snackbar3 = (Snackbar) payload;

                snackbar3.dismiss();
                serieDetailsActivity1.startActivity(new Intent(serieDetailsActivity1, LoginActivity.class));
                // The details activity is finished after starting login, so back does not return
                // to it.
                serieDetailsActivity1.finish();
                break;

            default:
                // Fallback for every unmatched action: confirm cancelling the subscription of the
                // UserProfile payload.
                SettingsActivity settingsActivity = (SettingsActivity) owner;
                UserProfile userProfile = (UserProfile) payload;

                final Dialog dialog6 = new Dialog(settingsActivity);
                dialog6.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog6.setContentView(R.layout.dialog_confirm_cancel_subscription);
                dialog6.setCancelable(true);
                dialog6.getWindow().setBackgroundDrawable(new ColorDrawable(0));

                final TextView textView11 = dialog6.findViewById(R.id.suporteConsumidor);
                WindowManager.LayoutParams layoutParams3 = new WindowManager.LayoutParams();

                layoutParams3.copyFrom(dialog6.getWindow().getAttributes());
                // -2 is WRAP_CONTENT, so unlike the other dialogs this one keeps its content size
                // and default placement.
                layoutParams3.width = -2;
                layoutParams3.height = -2;

                // The support text opens SettingsActionClickListener action 3 on the activity.
                textView11.setOnClickListener(new SettingsActionClickListener(settingsActivity, 3));

                View linearLayout4 = dialog6.findViewById(R.id.bt_getcode);
                // The confirm button passes the activity, profile and dialog to
                // DialogActionListener action 11.
                linearLayout4.setOnClickListener(new DialogActionListener(settingsActivity, userProfile, dialog6, 11));

                View button5 = dialog6.findViewById(R.id.bt_close);
                button5.setOnClickListener(new DialogDismissListener(dialog6, 18));

                // Attributes are set after show so the wrap-content size applies to the shown
                // window.
                dialog6.show();
                dialog6.getWindow().setAttributes(layoutParams3);
        }
    }
}
