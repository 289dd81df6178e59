package app.ui.movies;

import app.ui.home.PosterRowAdapter;

/** Movies tab: featured movies. */
public class FeaturedMoviesAdapter extends PosterRowAdapter {
}
