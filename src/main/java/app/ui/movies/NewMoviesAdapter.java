package app.ui.movies;

import app.ui.home.PosterRowAdapter;

/** Movies tab: this week's new movies. */
public class NewMoviesAdapter extends PosterRowAdapter {
}
