package app.ui.movies;

import app.ui.home.PosterRowAdapter;

/** Movies tab: collections. */
public class MovieCollectionsAdapter extends PosterRowAdapter {
}
