package app.ui.movies;

import app.ui.home.PosterRowAdapter;

/** Movies tab: trending movies. */
public class TrendingMoviesAdapter extends PosterRowAdapter {
}
