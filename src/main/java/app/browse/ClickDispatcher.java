/*
 * Serves as one click listener for many screens: the constructor fixes an integer kind, and
 * onClick switches on it. Each branch casts owner and payload to the types it expects, so a
 * mismatched pair throws ClassCastException. Branches open detail screens, send the user to login
 * or settings after dismissing a snackbar or dialog, clear history, build an episode comment
 * dialog, or toggle a favorite or watchlist entry. Network and database work goes through RxJava
 * on the io scheduler, and where results touch views they are observed on the Android main thread
 * by the observer class each branch creates. Kinds 0 to 11 have their own branch; every other
 * value takes the default branch.
 */
package app.browse;

import ads.CommentsListObserver;
import ads.SeasonsAdapter;
import ads.ToggleListener;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.local.entity.Stream;
import com.garvara.tv.ui.login.LoginActivity;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.seriedetails.EpisodeDetailsActivity;
import com.garvara.tv.ui.settings.SettingsActivity;
import com.garvara.tv.ui.streaming.StreamingetailsActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import ads2.MediaAdapter;
import ads2.MediaWatchObserver;


import app.bookmark.CallbackDispatcher;
import app.details.AnimeOpenCallback;
import app.details.AnimeOpenFromParentCallback;
import app.details.AnimeOpenerDelegate;
import app.details.MovieDetailsObserver3;
import app.details.MovieDetailsOpenerFromMenu;
import app.details.MovieOpenFromParentCallback;
import app.details.QualityChooserCallback;
import app.details.QualityDownloadCallback;
import app.details.SerieDetailsObserver5;
import app.details.SerieDetailsOpenerFromMenu;
import app.details.SerieOpenFromParentCallback;
import app.details.AdConstants.HistoryRemover.StreamingHolderB;
import app.download.prefs.ActionCallbackDispatcher;
import app.listeners.DialogDismissClickListener;
import app.listeners.DispatchAction;
import app.moviedetails.listeners.DialogClickListener;
import app.streaming.FavoriteAddObserver;
import app.streaming.FavoriteRemoveObserver;
import app.ui.actions.CommentAdapter;
import utils.SpacingItemDecoration;
import utils.ViewUtils;
import app.viewmodel.DetailViewModel;
import favourites.FavouriteMoviesAdapter;
import app.media.EpisodeItem;

import java.util.Objects;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Chooses the onClick branch; it is fixed at construction, so one instance always performs the
     * same action.
     */
    public final int kind;
    /**
     * The object the branch acts through, such as an adapter, activity, view holder or callback;
     * its runtime type must match what the branch for kind casts it to.
     */
    public final Object owner;
    /**
     * The item the branch acts on, such as a Media, History, EpisodeItem, Snackbar or Dialog, cast
     * by the same per-kind rule as owner.
     */
    public final Object payload;

    public ClickDispatcher(Object owner, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }


    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
            {
                // Opens MovieDetailsActivity for the clicked Media, passing it under the extra key
                // "movie" and starting it from the adapter's context.
                MediaListAdapter mediaListAdapter = (MediaListAdapter) owner;
                Media movie = (Media) payload;
                // Throws NullPointerException at once when no adapter was given, before any intent
                // is built.
                Objects.requireNonNull(mediaListAdapter);

                Intent mIntent = new Intent(mediaListAdapter.context, MovieDetailsActivity.class);
                mIntent.putExtra("movie", movie);
                mediaListAdapter.context.startActivity(mIntent);
                break;
            }
            case 1:
            {
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) owner;
                Snackbar snackbar = (Snackbar) payload;

                final int i = MovieDetailsActivity.NONE;
                Objects.requireNonNull(movieDetailsActivity);

                // Dismisses the login snackbar, opens LoginActivity and finishes this details
                // activity, so pressing Back from login does not return to it.
                snackbar.dismiss();
                movieDetailsActivity.startActivity(new Intent(movieDetailsActivity, LoginActivity.class));
                movieDetailsActivity.finish();
                break;
            }
            case 2:
            {
                // Same as kind 0, but the details screen is launched from the favourites adapter's
                // context.
                FavouriteMoviesAdapter favouriteMoviesAdapter = (FavouriteMoviesAdapter) owner;
                Media movie = (Media) payload;
                Objects.requireNonNull(favouriteMoviesAdapter);

                Intent mIntent = new Intent(favouriteMoviesAdapter.context, MovieDetailsActivity.class);
                mIntent.putExtra("movie", movie);
                favouriteMoviesAdapter.context.startActivity(mIntent);
                break;
            }
            case 3:
            {
                MediaAdapter.MediaViewHolder mediaViewHolder = (MediaAdapter.MediaViewHolder) owner;
                Media media = (Media) payload;

                // Looks the media up by id on the io scheduler and hands the result to
                // MediaWatchObserver on the main thread; the click itself changes nothing until
                // that observer runs.
                mediaViewHolder.adapter.repository.getMediaById(media.getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new MediaWatchObserver(mediaViewHolder));
                break;
            }
            case 4:
            {
                SeasonsAdapter.SeasonViewHolder seasonViewHolder = (SeasonsAdapter.SeasonViewHolder) owner;
                EpisodeItem result = (EpisodeItem) payload;

                // Comments are offered only when the reward manager holds data; otherwise the else
                // branch shows a login snackbar instead of the dialog.
                if (seasonViewHolder.adapter.rewardManager.get().getData() != null) {
                    // Each click puts a fresh CommentAdapter on the shared adapter, so the delete
                    // listener set below is bound to this episode.
                    seasonViewHolder.adapter.episodeLoader = new CommentAdapter();
                    Dialog commentDialog = new Dialog(seasonViewHolder.adapter.context);
                    commentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    commentDialog.setContentView(R.layout.dialog_comments);
                    commentDialog.setCancelable(true);

                    commentDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    // Copies the window's current attributes, then overrides the size to fill the
                    // screen and the gravity to bottom; the copy is applied to the window only
                    // after show().
                    final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    params.copyFrom(commentDialog.getWindow().getAttributes());

                    int width = WindowManager.LayoutParams.MATCH_PARENT;
                    int height = WindowManager.LayoutParams.MATCH_PARENT;

                    params.width = width;
                    params.height = height;
                    int dialogGravity = Gravity.BOTTOM;
                    params.gravity = dialogGravity;
                    final TextView total = commentDialog.findViewById(R.id.comment_total);
                    final TextView title = commentDialog.findViewById(R.id.titleEpisode);
                    final FloatingActionButton fabCommentEpisode = commentDialog.findViewById(R.id.add_comment_btn);

                    final EditText comment = commentDialog.findViewById(R.id.comment_message);
                    final LinearLayout emptyEpisode = commentDialog.findViewById(R.id.no_comment_found);
                    final RecyclerView commentRv = commentDialog.findViewById(R.id.rv_comments);


                    // Header text joins title and subtitle with " - "; for example, "Ep 1" and
                    // "Pilot" give "Ep 1 - Pilot".
                    title.setText(result.getTitle() + " - " + result.getSubtitle());
                    seasonViewHolder.adapter.userSession.loadUser();


                    // The spoiler checkbox reports to ToggleListener, and the boolean "item" in
                    // the private "CheckItem" preferences decides whether the dialog is hidden or
                    // shown at this point.
                    CheckBox checkBox = commentDialog.findViewById(R.id.checkSpoiler);
                    checkBox.setOnCheckedChangeListener(new ToggleListener(seasonViewHolder));
                    SharedPreferences prefs = seasonViewHolder.adapter.context.getSharedPreferences("CheckItem", Context.MODE_PRIVATE);
                    if (prefs.getBoolean("item", false)) {
                        commentDialog.hide();
                    } else {
                        commentDialog.show();

                    }

                    commentRv.setHasFixedSize(true);
                    commentRv.setNestedScrollingEnabled(false);
                    commentRv.setLayoutManager(new LinearLayoutManager(seasonViewHolder.adapter.context, LinearLayoutManager.VERTICAL, false));
                    // Spacing uses one column, matching the vertical single-column list.
                    commentRv.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.spacingFor(seasonViewHolder.adapter.context, 0), true));
                    // Delete clicks in the comment list come back through CallbackDispatcher kind
                    // 4, carrying this view holder and this episode.
                    seasonViewHolder.adapter.episodeLoader.deleteListener = new CallbackDispatcher(seasonViewHolder, result, 4);

                    // Loads the episode's comments with the configured key off the main thread;
                    // CommentsListObserver receives the list, the empty placeholder, the total
                    // label, the add button and the text field.
                    seasonViewHolder.adapter.watchRepository.getComments(result.getId(), seasonViewHolder.adapter.configProvider.get().key).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new CommentsListObserver(seasonViewHolder, commentRv, emptyEpisode, total, fabCommentEpisode, comment, result));

                    // The dialog is shown and the full-screen bottom attributes are applied after
                    // the comment request starts, whatever the earlier preference check did.
                    commentDialog.show();
                    commentDialog.getWindow().setAttributes(params);

                    (commentDialog.findViewById(R.id.bt_close)).setOnClickListener(new DialogDismissClickListener(commentDialog, 17));
                    commentDialog.show();
                    commentDialog.getWindow().setAttributes(params);


                } else {
                    // Without session data, a custom snackbar is built instead: its default
                    // background is made transparent, its padding is removed, and the inflated
                    // login layout is inserted as its first child.
                    Snackbar snackbar = Snackbar.make(seasonViewHolder.binding.snackbarAnchor, "", Snackbar.LENGTH_LONG);
                    View custom = LayoutInflater.from(seasonViewHolder.adapter.context).inflate(R.layout.snackbar_login, null);
                    TextView textView1 = custom.findViewById(R.id.desc_snackbar);
                    textView1.setText("Você precisa fazer o login para comentar a este episódio!");
                    snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
                    Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                    snackbarLayout.setPadding(0, 0, 0, 0);

                    // The snackbar's action view goes through DialogClickListener kind 4, which
                    // receives both the view holder and this snackbar.
                    custom.findViewById(R.id.tv_undo).setOnClickListener(new DialogClickListener(seasonViewHolder, snackbar, 4));
                    snackbarLayout.addView(custom, 0);

                    snackbar.show();

                }
                break;
            }
            case 5:
            {
                SeasonsAdapter.SeasonViewHolder seasonViewHolder = (SeasonsAdapter.SeasonViewHolder) owner;
                Snackbar snackbar = (Snackbar) payload;
                final int i = SeasonsAdapter.SeasonViewHolder.NONE;
                Objects.requireNonNull(seasonViewHolder);
                // Like kind 1 but for the seasons list: it dismisses the snackbar and opens login
                // from the adapter's context without finishing any activity.
                snackbar.dismiss();
                seasonViewHolder.adapter.context.startActivity(new Intent(seasonViewHolder.adapter.context, LoginActivity.class));
                break;
            }
            case 6:
            {
                EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) owner;
                Dialog report = (Dialog) payload;


                int requestCode = EpisodeDetailsActivity.NONE;
                Objects.requireNonNull(episodeDetailsActivity);

                // Opens SettingsActivity first and then dismisses the dialog; the episode screen
                // stays on the back stack.
                episodeDetailsActivity.startActivity(new Intent(episodeDetailsActivity, SettingsActivity.class));
                report.dismiss();
                break;
            }
            case 7:
            {
                SettingsActivity settingsActivity = (SettingsActivity) owner;
                Snackbar snackbar = (Snackbar) payload;

                final int i = SettingsActivity.NO_FLAGS;
                Objects.requireNonNull(settingsActivity);

                // Same login redirect as kind 1, this time finishing SettingsActivity.
                snackbar.dismiss();
                settingsActivity.startActivity(new Intent(settingsActivity, LoginActivity.class));
                settingsActivity.finish();
                break;
            }
            case 8:
            {
                SettingsActivity settingsActivity = (SettingsActivity) owner;
                Dialog report = (Dialog) payload;
                // Clears history through the settings view model, then confirms with a custom
                // toast and closes the dialog.
                settingsActivity.configViewModel.clearHistory();
                View layout = settingsActivity.getLayoutInflater().inflate(R.layout.custom_toast, (ViewGroup) settingsActivity.findViewById(R.id.custom_toast_layout));

                TextView text = layout.findViewById(R.id.txtvw);
                text.setText(settingsActivity.getString(R.string.comment_deleted));

                // The toast sits at the bottom, raised 100 pixels, with duration 1, which is the
                // value of Toast.LENGTH_LONG; it is built on the application context and shows the
                // inflated custom view.
                Toast toast = new Toast(settingsActivity.getApplicationContext());
                final int gravity = Gravity.BOTTOM;
                final int i2 = 100;
                toast.setGravity(gravity, 0, i2);
                final int duration = 1;
                toast.setDuration(duration);
                toast.setView(layout);
                toast.show();

                report.dismiss();
                break;
            }
            case 9:
            {
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) owner;
                Media media = (Media) payload;

                // Two stores are used: when the player type is 1 and the tokens hold data,
                // favorites change remotely through premiumState; otherwise the local watchlist is
                // used.
                if (streamingetailsActivity.appSettings.loadConfig().getPlayerType() == 1 && streamingetailsActivity.adsHelper.loadTokens().getData() != null) {
                    // isBlocked records whether this media is currently a remote favorite; it and
                    // the button icon flip at once, before the request's observer reports back.
                    if (streamingetailsActivity.isBlocked) {
                        streamingetailsActivity.premiumState.removeFromFavorites(media.getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new FavoriteRemoveObserver(streamingetailsActivity));
                        streamingetailsActivity.isBlocked = false;
                        streamingetailsActivity.binding.watchlistButton.setImageResource(R.drawable.add_from_queue);
                    } else {
                        streamingetailsActivity.premiumState.addToFavorites(media.getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new FavoriteAddObserver(streamingetailsActivity, media));
                        streamingetailsActivity.isBlocked = true;
                        streamingetailsActivity.binding.watchlistButton.setImageResource(R.drawable.ic_in_favorite);
                    }
                } else {
                    Stream stream = streamingetailsActivity.stream;
                    // The media id must parse as a decimal integer, for example "42", or
                    // Integer.parseInt throws NumberFormatException and nothing changes.
                    if (streamingetailsActivity.adState.isInWatchlist(Integer.parseInt(media.getId()))) {
                        logging.Logger.Tree logger = logging.Logger.INSTANCE;
                        logger.log("Removed From Watchlist", new Object[0]);
                        DetailViewModel detailsViewModel = streamingetailsActivity.detailsViewModel;
                        logger.log("Serie Removed From Watchlist");
                        // Removal runs as a Completable on the io scheduler, and its disposable is
                        // kept in the view model's disposables; the icon and toast update without
                        // waiting for it to finish.
                        detailsViewModel.disposables.add(io.reactivex.Completable.fromAction(new DispatchAction(detailsViewModel, stream, 5)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe());

                        streamingetailsActivity.binding.watchlistButton.setImageResource(R.drawable.add_from_queue);
                        Toast.makeText(streamingetailsActivity, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
                    } else {
                        logging.Logger.Tree logger = logging.Logger.INSTANCE;
                        logger.log("Added To Watchlist", new Object[0]);
                        DetailViewModel detailsViewModel = streamingetailsActivity.detailsViewModel;
                        logger.log("Serie Added To Watchlist");
                        // Adding mirrors removal, going through ActionCallbackDispatcher kind 4
                        // instead of DispatchAction kind 5.
                        detailsViewModel.disposables.add(io.reactivex.Completable.fromAction(new ActionCallbackDispatcher(detailsViewModel, stream, 4)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe());
                        streamingetailsActivity.binding.watchlistButton.setImageResource(R.drawable.ic_in_favorite);
                        Toast.makeText(streamingetailsActivity, "Added To Watchlist", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
            case 10:
            {
                StreamingHolderB streamingHolderB = (StreamingHolderB) owner;
                History result = (History) payload;
                Objects.requireNonNull(streamingHolderB);

                // History type picks the request: "0" loads movie details with the settings key,
                // "1" loads series details, and "anime" loads anime details through userKey; any
                // other type, including null, does nothing.
                String movieType = result.type;
                if ("0".equals(movieType)) {
                    streamingHolderB.parent.adapter.providerName.getMovieDetails(result.getId(), streamingHolderB.parent.adapter.settingsManager.getSettings().key).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new MovieOpenFromParentCallback(streamingHolderB));
                } else if ("1".equals(movieType)) {
                    streamingHolderB.parent.adapter.providerName.getSerieDetails(result.getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SerieOpenFromParentCallback(streamingHolderB));

                } else if ("anime".equals(movieType)) {
                    streamingHolderB.parent.adapter.userKey.getAnimeDetails(result.getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new AnimeOpenFromParentCallback(streamingHolderB));
                }
                break;
            }
            case 11:
            {
                // Routes by history type exactly as kind 10 does, but reaches the adapter through
                // the callback's owner and delivers results to the menu opener observers.
                QualityChooserCallback callback = (QualityChooserCallback) owner;
                History result = (History) payload;
                Objects.requireNonNull(callback);

                String movieType = result.type;
                if ("0".equals(movieType)) {
                    callback.owner.parent.adapter.providerName.getMovieDetails(result.getId(), callback.owner.parent.adapter.settingsManager.getSettings().key).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new MovieDetailsOpenerFromMenu(callback));
                } else if ("1".equals(movieType)) {
                    callback.owner.parent.adapter.providerName.getSerieDetails(result.getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SerieDetailsOpenerFromMenu(callback));
                } else if ("anime".equals(movieType)) {
                    callback.owner.parent.adapter.userKey.getAnimeDetails(result.getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new AnimeOpenerDelegate(callback));
                }
                break;
            }
            default:
            {
                // Any kind other than 0 to 11 lands here and expects a QualityDownloadCallback
                // owner; routing by type matches kind 10, with the adapter reached through
                // callback.parent.parent.
                QualityDownloadCallback callback = (QualityDownloadCallback) owner;
                History result = (History) payload;
                Objects.requireNonNull(callback);

                String movieType = result.type;
                if ("0".equals(movieType)) {
                    callback.parent.parent.adapter.providerName.getMovieDetails(result.getId(), callback.parent.parent.adapter.settingsManager.getSettings().key).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new MovieDetailsObserver3(callback));
                } else if ("1".equals(movieType)) {
                    callback.parent.parent.adapter.providerName.getSerieDetails(result.getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SerieDetailsObserver5(callback));
                } else if ("anime".equals(movieType)) {
                    callback.parent.parent.adapter.userKey.getAnimeDetails(result.getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new AnimeOpenCallback(callback));
                }
                break;
            }
        }
    }
}
