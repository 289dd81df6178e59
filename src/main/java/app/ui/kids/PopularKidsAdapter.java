package app.ui.kids;

import app.ui.home.PosterRowAdapter;

/** Kids tab: most popular titles. */
public class PopularKidsAdapter extends PosterRowAdapter {
}
