/*
 * Handles clicks for several screens through one listener class, where the kind fixed at
 * construction decides how target and payload are cast and what a click does. Kind 0 shares a
 * series as plain text, kind 1 posts the comment typed on the series screen, and kind 2 opens the
 * streaming details screen for a Media. Kinds 3 and 4 fetch details for a watch-history entry by
 * its type, then hand the result to an observer built around the target. Every other kind forwards
 * to PaymentMethodsAdapter. Target and payload must be the types the chosen branch casts to, or
 * the click throws ClassCastException.
 */
package ads;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.garvara.tv.ui.streaming.StreamingetailsActivity;
import com.stripe.android.view.PaymentMethodsAdapter;

import app.details.AnimeDetailsObserver;
import app.details.AnimeDetailsOpenerFromStream;
import app.details.MovieDetailsOpenerFromStream;
import app.details.MovieOpenerInner;
import app.details.QualityChooserCallback;
import app.details.SerieDetailsObserver;
import app.details.SerieDetailsOpenerFromStream;
import app.details.AdConstants;

import com.garvara.tv.R;

import java.util.Objects;

import repository.MediaRepository;
import streaming.CompactStreamingAdapter;

public final class MultiClickListener implements View.OnClickListener {
    /**
     * Read on every click. Values 0 to 4 have their own branches and any other value takes the
     * default branch, so an unknown kind never does nothing.
     */
    public final int kind;
    /**
     * Object whose state the branch uses, such as the activity, a view holder or a callback. Its
     * type depends on kind.
     */
    public final Object target;
    /**
     * Data the branch acts on: a Media, a String, a History or a RecyclerView.ViewHolder,
     * depending on kind.
     */
    public final Object payload;

    /**
     * The parameter order is target, payload, kind, which differs from the field order above, so
     * callers such as new MultiClickListener(activity, media, 0) pass kind last.
     */
    public MultiClickListener(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        String userRating;
        switch (this.kind) {
            case 0:
                SerieDetailsActivity activity = (SerieDetailsActivity) this.target;
                Media media = (Media) this.payload;
                int requestCode = SerieDetailsActivity.REQUEST_CODE;
                // Fails fast with NullPointerException on a null target. The Media cast above does
                // not check for null; a null payload fails at media.getTitle().
                Objects.requireNonNull(activity);
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                Bundle bundle = new Bundle();
                bundle.putString("android.intent.extra.TEXT", "Estou assistindo a  '" + media.getTitle() + "' na " + activity.getString(R.string.app_name) + " " + Uri.parse("https://app.example/series/" + media.getId()) + " -  Instale o aplicativo atrav\u00e9s " + Uri.parse(activity.settingsManager.getSettings().getAppUrl()));
                intent.putExtras(bundle);
                intent.setType("text/plain");
                // The intent is started directly, with no chooser. If no installed app accepts
                // ACTION_SEND with text/plain, Android throws ActivityNotFoundException.
                activity.startActivity(intent);
                return;
            case 1:
                SerieDetailsActivity activity2 = (SerieDetailsActivity) this.target;
                String dataString = (String) this.payload;
                // Only an empty field stops the request. A whitespace-only comment is still sent.
                if (TextUtils.isEmpty(activity2.binding.commentInput.getText().toString())) {
                    return;
                }
                MediaRepository repository = activity2.mediaRepository;
                String str = activity2.binding.commentInput.getText().toString();
                // The request runs on the computation scheduler and its result arrives on the main
                // thread. The payload string goes both to the API call and to CommentSentCallback,
                // so the callback knows which item the comment belongs to.
                repository.apiService.addSeriesComment(str, dataString).subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new CommentSentCallback(activity2, dataString));
                return;
            case 2:
                CompactStreamingAdapter.CompactHolder holder = (CompactStreamingAdapter.CompactHolder) this.target;
                Media media4 = (Media) this.payload;
                int holderType = CompactStreamingAdapter.CompactHolder.TYPE;
                Objects.requireNonNull(holder);
                // Uses the context held by the holder's outer adapter. Media goes under the
                // "movie" extra, which the streaming screen must read with that same key.
                Intent streamingIntent = new Intent(holder.outer.context, StreamingetailsActivity.class);
                streamingIntent.putExtra("movie", media4);
                holder.outer.context.startActivity(streamingIntent);
                return;
            case 3:
                AdConstants.HistoryRemover.StreamingHolderB streamingHolderB = (AdConstants.HistoryRemover.StreamingHolderB) this.target;
                History history = (History) this.payload;
                Objects.requireNonNull(streamingHolderB);
                // Dispatch is by the history entry's type string. Writing the constant first
                // ("0".equals(type)) means a null type matches nothing instead of throwing.
                userRating = history.type;
                if ("0".equals(userRating)) {
                    // Type "0" is the only path that needs the API key from settings. The fetched
                    // details go to MovieOpenerInner, which wraps the holder.
                    streamingHolderB.parent.outer.repository.getMovieDetails(history.getId(), streamingHolderB.parent.outer.settingsManager.getSettings().apiKey).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new MovieOpenerInner(streamingHolderB));
                    return;
                }
                if ("1".equals(userRating)) {
                    streamingHolderB.parent.outer.repository.getSerieDetails(history.getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SerieDetailsObserver(streamingHolderB));
                    return;
                } else {
                    if ("anime".equals(userRating)) {
                        // Anime details come from the outer object's userKey field, not from
                        // repository.
                        streamingHolderB.parent.outer.userKey.getAnimeDetails(history.getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new AnimeDetailsObserver(streamingHolderB));
                        return;
                    }
                    // Any other type, including null, ends the click without a request or any
                    // visible response.
                    return;
                }
            case 4:
                // Same type dispatch as kind 3, but reached through
                // qualityChooserCallback.owner.parent.outer. Its results go to the FromStream
                // observer variants, each wrapping the callback.
                QualityChooserCallback qualityChooserCallback = (QualityChooserCallback) this.target;
                History history2 = (History) this.payload;
                Objects.requireNonNull(qualityChooserCallback);
                userRating = history2.type;
                if ("0".equals(userRating)) {
                    qualityChooserCallback.owner.parent.outer.repository.getMovieDetails(history2.getId(), qualityChooserCallback.owner.parent.outer.settingsManager.getSettings().apiKey).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new MovieDetailsOpenerFromStream(qualityChooserCallback));
                    return;
                } else if ("1".equals(userRating)) {
                    qualityChooserCallback.owner.parent.outer.repository.getSerieDetails(history2.getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SerieDetailsOpenerFromStream(qualityChooserCallback));
                    return;
                } else {
                    if ("anime".equals(userRating)) {
                        qualityChooserCallback.owner.parent.outer.userKey.getAnimeDetails(history2.getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new AnimeDetailsOpenerFromStream(qualityChooserCallback));
                        return;
                    }
                    return;
                }
            default:
                // The target must be a PaymentMethodsAdapter and the payload a
                // RecyclerView.ViewHolder. The clicked view is passed on unchanged.
                PaymentMethodsAdapter.h((PaymentMethodsAdapter) this.target, (RecyclerView.ViewHolder) this.payload, view);
                return;
        }
    }
}
