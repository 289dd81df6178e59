package app.ui.kids;

import app.ui.home.PosterRowAdapter;

/** Kids tab: trending titles. */
public class TrendingKidsAdapter extends PosterRowAdapter {
}
