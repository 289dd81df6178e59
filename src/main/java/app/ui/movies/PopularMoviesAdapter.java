package app.ui.movies;

import app.ui.home.PosterRowAdapter;

/** Movies tab: most popular movies. */
public class PopularMoviesAdapter extends PosterRowAdapter {
}
