/*
 * Turns one view click into one of 29 numbered actions or a default action, chosen by the integer
 * kind fixed when the listener is built. The owner is an activity, adapter or view holder, and the
 * item is usually a Media. Each branch casts owner and item to the exact types it expects, so a
 * listener built with a mismatched owner fails with a ClassCastException on its first click. Many
 * branches open a details, trailer or share screen with the item under the "movie" key. Others
 * toggle an episode's watched state, show a comment menu, build a bottom preview dialog, or decide
 * how a title starts playing, and several wire dialog buttons to further listeners, including new
 * instances of this class.
 */
package app.listeners;

import android.app.Activity;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;

import app.ui.media.MediaOpenListener;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.comments.CommentItem;
import app.ui.actions.CommentAdapter;
import app.ui.actions.MultiActionListener;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.disposables.CompositeDisposable;
import app.media.EpisodeItem;
import imaging.ImageLoader;
import library.LibraryDetailsListener;
import app.ui.dialogs.FeaturedCarouselAdapter;
import library.LibraryShareListener;
import library.LibraryTrailerListener;
import navigation.ActivityNavigator;
import utils.NetworkUtils;
import app.moviedetails.listeners.DialogClickListener;
import app.moviedetails.listeners.PreRollAdTimer;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.local.entity.Series;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.garvara.tv.ui.login.LoginActivity;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.garvara.tv.ui.trailer.TrailerPreviewActivity;
import com.garvara.tv.util.DialogHelper;
import com.google.android.material.snackbar.Snackbar;

/**
 * Click listener shared by several screens; {@code type} selects the action
 * performed with the given owner and item.
 */
public final class ClickDispatcher3 implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 28 pick a numbered case, and any other value runs
     * the default playback branch, whose owner must be a MovieDetailsActivity.
     */
    public final int type;
    /**
     * The required runtime type depends on type. For example, 0 needs an AnimeDetailsActivity, 2 a
     * comment view holder, and 10, 11, 14 and 16 a FeaturedCarouselAdapter. Case 28 accepts either
     * a MediaAdapter3 or a MediaAdapter view holder.
     */
    public final Object owner;
    /**
     * A Snackbar for type 0, an EpisodeItem for 1, a CommentItem for 2 and a Media for every other
     * kind.
     */
    public final Object item;

    /**
     * Stores the three values as given and checks nothing, so a wrong owner or item type only
     * surfaces as a cast failure when the view is clicked. The argument order is owner, item,
     * type; for example, new ClickDispatcher3(adapter, media, 12) builds the share action.
     */
    public ClickDispatcher3(Object owner, Object item, int type) {
        this.type = type;
        this.owner = owner;
        this.item = item;
    }

    /**
     * Every case ends in its own return, so no case falls through into the next one.
     */
    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                {
                    // Case 0 dismisses the snackbar before LoginActivity starts, then finishes the
                    // anime activity so it is no longer on the back stack behind the login screen.
                    Activity activity = (AnimeDetailsActivity) owner;
                    Snackbar snackbar = (Snackbar) item;
                    snackbar.dismiss();
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                    activity.finish();
                    return;
                }
            case 1:
                {
                    // Case 1 toggles an episode's watched state. The current state comes from
                    // mediaRepository.isWatched; each direction schedules its stored change and
                    // redraws the row in the new state without waiting for that change.
                    CommentsFragment.CommentsHolder holder = (CommentsFragment.CommentsHolder) owner;
                    EpisodeItem episode = (EpisodeItem) item;
                    if (holder.outer.settingsManager.get().getWatchHistoryMode() == 1
                            && holder.outer.tokenManager.get().getUser() != null) {
                        // No server call marks an episode, so both paths go on to the toggle below.
                        if (holder.outer.isAnime) {
                        }
                    }
                    // The episode id fills both of the first two Series arguments. The result is
                    // stored on the adapter before either background action is created, so the
                    // adapter's series field already describes the clicked episode when the work
                    // is scheduled.
                    holder.outer.series = new Series(String.valueOf(episode.getId()), String.valueOf(episode.getId()),
                            episode.getName(), episode.getStillPath());
                    // The id is turned into text and parsed back to an int for the lookup. A
                    // watched episode takes this branch and becomes not watched; any other episode
                    // is marked watched in the else branch.
                    if (holder.outer.mediaRepository.isWatched(Integer.parseInt(String.valueOf(episode.getId())))) {
                        CompositeDisposable disposables = holder.outer.disposables;
                        // EpisodeHolderAction receives the holder and kind 0 and becomes the body
                        // of the Completable subscribed below.
                        EpisodeHolderAction action = new EpisodeHolderAction(holder, 0);
                        // The stored change runs on the background scheduler. The subscription is
                        // kept in the adapter's CompositeDisposable, and the view updates below run
                        // straight away on the calling thread without waiting for it.
                        disposables.add(new CompletableFromAction(action).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe());
                        // The not-watched look: black background, "not watched" label and icon,
                        // the overlay, check mark and progress hidden, and only the not-watched
                        // indicator visible.
                        holder.binding.episodeLayout.setBackgroundColor(ContextCompat.getColor(holder.outer.context, R.color.black));
                        holder.binding.watchStatusText.setText("N\u00e3o assisti!");
                        holder.binding.watchStatusIcon.setImageResource(R.drawable.watching_no);
                        holder.binding.watchedOverlay.setVisibility(View.GONE);
                        holder.binding.watchedCheck.setVisibility(View.GONE);
                        holder.binding.watchedProgress.setVisibility(View.GONE);
                        holder.binding.notWatchedIndicator.setVisibility(View.VISIBLE);
                    } else {
                        CompositeDisposable disposables = holder.outer.disposables;
                        // The opposite direction builds a b_2 from the holder and the value 2, and
                        // subscribes it through the same Completable pattern into the same
                        // disposables.
                        com.appodeal.ads.services.crash_hunter.internal.b_2 action = new com.appodeal.ads.services.crash_hunter.internal.b_2(holder,
                                2);
                        disposables.add(new CompletableFromAction(action).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe());
                        // Mirrors the other branch's visibility: the overlay, check mark and
                        // progress are shown and the not-watched indicator is hidden, with the
                        // same black background.
                        holder.binding.watchStatusText.setText("J\u00e1 assisti!");
                        holder.binding.watchStatusIcon.setImageResource(R.drawable.watching_yes);
                        holder.binding.watchedOverlay.setVisibility(View.VISIBLE);
                        holder.binding.watchedCheck.setVisibility(View.VISIBLE);
                        holder.binding.watchedProgress.setVisibility(View.VISIBLE);
                        holder.binding.notWatchedIndicator.setVisibility(View.GONE);
                        holder.binding.episodeLayout.setBackgroundColor(ContextCompat.getColor(holder.outer.context, R.color.black));
                        // Inflated with a null parent, so the attachToRoot flag has no effect and
                        // the inflated view itself is returned and given to the Toast.
                        View toastView = LayoutInflater.from(holder.outer.context).inflate(R.layout.snackbar_watching, null, true);
                        ((TextView) toastView.findViewById(R.id.txtvw))
                                .setText("\"" + episode.getEpisodeNumber() + "\u00b0 Epis\u00f3dio\" marcado como assistido!");
                        // The custom-view toast uses the application context and sits 200 px above
                        // the bottom edge. A duration of 1 is Toast.LENGTH_LONG.
                        Toast toast = new Toast(holder.outer.context.getApplicationContext());
                        toast.setGravity(Gravity.BOTTOM, 0, 200);
                        toast.setDuration(1);
                        toast.setView(toastView);
                        toast.show();
                    }
                    return;
                }
            case 2:
                {
                    CommentAdapter.CommentViewHolder holder = (CommentAdapter.CommentViewHolder) owner;
                    CommentItem comment = (CommentItem) item;
                    // Case 2 builds a fresh popup menu from comment_item_popup on each click,
                    // anchored to the clicked view.
                    PopupMenu menu = new PopupMenu(view.getContext(), view);
                    menu.inflate(R.menu.comment_item_popup);
                    // The delete entry is visible only when the stored user's id equals the
                    // comment author's id; for any other comment it stays hidden.
                    menu.getMenu().findItem(R.id.delete_menu)
                            .setVisible(holder.outer.userSession.loadUser().getUserId().equals(comment.getUserId()));
                    // Menu item clicks go to MultiActionListener with the same holder and comment
                    // and kind 0.
                    menu.setOnMenuItemClickListener(new MultiActionListener(holder, comment, 0));
                    menu.show();
                    return;
                }
            case 3:
                {
                    app.ui.dialogs.MediaListAdapter4.MediaViewHolder holder = (app.ui.dialogs.MediaListAdapter4.MediaViewHolder) owner;
                    Media media = (Media) item;
                    // Cases 3 to 6 open a details screen with no login check: 3 opens movie
                    // details, 4 series details, 5 movie details and 6 anime details.
                    Intent intent = new Intent(holder.itemView.getContext(), MovieDetailsActivity.class);
                    intent.putExtra("movie", media);
                    holder.itemView.getContext().startActivity(intent);
                    return;
                }
            case 4:
                {
                    app.ui.dialogs.MediaAdapter3.MediaViewHolder holder = (app.ui.dialogs.MediaAdapter3.MediaViewHolder) owner;
                    Media media = (Media) item;
                    Intent intent = new Intent(holder.itemView.getContext(), SerieDetailsActivity.class);
                    intent.putExtra("movie", media);
                    holder.itemView.getContext().startActivity(intent);
                    return;
                }
            case 5:
                {
                    app.ui.dialogs.MediaAdapter4 adapter = (app.ui.dialogs.MediaAdapter4) owner;
                    Media media = (Media) item;
                    // Case 5 takes the context from the adapter itself instead of from a holder's
                    // itemView.
                    Intent intent = new Intent(adapter.context, MovieDetailsActivity.class);
                    intent.putExtra("movie", media);
                    adapter.context.startActivity(intent);
                    return;
                }
            case 6:
                {
                    app.ui.dialogs.MediaListAdapter6.MediaViewHolder holder = (app.ui.dialogs.MediaListAdapter6.MediaViewHolder) owner;
                    Media media = (Media) item;
                    Intent intent = new Intent(holder.itemView.getContext(), AnimeDetailsActivity.class);
                    intent.putExtra("movie", media);
                    holder.itemView.getContext().startActivity(intent);
                    return;
                }
            case 7:
                {
                    app.clicklisteners.MediaAdapter.MediaViewHolder holder = (app.clicklisteners.MediaAdapter.MediaViewHolder) owner;
                    Media media = (Media) item;
                    // Case 7 builds the bottom preview dialog on the holder's outer adapter. Case
                    // 28 builds the same dialog but reaches the adapter through getBindingAdapter,
                    // and case 13 builds a series version of it.
                    app.clicklisteners.MediaAdapter adapter = holder.outer;
                    Dialog dialog = new Dialog(adapter.context);
                    // The title feature has to be requested before setContentView, because Android
                    // refuses window features once content has been added.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.miniplay);
                    dialog.setCancelable(true);
                    // ColorDrawable(0) is fully transparent, so only the layout's own background
                    // is visible. The window animation is set directly on the window's current
                    // attributes.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    dialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
                    // A separate copy of the attributes is given bottom gravity and -1
                    // (MATCH_PARENT) width and height. It only reaches the window after show()
                    // below.
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    params.copyFrom(dialog.getWindow().getAttributes());
                    params.gravity = Gravity.BOTTOM;
                    params.width = -1;
                    params.height = -1;
                    // The lookups follow the code rather than the ids:
                    // text_view_video_next_release_date receives the title, and mtime receives the
                    // type label.
                    TextView titleText = (TextView) dialog.findViewById(R.id.text_view_video_next_release_date);
                    TextView overviewText = (TextView) dialog.findViewById(R.id.text_overview_label);
                    TextView ratingText = (TextView) dialog.findViewById(R.id.view_movie_rating);
                    ImageView coverImage = (ImageView) dialog.findViewById(R.id.next_cover_media);
                    TextView yearText = (TextView) dialog.findViewById(R.id.myear);
                    TextView typeText = (TextView) dialog.findViewById(R.id.mtime);
                    LinearLayout playButton = (LinearLayout) dialog.findViewById(R.id.PlayButtonIcon);
                    LinearLayout playButton2 = (LinearLayout) dialog.findViewById(R.id.PlayButtonIcon2);
                    LinearLayout shareButton = (LinearLayout) dialog.findViewById(R.id.shareIcon);
                    LinearLayout trailerButton = (LinearLayout) dialog.findViewById(R.id.ButtonPlayTrailer);
                    // Every button listener gets the same adapter and media. Play uses
                    // MediaActionListener with kind 29, the second play button
                    // LibraryDetailsListener, share LibraryShareListener and trailer
                    // LibraryTrailerListener.
                    playButton.setOnClickListener(new MediaActionListener(adapter, media, 29));
                    playButton2.setOnClickListener(new LibraryDetailsListener(adapter, media, 0));
                    shareButton.setOnClickListener(new LibraryShareListener(adapter, media, 0));
                    trailerButton.setOnClickListener(new LibraryTrailerListener(adapter, media, 0));
                    // The type label is always "Anime" here, whatever the media holds. The rating
                    // is the vote average passed through String.valueOf.
                    typeText.setText("Anime");
                    titleText.setText(media.getTitle());
                    ratingText.setText(String.valueOf(media.getVoteAverage()));
                    yearText.setText(media.getReleaseDate());
                    overviewText.setText(media.getOverview());
                    // The backdrop is center-cropped into the cover image, with disk caching of
                    // both the source and the transformed result.
                    ImageLoader.with(adapter.context).load(media.getBackdropPath()).centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.ALL).into(coverImage);
                    // bt_close gets a DialogCloseListener with kind 9, and bt_close2 gets a
                    // DialogDismissListener with kind 3; both receive this dialog.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 9));
                    dialog.findViewById(R.id.bt_close2).setOnClickListener(new DialogDismissListener(dialog, 3));
                    dialog.show();
                    // The prepared bottom, full-size parameters are applied only now, once the
                    // dialog is showing.
                    dialog.getWindow().setAttributes(params);
                    return;
                }
            case 8:
                {
                    app.ui.media.MediaAdapter2 adapter = (app.ui.media.MediaAdapter2) owner;
                    Media media = (Media) item;
                    // Cases 8 and 19 check wifi_check first; it defaults to false when unset. When
                    // it is on and NetworkUtils reports a cellular connection, a Wi-Fi warning
                    // appears instead of the trailer. Otherwise TrailerPreviewActivity opens and
                    // ActivityNavigator applies its transition.
                    if (adapter.prefs.getBoolean("wifi_check", false) && NetworkUtils.isCellular(adapter.context)) {
                        DialogHelper.showWifiWarning(adapter.context);
                    } else {
                        Intent intent = new Intent(adapter.context, TrailerPreviewActivity.class);
                        intent.putExtra("movie", media);
                        adapter.context.startActivity(intent);
                        ActivityNavigator.applyTransition(adapter.context);
                    }
                    return;
                }
            case 9:
                {
                    app.ui.media.MediaAdapter2.MediaViewHolder holder = (app.ui.media.MediaAdapter2.MediaViewHolder) owner;
                    Media media = (Media) item;
                    // Cases 9, 17, 20, 22, 24 and 27 delegate to a static show…Dialog method on
                    // the holder's binding adapter, each passing an empty string as the third
                    // argument.
                    app.ui.media.MediaAdapter2.showSerieDialog((app.ui.media.MediaAdapter2) holder.getBindingAdapter(), media, "");
                    return;
                }
            case 10:
                {
                    FeaturedCarouselAdapter adapter = (FeaturedCarouselAdapter) owner;
                    Media media = (Media) item;
                    // Cases 10, 11, 14 and 16 share one gate. When forceLogin is 1 and authManager
                    // has no user, a sign-in toast shows and nothing opens. Otherwise details open
                    // with a transition: series for 10 and 16, movie for 11 and 14. For example,
                    // forceLogin 0 opens details even with no user.
                    if (adapter.settingsManager.get().getForceLogin() == 1 && adapter.authManager.get().getUser() == null) {
                        View toastView = LayoutInflater.from(adapter.context).inflate(R.layout.custom_toast, null, true);
                        ((TextView) toastView.findViewById(R.id.txtvw))
                                .setText("Ops, Entre com sua conta para acessar esse conte\u00fado.");
                        // A long custom toast on the application context, placed 200 px above the
                        // bottom.
                        Toast toast = new Toast(adapter.context.getApplicationContext());
                        toast.setGravity(Gravity.BOTTOM, 0, 200);
                        toast.setDuration(1);
                        toast.setView(toastView);
                        toast.show();
                    } else {
                        Intent intent = new Intent(adapter.context, SerieDetailsActivity.class);
                        intent.putExtra("movie", media);
                        adapter.context.startActivity(intent);
                        ActivityNavigator.applyTransition(adapter.context);
                    }
                    return;
                }
            case 11:
                {
                    FeaturedCarouselAdapter adapter = (FeaturedCarouselAdapter) owner;
                    Media media = (Media) item;
                    if (adapter.settingsManager.get().getForceLogin() == 1 && adapter.authManager.get().getUser() == null) {
                        View toastView = LayoutInflater.from(adapter.context).inflate(R.layout.custom_toast, null, true);
                        ((TextView) toastView.findViewById(R.id.txtvw))
                                .setText("Ops, Entre com sua conta para acessar esse conte\u00fado.");
                        Toast toast = new Toast(adapter.context.getApplicationContext());
                        toast.setGravity(Gravity.BOTTOM, 0, 200);
                        toast.setDuration(1);
                        toast.setView(toastView);
                        toast.show();
                    } else {
                        Intent intent = new Intent(adapter.context, MovieDetailsActivity.class);
                        intent.putExtra("movie", media);
                        adapter.context.startActivity(intent);
                        ActivityNavigator.applyTransition(adapter.context);
                    }
                    return;
                }
            case 12:
                {
                    app.ui.media.MediaAdapter adapter = (app.ui.media.MediaAdapter) owner;
                    Media media = (Media) item;
                    // Case 12 builds a plain-text ACTION_SEND. The message joins the media title,
                    // the app name resource, a series link ending in the media id, and the app
                    // link from settings.
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    Bundle bundle = new Bundle();
                    // The parsed Uris are only concatenated, so each adds its string form; for
                    // example, id 42 appends ".../series/42" to the text.
                    bundle.putString("android.intent.extra.TEXT",
                            "Estou assistindo a  '" + media.getTitle() + "' na " + adapter.context.getString(com.garvara.tv.R.string.app_name)
                            + " " + Uri.parse("https://streaming.example/series/" + media.getId())
                            + " -  Instale o aplicativo pelo link: " + Uri.parse(adapter.settings.get().getAppLink()));
                    intent.putExtras(bundle);
                    intent.setType("text/plain");
                    // The intent is started directly rather than through a chooser, so the system
                    // picks or asks for the target app.
                    adapter.context.startActivity(intent);
                    return;
                }
            case 13:
                {
                    app.ui.media.MediaAdapter.MediaViewHolder holder = (app.ui.media.MediaAdapter.MediaViewHolder) owner;
                    Media media = (Media) item;
                    // Case 13 gets its adapter from getBindingAdapter, so the holder must be bound
                    // to an app.ui.media.MediaAdapter, the same owner type that case 12 expects.
                    app.ui.media.MediaAdapter adapter = (app.ui.media.MediaAdapter) holder.getBindingAdapter();
                    Dialog dialog = new Dialog(adapter.context);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.miniplay);
                    dialog.setCancelable(true);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    dialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    params.copyFrom(dialog.getWindow().getAttributes());
                    params.gravity = Gravity.BOTTOM;
                    params.width = -1;
                    params.height = -1;
                    TextView titleText = (TextView) dialog.findViewById(R.id.text_view_video_next_release_date);
                    TextView overviewText = (TextView) dialog.findViewById(R.id.text_overview_label);
                    TextView ratingText = (TextView) dialog.findViewById(R.id.view_movie_rating);
                    ImageView coverImage = (ImageView) dialog.findViewById(R.id.next_cover_media);
                    TextView yearText = (TextView) dialog.findViewById(R.id.myear);
                    TextView typeText = (TextView) dialog.findViewById(R.id.mtime);
                    LinearLayout playButton = (LinearLayout) dialog.findViewById(R.id.PlayButtonIcon);
                    LinearLayout playButton2 = (LinearLayout) dialog.findViewById(R.id.PlayButtonIcon2);
                    LinearLayout shareButton = (LinearLayout) dialog.findViewById(R.id.shareIcon);
                    LinearLayout trailerButton = (LinearLayout) dialog.findViewById(R.id.ButtonPlayTrailer);
                    // The share button reuses this class with kind 12 and the same adapter. Play
                    // uses MediaClickListener with kind 14, the second play button
                    // MediaOpenListener, and the trailer ClickHandler with kind 13.
                    playButton.setOnClickListener(new MediaClickListener(adapter, media, 14));
                    playButton2.setOnClickListener(new MediaOpenListener(adapter, media, 0));
                    shareButton.setOnClickListener(new ClickDispatcher3(adapter, media, 12));
                    trailerButton.setOnClickListener(new app.clicks.ClickHandler(adapter, media, 13));
                    // The label is fixed to "Série" for this variant; the remaining fields are
                    // filled as in case 7.
                    typeText.setText("S\u00e9rie");
                    titleText.setText(media.getTitle());
                    ratingText.setText(String.valueOf(media.getVoteAverage()));
                    yearText.setText(media.getReleaseDate());
                    overviewText.setText(media.getOverview());
                    ImageLoader.with(adapter.context).load(media.getBackdropPath()).centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.ALL).into(coverImage);
                    // Both close buttons here use DialogDismissListener, with kinds 8 and 7.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 8));
                    dialog.findViewById(R.id.bt_close2).setOnClickListener(new DialogDismissListener(dialog, 7));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    return;
                }
            case 14:
                {
                    FeaturedCarouselAdapter adapter = (FeaturedCarouselAdapter) owner;
                    Media media = (Media) item;
                    if (adapter.settingsManager.get().getForceLogin() == 1 && adapter.authManager.get().getUser() == null) {
                        View toastView = LayoutInflater.from(adapter.context).inflate(R.layout.custom_toast, null, true);
                        ((TextView) toastView.findViewById(R.id.txtvw))
                                .setText("Ops, Entre com sua conta para acessar esse conte\u00fado.");
                        Toast toast = new Toast(adapter.context.getApplicationContext());
                        toast.setGravity(Gravity.BOTTOM, 0, 200);
                        toast.setDuration(1);
                        toast.setView(toastView);
                        toast.show();
                    } else {
                        Intent intent = new Intent(adapter.context, MovieDetailsActivity.class);
                        intent.putExtra("movie", media);
                        adapter.context.startActivity(intent);
                        ActivityNavigator.applyTransition(adapter.context);
                    }
                    return;
                }
            case 15:
                {
                    // Cases 15, 18 and 25 open movie, anime and series details from the carousel
                    // holder's outer context, with no login gate and no transition.
                    FeaturedCarouselAdapter.AdDismissIdHolder holder = (FeaturedCarouselAdapter.AdDismissIdHolder) owner;
                    Media media = (Media) item;
                    Intent intent = new Intent(holder.outer.context, MovieDetailsActivity.class);
                    intent.putExtra("movie", media);
                    holder.outer.context.startActivity(intent);
                    return;
                }
            case 16:
                {
                    FeaturedCarouselAdapter adapter = (FeaturedCarouselAdapter) owner;
                    Media media = (Media) item;
                    if (adapter.settingsManager.get().getForceLogin() == 1 && adapter.authManager.get().getUser() == null) {
                        View toastView = LayoutInflater.from(adapter.context).inflate(R.layout.custom_toast, null, true);
                        ((TextView) toastView.findViewById(R.id.txtvw))
                                .setText("Ops, Entre com sua conta para acessar esse conte\u00fado.");
                        Toast toast = new Toast(adapter.context.getApplicationContext());
                        toast.setGravity(Gravity.BOTTOM, 0, 200);
                        toast.setDuration(1);
                        toast.setView(toastView);
                        toast.show();
                    } else {
                        Intent intent = new Intent(adapter.context, SerieDetailsActivity.class);
                        intent.putExtra("movie", media);
                        adapter.context.startActivity(intent);
                        ActivityNavigator.applyTransition(adapter.context);
                    }
                    return;
                }
            case 17:
                {
                    app.ui.media2.MediaAdapter2.MediaViewHolder holder = (app.ui.media2.MediaAdapter2.MediaViewHolder) owner;
                    Media media = (Media) item;
                    app.ui.media2.MediaAdapter2.showAnimeDialog((app.ui.media2.MediaAdapter2) holder.getBindingAdapter(), media, "");
                    return;
                }
            case 18:
                {
                    FeaturedCarouselAdapter.AdDismissIdHolder holder = (FeaturedCarouselAdapter.AdDismissIdHolder) owner;
                    Media media = (Media) item;
                    Intent intent = new Intent(holder.outer.context, AnimeDetailsActivity.class);
                    intent.putExtra("movie", media);
                    holder.outer.context.startActivity(intent);
                    return;
                }
            case 19:
                {
                    app.ui.media2.MediaDetailAdapter adapter = (app.ui.media2.MediaDetailAdapter) owner;
                    Media media = (Media) item;
                    if (adapter.prefs.getBoolean("wifi_check", false) && NetworkUtils.isCellular(adapter.context)) {
                        DialogHelper.showWifiWarning(adapter.context);
                    } else {
                        Intent intent = new Intent(adapter.context, TrailerPreviewActivity.class);
                        intent.putExtra("movie", media);
                        adapter.context.startActivity(intent);
                        ActivityNavigator.applyTransition(adapter.context);
                    }
                    return;
                }
            case 20:
                {
                    app.ui.media2.MediaDetailAdapter.MediaDetailViewHolder holder = (app.ui.media2.MediaDetailAdapter.MediaDetailViewHolder) owner;
                    Media media = (Media) item;
                    app.ui.media2.MediaDetailAdapter.showSerieDialog((app.ui.media2.MediaDetailAdapter) holder.getBindingAdapter(), media, "");
                    return;
                }
            case 21:
                {
                    app.ui.media2.MediaAdapter3 adapter = (app.ui.media2.MediaAdapter3) owner;
                    Media media = (Media) item;
                    // Cases 21 and 26 treat a null access token from the stored tokens as signed
                    // out, instead of checking a user object. With forceLogin 1 and no token, only
                    // the sign-in toast appears and series details stay closed.
                    if (adapter.settingsStore.get().getForceLogin() == 1 && adapter.accountStore.loadTokens().getAccessToken() == null) {
                        View toastView = LayoutInflater.from(adapter.context).inflate(R.layout.custom_toast, null, true);
                        ((TextView) toastView.findViewById(R.id.txtvw))
                                .setText("Ops, Entre com sua conta para acessar esse conte\u00fado.");
                        Toast toast = new Toast(adapter.context.getApplicationContext());
                        toast.setGravity(Gravity.BOTTOM, 0, 200);
                        toast.setDuration(1);
                        toast.setView(toastView);
                        toast.show();
                    } else {
                        Intent intent = new Intent(adapter.context, SerieDetailsActivity.class);
                        intent.putExtra("movie", media);
                        adapter.context.startActivity(intent);
                        ActivityNavigator.applyTransition(adapter.context);
                    }
                    return;
                }
            case 22:
                {
                    app.ui.media2.MediaAdapter4.ItemViewHolder holder = (app.ui.media2.MediaAdapter4.ItemViewHolder) owner;
                    Media media = (Media) item;
                    app.ui.media2.MediaAdapter4.showAnimeDialog((app.ui.media2.MediaAdapter4) holder.getBindingAdapter(), media, "");
                    return;
                }
            case 23:
                {
                    app.ui.media2.MediaAdapter5.MediaViewHolder holder = (app.ui.media2.MediaAdapter5.MediaViewHolder) owner;
                    Media media = (Media) item;
                    // Case 23 passes the media to the holder's own showTrailerDialog and does
                    // nothing else.
                    holder.showTrailerDialog(media);
                    return;
                }
            case 24:
                {
                    app.clicklisteners.MediaAdapter2.MediaViewHolder holder = (app.clicklisteners.MediaAdapter2.MediaViewHolder) owner;
                    Media media = (Media) item;
                    app.clicklisteners.MediaAdapter2.showAnimeDialog((app.clicklisteners.MediaAdapter2) holder.getBindingAdapter(), media, "");
                    return;
                }
            case 25:
                {
                    FeaturedCarouselAdapter.AdDismissIdHolder holder = (FeaturedCarouselAdapter.AdDismissIdHolder) owner;
                    Media media = (Media) item;
                    Intent intent = new Intent(holder.outer.context, SerieDetailsActivity.class);
                    intent.putExtra("movie", media);
                    holder.outer.context.startActivity(intent);
                    return;
                }
            case 26:
                {
                    app.clicklisteners.MediaListAdapter adapter = (app.clicklisteners.MediaListAdapter) owner;
                    Media media = (Media) item;
                    if (adapter.userSettings.get().getForceLogin() == 1 && adapter.config.loadTokens().getAccessToken() == null) {
                        View toastView = LayoutInflater.from(adapter.context).inflate(R.layout.custom_toast, null, true);
                        ((TextView) toastView.findViewById(R.id.txtvw))
                                .setText("Ops, Entre com sua conta para acessar esse conte\u00fado.");
                        Toast toast = new Toast(adapter.context.getApplicationContext());
                        toast.setGravity(Gravity.BOTTOM, 0, 200);
                        toast.setDuration(1);
                        toast.setView(toastView);
                        toast.show();
                    } else {
                        Intent intent = new Intent(adapter.context, SerieDetailsActivity.class);
                        intent.putExtra("movie", media);
                        adapter.context.startActivity(intent);
                        ActivityNavigator.applyTransition(adapter.context);
                    }
                    return;
                }
            case 27:
                {
                    app.clicklisteners.MediaListAdapter.ItemHolder holder = (app.clicklisteners.MediaListAdapter.ItemHolder) owner;
                    Media media = (Media) item;
                    app.clicklisteners.MediaListAdapter.showMovieDialog((app.clicklisteners.MediaListAdapter) holder.getBindingAdapter(), media, "");
                    return;
                }
            case 28:
                {
                    // Case 28 has two owner shapes. A MediaAdapter3 goes straight to
                    // ActionClickListener4.trailer with its context and prefs. Any other owner is
                    // cast to the MediaAdapter view holder and gets the anime preview dialog.
                    if (owner instanceof app.clicklisteners.MediaAdapter3) {
                        // The movie dialog's trailer button of MediaAdapter3 is built with this kind too.
                        app.clicklisteners.MediaAdapter3 movieAdapter = (app.clicklisteners.MediaAdapter3) owner;
                        app.listeners.ActionClickListener4.trailer(movieAdapter.context, movieAdapter.prefs, (Media) item);
                        return;
                    }
                    app.clicklisteners.MediaAdapter.MediaViewHolder holder = (app.clicklisteners.MediaAdapter.MediaViewHolder) owner;
                    Media media = (Media) item;
                    app.clicklisteners.MediaAdapter adapter = (app.clicklisteners.MediaAdapter) holder.getBindingAdapter();
                    Dialog dialog = new Dialog(adapter.context);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.miniplay);
                    dialog.setCancelable(true);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    dialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    params.copyFrom(dialog.getWindow().getAttributes());
                    params.gravity = Gravity.BOTTOM;
                    params.width = -1;
                    params.height = -1;
                    TextView titleText = (TextView) dialog.findViewById(R.id.text_view_video_next_release_date);
                    TextView overviewText = (TextView) dialog.findViewById(R.id.text_overview_label);
                    TextView ratingText = (TextView) dialog.findViewById(R.id.view_movie_rating);
                    ImageView coverImage = (ImageView) dialog.findViewById(R.id.next_cover_media);
                    TextView yearText = (TextView) dialog.findViewById(R.id.myear);
                    TextView typeText = (TextView) dialog.findViewById(R.id.mtime);
                    LinearLayout playButton = (LinearLayout) dialog.findViewById(R.id.PlayButtonIcon);
                    LinearLayout playButton2 = (LinearLayout) dialog.findViewById(R.id.PlayButtonIcon2);
                    LinearLayout shareButton = (LinearLayout) dialog.findViewById(R.id.shareIcon);
                    LinearLayout trailerButton = (LinearLayout) dialog.findViewById(R.id.ButtonPlayTrailer);
                    playButton.setOnClickListener(new MediaActionListener(adapter, media, 29));
                    playButton2.setOnClickListener(new LibraryDetailsListener(adapter, media, 0));
                    shareButton.setOnClickListener(new LibraryShareListener(adapter, media, 0));
                    trailerButton.setOnClickListener(new LibraryTrailerListener(adapter, media, 0));
                    typeText.setText("Anime");
                    titleText.setText(media.getTitle());
                    ratingText.setText(String.valueOf(media.getVoteAverage()));
                    yearText.setText(media.getReleaseDate());
                    overviewText.setText(media.getOverview());
                    ImageLoader.with(adapter.context).load(media.getBackdropPath()).centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.ALL).into(coverImage);
                    // This is the same dialog as case 7 except for the close listener kinds, 18
                    // and 11.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 18));
                    dialog.findViewById(R.id.bt_close2).setOnClickListener(new DialogDismissListener(dialog, 11));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    return;
                }
            default:
                {
                    // The default branch is the play action of the movie details screen. Its
                    // checks run in order and the first match wins: the login gate, then the VPN
                    // gate, then the video-list check, then the premium and ad rules.
                    MovieDetailsActivity activity = (MovieDetailsActivity) owner;
                    Media media = (Media) item;
                    // The login gate reads the user from tokenPrefs.loadTokens(). When it is null
                    // under forceLogin 1, a custom snackbar replaces playback.
                    if (activity.settingsManager.get().getForceLogin() == 1 && activity.tokenPrefs.loadTokens().getUser() == null) {
                        // The snackbar's own text is empty. Its view is made transparent with zero
                        // padding, and the inflated login layout is inserted at index 0, so that
                        // layout supplies the whole visible bar.
                        Snackbar snackbar = Snackbar.make(activity.binding.rootLayout, "", Snackbar.LENGTH_LONG);
                        View snackbarView = activity.getLayoutInflater().inflate(R.layout.snackbar_login, null);
                        ((TextView) snackbarView.findViewById(R.id.desc_snackbar))
                                .setText("Voc\u00ea precisa fazer o login para poder assistir \u00e0 este conte\u00fado!");
                        snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
                        FrameLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                        snackbarLayout.setPadding(0, 0, 0, 0);
                        // tv_undo is routed to DialogClickListener with the activity, this
                        // snackbar and kind 0.
                        snackbarView.findViewById(R.id.tv_undo).setOnClickListener(new DialogClickListener(activity, snackbar, 0));
                        snackbarLayout.addView(snackbarView, 0);
                        snackbar.show();
                    } else if (activity.settingsManager.get().getVpnCheck() == 1 && activity.vpnDetected) {
                        activity.binding.backButton.performClick();
                        // Inflated into the activity's custom_toast_layout and shown as a long
                        // toast 100 px above the bottom.
                        View toastView = activity.getLayoutInflater()
                                .inflate(R.layout.custom_toast, (ViewGroup) activity.findViewById(R.id.custom_toast_layout));
                        ((TextView) toastView.findViewById(R.id.txtvw)).setText(activity.getString(R.string.vpn_message));
                        Toast toast = new Toast(activity.getApplicationContext());
                        toast.setGravity(Gravity.BOTTOM, 0, 100);
                        toast.setDuration(1);
                        toast.setView(toastView);
                        toast.show();
                    } else if (media.getVideos() != null && !media.getVideos().isEmpty()) {
                        // The rules in order: premium media with a premium user streams at once;
                        // webviewAds 1 catches every remaining case; ad mode 1 with free media and
                        // a non-premium user streams with ads; ad mode 0 with free media streams;
                        // a premium user with free media streams. Anything else needs premium. For
                        // example, premium media, user status 0 and webviewAds 0 ends in the
                        // premium dialog.
                        if (media.getPremium() == 1 && activity.subscriptionManager.loadUser().getPremiumStatus().intValue() == 1) {
                            activity.authManager.loadUser();
                            activity.startStream(media);
                        } else if (activity.settingsManager.get().getWebviewAds() == 1) {
                            // Show the web view dialog while a countdown runs before playback
                            Dialog dialog = new Dialog(activity);
                            // The dialog uses the episode_webview layout and the same transparent,
                            // bottom-anchored setup as the preview dialogs.
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.episode_webview);
                            dialog.getWindow().getAttributes().windowAnimations = R.style.AlertDialogStyle;
                            dialog.setCancelable(true);
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                            params.copyFrom(dialog.getWindow().getAttributes());
                            params.gravity = Gravity.BOTTOM;
                            params.width = -1;
                            params.height = -1;
                            // The timer receives the activity, 10000 ms, 1000 ms, the dialog and
                            // the media. It is started and stored in activity.countDownTimer
                            // before the dialog is shown.
                            activity.countDownTimer = new PreRollAdTimer(activity, 10000L, 1000L, dialog, media).start();
                            dialog.show();
                            // As in the preview dialogs, the bottom, full-size parameters are
                            // applied only after show().
                            dialog.getWindow().setAttributes(params);
                        } else if (activity.settingsManager.get().getAdsMode() == 1 && media.getPremium() != 1
                                && activity.subscriptionManager.loadUser().getPremiumStatus().intValue() == 0) {
                            // Reached only when webviewAds is not 1. For example, free media, user
                            // status 0 and ad mode 1 start the stream with ads, passing true.
                            activity.startStreamWithAds(media, true);
                        } else if (activity.settingsManager.get().getAdsMode() == 0 && media.getPremium() == 0) {
                            activity.startStream(media);
                        } else if (activity.subscriptionManager.loadUser().getPremiumStatus().intValue() == 1 && media.getPremium() == 0) {
                            // A premium user still reaches this rule under ad mode 1, because the
                            // ads rule above requires premium status 0.
                            activity.startStream(media);
                        } else {
                            // Reached, for example, by premium media with user status 0 when
                            // webviewAds is off.
                            DialogHelper.showPremiumNeeded(activity);
                        }
                    } else {
                        DialogHelper.showNoStream(activity);
                    }
                    return;
                }
        }
    }
}
