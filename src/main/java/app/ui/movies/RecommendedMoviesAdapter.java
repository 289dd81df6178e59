package app.ui.movies;

import app.ui.home.PosterRowAdapter;

/** Movies tab: recommended movies. */
public class RecommendedMoviesAdapter extends PosterRowAdapter {
}
