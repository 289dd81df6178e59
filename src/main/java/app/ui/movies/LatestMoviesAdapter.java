package app.ui.movies;

import app.ui.home.PosterRowAdapter;

/** Movies tab: latest movies. */
public class LatestMoviesAdapter extends PosterRowAdapter {
}
