/*
 * One click listener shared by several screens, whose mode picks both the action and the types
 * that target and argument are cast to. Modes 0 and 2 act on a Dialog argument, opening settings
 * or clearing history with a custom toast. Mode 1 dismisses a Snackbar and moves to the login
 * screen, and mode 3 opens the streaming details screen for a Media. Modes 4 to 6 fetch movie,
 * series or anime details for a History entry and hand the result to an observer built from the
 * target. Any other mode forwards to n0_2.c together with the clicked view.
 */
package ads;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.login.LoginActivity;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.garvara.tv.ui.settings.SettingsActivity;
import com.garvara.tv.ui.streaming.StreamingetailsActivity;
import com.google.android.material.snackbar.Snackbar;

import app.details.AnimeDetailsObserver3;
import app.details.AnimeOpenFromHolderCallback;
import app.details.AnimeOpenerHolder;
import app.details.CastQualityCallback;
import app.details.AdConstants.HistoryRemover.FeaturedTrailerHolder;
import app.details.MovieDetailsObserver;
import app.details.MovieDetailsOpenerFromCast;
import app.details.MovieOpenCallback;
import app.details.QualityChoiceCallback;
import app.details.SerieDetailsObserver3;
import app.details.SerieDetailsOpenerFromCast;
import app.details.SerieOpenCallback;
import streaming.TwoLinesStreamingAdapter;

public final class ClickDispatcher implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object argument;

    /**
     * Callers must pair target and argument with the types the chosen mode casts to; a mismatch
     * surfaces only as a ClassCastException when the view is clicked.
     */
    public ClickDispatcher(Object target, Object argument, int mode) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                SeasonsAdapter.SeasonViewHolder seasonViewHolder = (SeasonsAdapter.SeasonViewHolder) this.target;
                Dialog dialog = (Dialog) this.argument;
                // The settings activity is started from the adapter's context, reached through
                // outer, and the dialog is dismissed right after.
                seasonViewHolder.outer.context.startActivity(new Intent(seasonViewHolder.outer.context, SettingsActivity.class));
                dialog.dismiss();
                return;
            case 1:
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) this.target;
                Snackbar snackbar = (Snackbar) this.argument;
                // The Snackbar is dismissed first, then login is started and this series screen is
                // finished, so pressing back from login does not return to it.
                snackbar.dismiss();
                serieDetailsActivity.startActivity(new Intent(serieDetailsActivity, LoginActivity.class));
                serieDetailsActivity.finish();
                return;
            case 2:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                Dialog dialog2 = (Dialog) this.argument;
                // History is cleared through the view model before the confirmation toast is built
                // and the dialog is dismissed.
                settingsActivity.configViewModel.clearHistory();
                View inflate = settingsActivity.getLayoutInflater().inflate(R.layout.custom_toast, (ViewGroup) settingsActivity.findViewById(R.id.custom_toast_layout));
                ((TextView)
                        inflate.findViewById(R.id.txtvw)).setText(settingsActivity.getString(R.string.history_cleared));
                Toast toast = new Toast(settingsActivity.getApplicationContext());
                // The toast sits at the bottom, raised by 100 pixels, and uses the long duration
                // with the inflated custom view instead of plain text.
                toast.setGravity(Gravity.BOTTOM, 0, 100);
                toast.setDuration(Toast.LENGTH_LONG);
                toast.setView(inflate);
                toast.show();
                dialog2.dismiss();
                return;
            case 3:
                TwoLinesStreamingAdapter.TwoLinesHolder twoLinesHolder = (TwoLinesStreamingAdapter.TwoLinesHolder) this.target;
                Media media = (Media) this.argument;
                Intent intent = new Intent(twoLinesHolder.outer.context, StreamingetailsActivity.class);
                // The Media is passed under the "movie" extra, so StreamingetailsActivity must
                // read it back under that same key.
                intent.putExtra("movie", media);
                twoLinesHolder.outer.context.startActivity(intent);
                return;
            case 4:
                FeaturedTrailerHolder featuredTrailerHolder = (FeaturedTrailerHolder) this.target;
                History history = (History) this.argument;
                // The type selects the request: "0" calls getMovieDetails with the apiKey from
                // settingsManager, "1" calls getSerieDetails and "anime" calls getAnimeDetails on
                // userKey. Any other value, null included, sends no request.
                String type = history.type;
                if ("0".equals(type)) {
                    // The request runs on the io scheduler and delivers on the Android main
                    // thread, so the observer, which is given the holder, may update views.
                    featuredTrailerHolder.owner
                            .outer.outer
                            .providerName
                            .getMovieDetails(history.getId(), featuredTrailerHolder.owner.outer.outer.settingsManager
                                    .getSettings().apiKey)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new MovieDetailsObserver(featuredTrailerHolder));
                } else if ("1".equals(type)) {
                    featuredTrailerHolder.owner.outer.outer.providerName.getSerieDetails(history.getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SerieDetailsObserver3(featuredTrailerHolder));
                } else if ("anime".equals(type)) {
                    featuredTrailerHolder.owner.outer.outer.userKey.getAnimeDetails(history.getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new AnimeDetailsObserver3(featuredTrailerHolder));
                }
                return;
            case 5:
                QualityChoiceCallback qualityChoiceCallback = (QualityChoiceCallback) this.target;
                History history2 = (History) this.argument;
                String type2 = history2.type;
                // Same routing as mode 4, reached here through qualityChoiceCallback.parent.owner;
                // each branch subscribes a different observer built from the callback.
                if ("0".equals(type2)) {
                    qualityChoiceCallback.parent
                            .owner
                            .outer.outer
                            .providerName
                            .getMovieDetails(history2.getId(), qualityChoiceCallback.parent.owner.outer.outer.settingsManager
                                    .getSettings().apiKey)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new MovieDetailsOpenerFromCast(qualityChoiceCallback));
                } else if ("1".equals(type2)) {
                    qualityChoiceCallback.parent.owner.outer.outer.providerName.getSerieDetails(history2.getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SerieDetailsOpenerFromCast(qualityChoiceCallback));
                } else if ("anime".equals(type2)) {
                    qualityChoiceCallback.parent.owner.outer.outer.userKey.getAnimeDetails(history2.getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new AnimeOpenerHolder(qualityChoiceCallback));
                }
                return;
            case 6:
                CastQualityCallback castQualityCallback = (CastQualityCallback) this.target;
                History history3 = (History) this.argument;
                String type3 = history3.type;
                // Same routing again, through castQualityCallback.owner.owner, with movie, series
                // and anime results handed to MovieOpenCallback, SerieOpenCallback and
                // AnimeOpenFromHolderCallback.
                if ("0".equals(type3)) {
                    castQualityCallback.owner
                            .owner
                            .outer.outer
                            .providerName
                            .getMovieDetails(history3.getId(), castQualityCallback.owner.owner.outer.outer.settingsManager
                                    .getSettings().apiKey)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new MovieOpenCallback(castQualityCallback));
                } else if ("1".equals(type3)) {
                    castQualityCallback.owner.owner.outer.outer.providerName.getSerieDetails(history3.getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SerieOpenCallback(castQualityCallback));
                } else if ("anime".equals(type3)) {
                    castQualityCallback.owner.owner.outer.outer.userKey.getAnimeDetails(history3.getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new AnimeOpenFromHolderCallback(castQualityCallback));
                }
                return;
            default:
                // Unlike the numbered modes, this one also passes along the clicked view.
                com.my.target.n0_2.c((com.my.target.n0_2) this.target, (com.my.target.j2_2) this.argument, view);
                return;
        }
    }
}
