/*
 * Static pass-through to ItemBinder.inflate; the arguments and the resulting card binding pass
 * through unchanged.
 */
package app.helpers;

import android.view.ViewGroup;

import app.databinding.AbstractMovieCardBinding;
import binders.ItemBinder;

/** The media card for a list row (see ItemBinder.inflate). */
public final class MovieCardInflater {

    private MovieCardInflater() {
    }

    public static AbstractMovieCardBinding inflate(ViewGroup parent, ViewGroup root, boolean attachToRoot) {
        return ItemBinder.inflate(parent, root, attachToRoot);
    }
}
