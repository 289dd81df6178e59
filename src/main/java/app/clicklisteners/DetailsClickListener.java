/*
 * Routes one click to one of eleven branches chosen by the mode fixed at construction, casting two
 * untyped payloads to the types that mode expects. The navigation branches build an explicit
 * Intent from a view holder's outer context or from an activity, put the Media under the "movie"
 * extra and start the target screen. The network branches start an RxJava call on a background
 * scheduler, deliver the result on the Android main thread and pass it to an observer built from
 * the owning holder, activity or remover. Modes 6 and 7 build and show a report dialog or a
 * history bottom sheet, then attach further click listeners to its buttons.
 */
package app.clicklisteners;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;


import app.ui.dialogs.DialogActionListener;
import app.ui.dialogs.DialogClickListener3;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.local.entity.Series;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.garvara.tv.ui.login.LoginActivity;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.settings.SettingsActivity;
import com.garvara.tv.ui.streaming.StreamingetailsActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

import repository.MediaRepository;

import app.ads.CloseDialogListener;

import app.details.AdConstants;
import app.details.CastQualityCallback;
import app.details.QualityChoiceCallback;
import history.HistoryRemovedObserver;

import java.util.Objects;

import app.listeners.DismissDialogClickListener;

import app.moviedetails.listeners.CommentSentObserver;

import ui.search.SearchAdapter;

import favourites.SeriesAdapter;
import favourites.SeriesOpenObserver;

import utils.ViewUtils;

// Click handler shared by several screens; mode selects which action runs.
public final class DetailsClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 9 are handled explicitly, and every other value,
     * including negatives, falls to the default history-removal branch.
     */
    public final int mode;
    /**
     * First payload: a view holder, activity or callback, depending on mode. onClick casts it
     * without checking, so a wrong type throws ClassCastException on click.
     */
    public final Object mostFreq;
    /**
     * Second payload: the Media or History item acted on, a Snackbar or Dialog to dismiss, or the
     * String sent with a comment.
     */
    public final Object sub;

    /**
     * The types of mostFreq and sub must match what onClick casts them to for the given mode. A
     * mismatch only shows up as a ClassCastException on the first click.
     */
    public DetailsClickListener(Object mostFreq, Object sub, int mode) {
        this.mode = mode;
        this.mostFreq = mostFreq;
        this.sub = sub;
    }

    @Override
    public final void onClick(View view) {
        // Every branch ends in return, so each click runs exactly one action. All fields are
        // final, so a listener always performs the same action.
        switch (this.mode) {
            case 0:
                // Mode 0 opens the anime details screen for the media. It starts the screen from
                // the context of the adapter that the holder's outer field refers to.
                MediaAdapter.MediaViewHolder viewHolder = (MediaAdapter.MediaViewHolder) this.mostFreq;
                Media media = (Media) this.sub;
                Objects.requireNonNull(viewHolder);
                Intent intent = new Intent(viewHolder.outer.context, AnimeDetailsActivity.class);
                // putExtra accepts only a Parcelable or Serializable value here, so Media must be
                // one of those.
                intent.putExtra("movie", media);
                viewHolder.outer.context.startActivity(intent);
                return;
            case 1:
                // Mode 1 is the login button on a snackbar. It dismisses the snackbar first, then
                // starts the login screen and finishes this details activity, which removes the
                // activity from the back stack.
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.mostFreq;
                Snackbar snackbar = (Snackbar) this.sub;
                int i = MovieDetailsActivity.NONE;
                Objects.requireNonNull(movieDetailsActivity);
                snackbar.dismiss();
                movieDetailsActivity.startActivity(new Intent(movieDetailsActivity, LoginActivity.class));
                movieDetailsActivity.finish();
                return;
            case 2:
                // Mode 2 sends a comment. The string in sub is passed to addMediaComment with the
                // typed text and is also given to the observer.
                MovieDetailsActivity movieDetailsActivity2 = (MovieDetailsActivity) this.mostFreq;
                String str = (String) this.sub;
                // Empty input skips the request and shows the type_comment toast instead.
                // TextUtils.isEmpty checks only the length, so text made only of spaces is sent.
                if (!TextUtils.isEmpty(movieDetailsActivity2.binding.commentInput.getText().toString())) {
                    MediaRepository mediaRepository = movieDetailsActivity2.mediaRepository;
                    String obj = movieDetailsActivity2.binding.commentInput.getText().toString();
                    // The request runs on a fresh thread from Schedulers.newThread.
                    // CommentSentObserver receives the outcome on the main thread, where it can
                    // touch views.
                    mediaRepository.apiService.addMediaComment(obj, str).subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new CommentSentObserver(movieDetailsActivity2, str));
                    return;
                }
                ViewUtils.showToast(movieDetailsActivity2.getApplicationContext(), movieDetailsActivity2.getString(R.string.type_comment));
                return;
            case 3:
                // Mode 3 deletes the series by id through the adapter's favourite handler on the
                // io scheduler. SeriesOpenObserver gets the holder and handles the result on the
                // main thread.
                SeriesAdapter.SeriesViewHolder holder = (SeriesAdapter.SeriesViewHolder) this.mostFreq;
                Series series = (Series) this.sub;
                holder.outer.favouriteHandler.deleteSerie(series.getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SeriesOpenObserver(holder));
                return;
            case 4:
                // Mode 4 starts the settings screen first and then dismisses the bottom sheet
                // passed in sub.
                MediaAdapter.MediaViewHolder mediaViewHolder = (MediaAdapter.MediaViewHolder) this.mostFreq;
                Dialog bottomSheetDialog = (Dialog) this.sub;
                mediaViewHolder.outer.context.startActivity(new Intent(mediaViewHolder.outer.context, SettingsActivity.class));
                bottomSheetDialog.dismiss();
                return;
            case 5:
                // Mode 5 works like mode 0 but for search results: it opens the streaming details
                // screen with the media under "movie".
                SearchAdapter.MediaViewHolder mediaViewHolder2 = (SearchAdapter.MediaViewHolder) this.mostFreq;
                Media media2 = (Media) this.sub;
                int i2 = SearchAdapter.MediaViewHolder.NONE;
                Objects.requireNonNull(mediaViewHolder2);
                Intent intent2 = new Intent(mediaViewHolder2.outer.context, StreamingetailsActivity.class);
                intent2.putExtra("movie", media2);
                mediaViewHolder2.outer.context.startActivity(intent2);
                return;
            case 6:
                // Mode 6 builds a full-screen report dialog that shows the media's title and
                // poster, and wires its close and report buttons.
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.mostFreq;
                Media media3 = (Media) this.sub;
                int i3 = StreamingetailsActivity.DEFAULT_INDEX;
                Objects.requireNonNull(streamingetailsActivity);
                String title = media3.getTitle();
                String poster = media3.getPoster();
                Dialog dialog = new Dialog(streamingetailsActivity);
                // The no-title feature has to be requested before setContentView; requesting it
                // later makes the platform throw.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_report);
                // Back presses and outside taps do not close this dialog, so its buttons are the
                // way out.
                dialog.setCancelable(false);
                // A ColorDrawable of colour 0 is fully transparent, so only the layout's own
                // background is visible.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                // Copies the window's current attributes and then anchors the window to the
                // bottom. Width and height of -1 are MATCH_PARENT, so the window fills the screen.
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = -1;
                layoutParams.height = -1;
                // These lookups work only after setContentView. The edit text, title and dialog
                // are handed to the report listener so it can read the input and close the dialog.
                EditText editText = (EditText) dialog.findViewById(R.id.et_post);
                TextView textView = (TextView) dialog.findViewById(R.id.movietitle);
                ImageView imageView = (ImageView) dialog.findViewById(R.id.image_movie_poster);
                textView.setText(title);
                ViewUtils.loadImage(streamingetailsActivity, imageView, poster);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 27));
                dialog.findViewById(R.id.view_report).setOnClickListener(new DialogClickListener3(streamingetailsActivity, editText, title, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog, 16));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            case 7:
                // Mode 7 shows a bottom sheet that asks whether to remove a history entry, titled
                // with the series name or the movie title.
                AdConstants.HistoryRemover historyRemover = (AdConstants.HistoryRemover) this.mostFreq;
                History history = (History) this.sub;
                int i4 = AdConstants.HistoryRemover.CODE;
                Objects.requireNonNull(historyRemover);
                BottomSheetDialog bottomSheetDialog2 = new BottomSheetDialog(historyRemover.outer.context);
                bottomSheetDialog2.setContentView(R.layout.dialog_remove_movie_from_history);
                // Forces the sheet open fully expanded instead of starting at its peek height.
                BottomSheetBehavior.from(bottomSheetDialog2.findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
                bottomSheetDialog2.setCanceledOnTouchOutside(true);
                bottomSheetDialog2.setCancelable(true);
                bottomSheetDialog2.show();
                TextView textView2 = (TextView) bottomSheetDialog2.findViewById(R.id.txtVideoTitle);
                String type = history.type;
                // A null type throws NullPointerException here. In contrast, the "0".equals checks
                // in mode 8 and later simply skip a null type.
                Objects.requireNonNull(type);
                // Type "1" or "anime" shows the series name and sets the screen's type label to
                // "Anime". Any other type shows the movie title and leaves the label as it was.
                if (type.equals("1") || type.equals("anime")) {
                    textView2.setText(history.serieName);
                    historyRemover.binding.typeText.setText("Anime");
                } else {
                    textView2.setText(history.getMovieTitle());
                }
                // The delete row gets the remover, the entry and the sheet. The close button gets
                // only the sheet.
                bottomSheetDialog2.findViewById(R.id.view_delete_from_history).setOnClickListener(new DialogActionListener(historyRemover, history, bottomSheetDialog2, 12));
                bottomSheetDialog2.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(bottomSheetDialog2, 12));
                return;
            case 8:
                // Mode 8 removes a history entry on the server, choosing the endpoint by type: "0"
                // for a movie, "1" for a series, "anime" for an anime. Any other type, including
                // null, returns without a call.
                AdConstants.HistoryRemover.FeaturedTrailerHolder featuredTrailerHolder = (AdConstants.HistoryRemover.FeaturedTrailerHolder) this.mostFreq;
                History history2 = (History) this.sub;
                Objects.requireNonNull(featuredTrailerHolder);
                String type2 = history2.type;
                if ("0".equals(type2)) {
                    // The call runs on the io scheduler and its result arrives on the main thread.
                    // For example, an entry of type "0" goes to removeMovieFromWatching with its
                    // id, and HistoryRemovedObserver receives the holder's outer object and the
                    // entry.
                    featuredTrailerHolder.outer.outer.repository.apiService.removeMovieFromWatching(history2.getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new HistoryRemovedObserver(featuredTrailerHolder.outer, history2));
                    return;
                } else if ("1".equals(type2)) {
                    featuredTrailerHolder.outer.outer.repository.apiService.removeSeriesFromWatching(history2.getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new HistoryRemovedObserver(featuredTrailerHolder.outer, history2));
                    return;
                } else if ("anime".equals(type2)) {
                    featuredTrailerHolder.outer.outer.repository.apiService.removeAnimeFromWatching(history2.getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new HistoryRemovedObserver(featuredTrailerHolder.outer, history2));
                    return;
                } else {
                    return;
                }
            case 9:
                // Mode 9 uses the same type dispatch as mode 8, but reaches the repository through
                // the callback's parent chain.
                QualityChoiceCallback task = (QualityChoiceCallback) this.mostFreq;
                History history3 = (History) this.sub;
                Objects.requireNonNull(task);
                String type3 = history3.type;
                if ("0".equals(type3)) {
                    task.parent.outer.outer.repository.apiService.removeMovieFromWatching(history3.getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new HistoryRemovedObserver(task.parent.outer, history3));
                    return;
                } else if ("1".equals(type3)) {
                    task.parent.outer.outer.repository.apiService.removeSeriesFromWatching(history3.getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new HistoryRemovedObserver(task.parent.outer, history3));
                    return;
                } else if ("anime".equals(type3)) {
                    task.parent.outer.outer.repository.apiService.removeAnimeFromWatching(history3.getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new HistoryRemovedObserver(task.parent.outer, history3));
                    return;
                } else {
                    return;
                }
            default:
                // Modes above 9 or below 0 use the same removal dispatch, reached through the
                // callback's owner chain. The observer gets owner.outer.
                CastQualityCallback callback = (CastQualityCallback) this.mostFreq;
                History history4 = (History) this.sub;
                Objects.requireNonNull(callback);
                String type4 = history4.type;
                if ("0".equals(type4)) {
                    callback.owner.outer.outer.repository.apiService.removeMovieFromWatching(history4.getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new HistoryRemovedObserver(callback.owner.outer, history4));
                    return;
                } else if ("1".equals(type4)) {
                    callback.owner.outer.outer.repository.apiService.removeSeriesFromWatching(history4.getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new HistoryRemovedObserver(callback.owner.outer, history4));
                    return;
                } else if ("anime".equals(type4)) {
                    callback.owner.outer.outer.repository.apiService.removeAnimeFromWatching(history4.getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new HistoryRemovedObserver(callback.owner.outer, history4));
                    return;
                } else {
                    return;
                }
        }
    }
}
