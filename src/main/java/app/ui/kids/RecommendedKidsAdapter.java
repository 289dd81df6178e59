package app.ui.kids;

import app.ui.home.PosterRowAdapter;

/** Kids tab: recommended titles. */
public class RecommendedKidsAdapter extends PosterRowAdapter {
}
