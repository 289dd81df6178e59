/*
 * Static binding helpers with no state. Many of them are aliases that forward to one body
 * unchanged, so a change to a body reaches every alias. The caller gets the poster loading and
 * then walks the returned genre iterator itself. The dialog helper sets a date and returns the
 * next view to bind in the same call.
 */
package binders;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.genres.Genre;

import java.util.Iterator;

import utils.ViewUtils;

/** Outlines of the app's media rows and dialogs: poster and genres, year, a store link. */
public final class GenreBinder {

    private GenreBinder() {
    }

    /** Loads the poster into image; the caller goes through the genres. */
    public static Iterator<Genre> bind(Media media, Context context, ImageView image) {
        ViewUtils.loadImage(context, image, media.getPosterPath());
        // The iterator comes straight from media.getGenres(); a null genre list throws here, after
        // the image load has already been started.
        return media.getGenres().iterator();
    }

    public static Iterator<Genre> bindImageAndGenres(Media media, Context context, ImageView image) {
        return bind(media, context, image);
    }

    public static Iterator<Genre> bindPoster(Media media, Context context, ImageView image) {
        return bind(media, context, image);
    }

    public static Iterator<Genre> bindPosterAndGenres(Media media, Context context, ImageView image) {
        return bind(media, context, image);
    }

    public static Iterator<Genre> bindGenres(Media media, Context context, ImageView image) {
        return bind(media, context, image);
    }

    public static Iterator<Genre> iterateGenres(Media media, Context context, ImageView image) {
        return bind(media, context, image);
    }

    public static Iterator<Genre> loadImageAndGenres(Media media, Context context, ImageView image) {
        return bind(media, context, image);
    }

    public static Iterator<Genre> loadPoster(Media media, Context context, ImageView image) {
        return bind(media, context, image);
    }

    public static Iterator<Genre> loadPosterAndGenres(Media media, Context context, ImageView image) {
        return bind(media, context, image);
    }

    /** The release date goes to its view; returns the dialog's view with id nextId. */
    public static View bindYear(Media media, TextView year, Dialog dialog, int nextId) {
        year.setText(media.getReleaseDate());
        // Returns null when the dialog holds no view with nextId, so the caller must check before
        // using it.
        return dialog.findViewById(nextId);
    }

    public static View setYearAndFindView(Media media, TextView year, Dialog dialog, int nextId) {
        return bindYear(media, year, dialog, nextId);
    }

    /** Opens uri (a store page) with the intent. */
    public static void startWithUri(String uri, Intent intent, Context context, Intent started) {
        // The link is set on intent, but started is the one launched; they must be the same object
        // for the link to reach the new activity.
        intent.setData(Uri.parse(uri));
        context.startActivity(started);
    }
}
