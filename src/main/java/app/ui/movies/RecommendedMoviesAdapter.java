package app.ui.movies;

import app.ui.media2.MediaAdapter3;

/** Movies tab: recommended movies, on the cards whose sheet has the trailer button (HomeDataObserver kind 2 fills it). */
public class RecommendedMoviesAdapter extends MediaAdapter3 {
}
